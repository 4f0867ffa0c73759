/*
 * Gives typed access to the image, date and title views of the col_item_share_thought layout,
 * rooted in a RoundRectView. Both inflate overloads inflate that layout and hand the result to
 * bind, which callers may also use directly on an existing view. The holder is built only when
 * bind has found all three children, so the public fields are non-null for the life of the object.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ColItemShareThoughtBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final HPSimplifiedRegularTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Kept private so that bind, which checks every child first, is the only way to obtain an
   * instance.
   */
  private ColItemShareThoughtBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage,
      @NonNull HPSimplifiedRegularTextView tvDate, @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemShareThoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemShareThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only guides layout parameters, and addView
    // runs below when attachToParent is true.
    View root = inflater.inflate(R.layout.col_item_share_thought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemShareThoughtBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run image, date, then title; the first null exits the block with id still holding
    // that view's id, and later views are skipped.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HPSimplifiedRegularTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RoundRectView, so a layout with any other root type throws
      // ClassCastException here.
      return new ColItemShareThoughtBinding((RoundRectView) rootView, ivImage, tvDate, tvTitle);
    }
    // Reached only through a break, and id names the missing view; the lookup gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
