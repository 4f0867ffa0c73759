/*
 * Binds the col_resource_cat layout, a RoundRectView root with an image and a category name text
 * view. Both inflate overloads inflate the layout and pass it to bind, and callers can also call
 * bind on an existing view. bind searches for the image first, then the name, and returns a holder
 * only when both exist; otherwise it throws with the name of the first missing view.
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

public final class ColResourceCatBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final HPSimplifiedRegularTextView tvCatName;

  /**
   * Private constructor, so all fields are set only after bind has checked each view.
   */
  private ColResourceCatBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage,
      @NonNull HPSimplifiedRegularTextView tvCatName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColResourceCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColResourceCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout parameters; the actual attach
    // is the addView below.
    View root = inflater.inflate(R.layout.col_resource_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColResourceCatBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is assigned before every lookup, so after a break it identifies the view that was not
    // found, for example R.id.tv_cat_name when only the image exists.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      HPSimplifiedRegularTextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      // The layout root must be a RoundRectView for this cast to succeed.
      return new ColResourceCatBinding((RoundRectView) rootView, ivImage, tvCatName);
    }
    // Looks up the resource name of the missing id so the error shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
