/*
 * Binds the col_item_group layout, whose root is itself a single text view, so the root and
 * tvSeriesName are one and the same object. Both inflate overloads end in bind, which does no ID
 * lookup and only casts the root.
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

public final class ColItemGroupBinding implements ViewBinding {
  @NonNull
  private final HPSimplifiedRegularTextView rootView;

  @NonNull
  public final HPSimplifiedRegularTextView tvSeriesName;

  private ColItemGroupBinding(@NonNull HPSimplifiedRegularTextView rootView,
      @NonNull HPSimplifiedRegularTextView tvSeriesName) {
    this.rootView = rootView;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public HPSimplifiedRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.col_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemGroupBinding bind(@NonNull View rootView) {
    // No findViewById call exists here to fail first, so a null root is rejected explicitly with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type.
    HPSimplifiedRegularTextView tvSeriesName = (HPSimplifiedRegularTextView) rootView;

    return new ColItemGroupBinding((HPSimplifiedRegularTextView) rootView, tvSeriesName);
  }
}
