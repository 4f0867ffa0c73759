/*
 * Collects typed references to the views of the all-learning screen layout, so callers read them
 * as fields instead of searching the hierarchy each time. Both inflate methods end in bind, and
 * bind can also take a view inflated elsewhere. bind looks up six views by id in a fixed order and
 * stops at the first absent one with a NullPointerException naming it; a successful call yields an
 * object whose fields are final.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityAllLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvIncomplete;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final HPSimplifiedRegularTextView tvIncomplete;

  @NonNull
  public final HPSimplifiedRegularTextView tvLearning;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityAllLearningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvIncomplete, @NonNull RecyclerView rvLearning,
      @NonNull HPSimplifiedRegularTextView tvIncomplete,
      @NonNull HPSimplifiedRegularTextView tvLearning, @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvIncomplete = rvIncomplete;
    this.rvLearning = rvLearning;
    this.tvIncomplete = tvIncomplete;
    this.tvLearning = tvLearning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params during inflation;
    // the addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_all_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLearningBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup returns null and the labeled block is left, id
    // still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_incomplete;
      RecyclerView rvIncomplete = rootView.findViewById(id);
      if (rvIncomplete == null) {
        break missingId;
      }

      id = R.id.rv_learning;
      RecyclerView rvLearning = rootView.findViewById(id);
      if (rvLearning == null) {
        break missingId;
      }

      id = R.id.tv_incomplete;
      HPSimplifiedRegularTextView tvIncomplete = rootView.findViewById(id);
      if (tvIncomplete == null) {
        break missingId;
      }

      id = R.id.tv_learning;
      HPSimplifiedRegularTextView tvLearning = rootView.findViewById(id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityAllLearningBinding((LinearLayout) rootView, ivBack, rvIncomplete,
          rvLearning, tvIncomplete, tvLearning, tvTitle);
    }
    // Converts the int id to its resource name for the message; a missing tv_learning, say, gives
    // a name of the form package:id/tv_learning, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
