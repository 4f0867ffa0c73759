/*
 * Wraps the activity_share_thought layout, giving callers one editable comment field, a back
 * ImageView and three text views as final fields. Creation runs from inflate to bind to the
 * private constructor. bind checks the five IDs in order and throws if any view is absent, so no
 * partly bound instance can exist.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityShareThoughtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view among the fields; findViewById's result is cast to
   * HPSimplifiedRegularEditText in bind, so a view of another type under this ID throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final HPSimplifiedRegularEditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HPSimplifiedRegularTextView tvQues;

  @NonNull
  public final HPSimplifiedRegularTextView tvSubmit;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityShareThoughtBinding(@NonNull LinearLayout rootView,
      @NonNull HPSimplifiedRegularEditText etComment, @NonNull ImageView ivBack,
      @NonNull HPSimplifiedRegularTextView tvQues, @NonNull HPSimplifiedRegularTextView tvSubmit,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.tvQues = tvQues;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareThoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated root, not the parent, come back for binding; the
    // attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_thought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareThoughtBinding bind(@NonNull View rootView) {
    int id;
    // ID order matters only for error reporting: with et_comment and tv_submit both missing, id is
    // R.id.et_comment when the block exits, and only that view is named.
    missingId: {
      id = R.id.et_comment;
      HPSimplifiedRegularEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      HPSimplifiedRegularTextView tvQues = rootView.findViewById(id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      HPSimplifiedRegularTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found; the root is cast to LinearLayout, which fails if the layout's
      // top element has another type.
      return new ActivityShareThoughtBinding((LinearLayout) rootView, etComment, ivBack, tvQues,
          tvSubmit, tvTitle);
    }
    // getResourceName resolves the recorded ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
