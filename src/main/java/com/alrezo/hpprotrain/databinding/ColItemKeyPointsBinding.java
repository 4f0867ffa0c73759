/*
 * Binds the col_item_key_points layout, rooted at a LinearLayout, to an image view and a
 * description label. Either inflate overload inflates the layout and passes the root to bind,
 * which finds both children by ID and throws naming the first one missing. The references are
 * final and set once, so each inflated tree needs its own holder.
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

public final class ColItemKeyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final HPSimplifiedRegularTextView tvDesc;

  private ColItemKeyPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull HPSimplifiedRegularTextView tvDesc) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemKeyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container; the caller adds
    // getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False still lets a non-null parent supply layout params; the addView below attaches,
    // requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.col_item_key_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemKeyPointsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out so its resource name can be reported.
    int id;
    missingId: {
      // iv_image is checked before tv_desc, so if both are absent the message names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      HPSimplifiedRegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ColItemKeyPointsBinding((LinearLayout) rootView, ivImage, tvDesc);
    }
    // For example, a layout missing tv_desc produces a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
