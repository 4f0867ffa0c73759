/*
 * Holds the seven child views of the activity_steps layout: an IndicatorStayLayout, a back
 * ImageView, a toolbar LinearLayout, a RecyclerView, two HPSimplifiedRegularCheckedTextView
 * controls and a title text view. Each inflate overload inflates the layout and calls bind. bind
 * looks up the IDs in a fixed order and builds the instance through the private constructor only
 * when all seven are present. A missing view raises a NullPointerException that names its ID.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularCheckedTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.warkiz.widget.IndicatorStayLayout;

/**
 * Fields are final and non-null, so a bound instance needs no re-checking while the view tree it
 * came from is in use.
 */
public final class ActivityStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both this field and the root are LinearLayouts; bind finds this one by R.id.ll_toolbar, while
   * the root is reached only through the cast and getRoot.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * Typed as HPSimplifiedRegularCheckedTextView; if the view with this ID has a different type,
   * the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HPSimplifiedRegularCheckedTextView tvNext;

  @NonNull
  public final HPSimplifiedRegularCheckedTextView tvPrevious;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityStepsBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorStayLayout indicatorStayLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView rvCards,
      @NonNull HPSimplifiedRegularCheckedTextView tvNext,
      @NonNull HPSimplifiedRegularCheckedTextView tvPrevious,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.indicatorStayLayout = indicatorStayLayout;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvCards = rvCards;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_steps, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from indicatorStayLayout first to tv_title last, and the first null breaks out;
    // e.g. if tv_next is absent, id is R.id.tv_next and tv_previous and tv_title are skipped.
    missingId: {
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

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_next;
      HPSimplifiedRegularCheckedTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      HPSimplifiedRegularCheckedTextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views exist here; the root cast fails with ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new ActivityStepsBinding((LinearLayout) rootView, indicatorStayLayout, ivBack,
          llToolbar, rvCards, tvNext, tvPrevious, tvTitle);
    }
    // Maps the recorded ID to its package:id/name string so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
