/*
 * Binds an answer row for a quiz: a LinearLayout root holding a CardView and a regular-weight
 * answer text view. inflate creates the row from its layout and hands it to bind, and bind can
 * also wrap a row the caller inflated elsewhere. Lookups run card first, then text, and the first
 * absent one aborts the build with an exception naming it.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HPSimplifiedRegularTextView tvAnswer;

  /**
   * Reached only from bind, once both children are known to exist.
   */
  private RowItemQuizAnswerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull HPSimplifiedRegularTextView tvAnswer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the row itself; any attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.row_item_quiz_answer, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemQuizAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break carries the id of the view just searched for, which is what the message below
    // reports.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      HPSimplifiedRegularTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException at this cast.
      return new RowItemQuizAnswerBinding((LinearLayout) rootView, cardView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
