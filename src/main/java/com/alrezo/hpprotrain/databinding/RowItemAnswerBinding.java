/*
 * Binds the row_item_answer layout: a LinearLayout root that is also exposed as llAnswer, plus an
 * icon image and an answer text view found by id. The inflate overloads build the tree from
 * R.layout.row_item_answer and pass it to bind. bind checks iv_icon first and then tv_answer, and
 * throws with the name of the first one that is absent. Otherwise it returns a binding with all
 * four fields set.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as the private root, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final HPSimplifiedRegularTextView tvAnswer;

  private RowItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAnswer, @NonNull HPSimplifiedRegularTextView tvAnswer) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAnswer = llAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Takes the root with no lookup; this cast fails with ClassCastException before tv_answer is
      // checked if the root is not a LinearLayout.
      LinearLayout llAnswer = (LinearLayout) rootView;

      // Checked after iv_icon, so a missing icon is reported even when tv_answer is also absent.
      id = R.id.tv_answer;
      HPSimplifiedRegularTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and llAnswer hold the same object.
      return new RowItemAnswerBinding((LinearLayout) rootView, ivIcon, llAnswer, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
