/*
 * Binds the col_item_brand layout, whose root is a RoundRectView from the shapeofview library, to
 * its single image view. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks the image up by ID and throws if it is missing.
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

public final class ColItemBrandBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  private ColItemBrandBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached with no parent-derived layout params; whoever calls this adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.col_item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemBrandBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RoundRectView.
      return new ColItemBrandBinding((RoundRectView) rootView, ivImage);
    }
    // With only iv_image checked, any failure here names id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
