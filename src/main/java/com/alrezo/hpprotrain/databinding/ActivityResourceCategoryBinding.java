/*
 * Binds the resource-category layout, a LinearLayout root holding two image views, a RecyclerView
 * and two custom text views, to final fields. Both inflate overloads funnel into bind, which
 * checks each required ID before building the object. Because of this, a binding never holds a
 * null view.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityResourceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final HPSimplifiedLightTextView tvIntel;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Only bind calls this, and it passes the five views positionally in field order.
   */
  private ActivityResourceCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rvResources,
      @NonNull HPSimplifiedLightTextView tvIntel, @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.rvResources = rvResources;
    this.tvIntel = tvIntel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_resource_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error below.
    int id;
    // The views are checked in the order iv_back, iv_filter, rv_resources, tv_intel, tv_title. The
    // first one missing in that order is the one reported.
    missingId: {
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

      id = R.id.rv_resources;
      RecyclerView rvResources = rootView.findViewById(id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.tv_intel;
      HPSimplifiedLightTextView tvIntel = rootView.findViewById(id);
      if (tvIntel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout, so bind throws ClassCastException for a root of any
      // other class.
      return new ActivityResourceCategoryBinding((LinearLayout) rootView, ivBack, ivFilter,
          rvResources, tvIntel, tvTitle);
    }
    // id still holds the ID that failed, so a missing rv_resources would be reported under its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
