/*
 * Binds the row_item_brand layout, whose root is a RoundRectView from the shapeofview library and
 * whose only looked-up child is the iv_image image. The inflate overloads build the tree from
 * R.layout.row_item_brand and call bind. bind returns a binding holding both views, or throws with
 * the resource name of iv_image if it cannot be found.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * getRoot returns the RoundRectView type, not just View, so callers can use that type's own
 * methods without casting.
 */
public final class RowItemBrandBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  private RowItemBrandBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the view is added below, and only when attachToParent
    // is true with a non-null parent.
    View root = inflater.inflate(R.layout.row_item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The only required child, so a failure here always reports iv_image.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a RoundRectView, or this cast throws ClassCastException after the image
      // lookup has already succeeded.
      return new RowItemBrandBinding((RoundRectView) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
