/*
 * Binds the row_item_answer2 layout, whose root is itself a text view, so the binding has no
 * children to look up. The inflate overloads build the view from R.layout.row_item_answer2, and
 * bind wraps it, with getRoot and tvAnswer both pointing at that one view.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemAnswer2Binding implements ViewBinding {
  @NonNull
  private final HPSimplifiedRegularTextView rootView;

  @NonNull
  public final HPSimplifiedRegularTextView tvAnswer;

  private RowItemAnswer2Binding(@NonNull HPSimplifiedRegularTextView rootView,
      @NonNull HPSimplifiedRegularTextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public HPSimplifiedRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAnswer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_answer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAnswer2Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is an explicit null test on the argument,
    // which throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvAnswer is the root itself, not a child; a root that is not this text view type throws
    // ClassCastException here.
    HPSimplifiedRegularTextView tvAnswer = (HPSimplifiedRegularTextView) rootView;

    // The same object fills both fields, so changing tvAnswer changes the view that getRoot
    // returns.
    return new RowItemAnswer2Binding((HPSimplifiedRegularTextView) rootView, tvAnswer);
  }
}
