/*
 * Binds five child views of the activity_sales_reporting layout to final fields: a FrameLayout, an
 * IndicatorStayLayout from the com.warkiz.widget package, two ImageViews and a title text view.
 * inflate produces the view tree and passes it to bind. bind finds each view by ID and builds the
 * object only when none is missing; otherwise it throws with the absent view's resource name.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.warkiz.widget.IndicatorStayLayout;

/**
 * Every public field is final and non-null, because the constructor is reachable only after bind's
 * checks.
 */
public final class ActivitySalesReportingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivitySalesReportingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull IndicatorStayLayout indicatorStayLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.indicatorStayLayout = indicatorStayLayout;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_sales_reporting, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesReportingBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block with id still set to that view's ID; for
    // instance, a missing iv_filter skips the tv_title check and iv_filter is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicatorStayLayout;
      IndicatorStayLayout indicatorStayLayout = rootView.findViewById(id);
      if (indicatorStayLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast requires the root element to be a
      // LinearLayout.
      return new ActivitySalesReportingBinding((LinearLayout) rootView, container,
          indicatorStayLayout, ivBack, ivFilter, tvTitle);
    }
    // Converts the recorded ID into its package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
