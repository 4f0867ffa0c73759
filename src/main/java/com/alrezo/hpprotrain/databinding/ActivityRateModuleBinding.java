/*
 * Binds the activity_rate_module layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds six child views by ID: a comment edit text, a back image, a
 * RatingBar, a skip label, a submit label and a title. It stores them with the root in one
 * immutable holder, so callers can read the rating and comment and attach click handlers through
 * the public fields. If any required view is absent, bind throws with the name of the first
 * missing ID instead of returning a binding.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityRateModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HPSimplifiedRegularEditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final HPSimplifiedBoldTextView tvSkip;

  @NonNull
  public final HPSimplifiedRegularTextView tvSubmit;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Private, so instances exist only after bind has confirmed each of the six views is non-null.
   */
  private ActivityRateModuleBinding(@NonNull LinearLayout rootView,
      @NonNull HPSimplifiedRegularEditText etComment, @NonNull ImageView ivBack,
      @NonNull RatingBar ratingBar, @NonNull HPSimplifiedBoldTextView tvSkip,
      @NonNull HPSimplifiedRegularTextView tvSubmit, @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ratingBar = ratingBar;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root, not the
    // parent, while still taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.activity_rate_module, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateModuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last ID tried, which is the one that came back null.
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

      // This ID is spelled ratingBar in the layout, unlike the underscored IDs around it. Renaming
      // it in the layout requires changing this reference too.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      HPSimplifiedBoldTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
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

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityRateModuleBinding((LinearLayout) rootView, etComment, ivBack, ratingBar,
          tvSkip, tvSubmit, tvTitle);
    }
    // getResourceName gives the readable name of the failing ID, so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
