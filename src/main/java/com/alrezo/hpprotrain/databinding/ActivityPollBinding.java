/*
 * Gives typed, non-null references to the R.layout.activity_poll views under a LinearLayout root:
 * two ImageViews, a RecyclerView and three HPSimplifiedRegularTextView fields. Either inflate
 * overload creates the view tree and calls bind. bind resolves the six children by ID in
 * declaration order and passes them to the private constructor, or throws on the first one
 * missing.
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

public final class ActivityPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * Only the view is exposed; no adapter or layout manager is set here, so the caller must set
   * them before items show.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final HPSimplifiedRegularTextView tvQues;

  @NonNull
  public final HPSimplifiedRegularTextView tvText;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityPollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvOptions,
      @NonNull HPSimplifiedRegularTextView tvQues, @NonNull HPSimplifiedRegularTextView tvText,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rvOptions = rvOptions;
    this.tvQues = tvQues;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is inflated detached, with no parent to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching the parent's type;
    // attaching, when asked, is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block before the constructor runs, so no partial binding
    // is returned; id then holds the missing view's ID, e.g. R.id.tv_ques when only that one is
    // absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      HPSimplifiedRegularTextView tvQues = rootView.findViewById(id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_text;
      HPSimplifiedRegularTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPollBinding((LinearLayout) rootView, ivBack, ivImage, rvOptions, tvQues,
          tvText, tvTitle);
    }
    // Resolved name of the last assigned ID, used only for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
