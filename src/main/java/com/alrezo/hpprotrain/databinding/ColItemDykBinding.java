/*
 * Binds the col_item_dyk layout, rooted at a RoundRectView, to an image view and two text labels
 * for a date and a title. Either inflate overload inflates the layout and hands the root to bind,
 * which looks each child up by ID in a fixed order and stops at the first one absent. The holder's
 * references are final, so a new holder is needed for each inflated tree.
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

public final class ColItemDykBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final HPSimplifiedRegularTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ColItemDykBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage,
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
  public static ColItemDykBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemDykBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while attachment stays with the
    // addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.col_item_dyk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemDykBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Order here is image, date, title; with both tv_date and tv_title missing, tv_date is the
      // one named.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The generic findViewById result is cast at this assignment, so a view of another type
      // under tv_date throws ClassCastException.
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

      // The root cast throws ClassCastException if the layout's root element is not a
      // RoundRectView.
      return new ColItemDykBinding((RoundRectView) rootView, ivImage, tvDate, tvTitle);
    }
    // getResourceName returns the package:type/entry form, e.g. a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
