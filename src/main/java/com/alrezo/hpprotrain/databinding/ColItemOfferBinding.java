/*
 * Binds the col_item_offer layout, rooted at a RoundRectView, to two image views, for an image and
 * a logo, and three text labels for offer, points and voucher. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks up all five children by ID in a fixed order and
 * throws naming the first one absent. The holder is immutable, and every field is non-null once
 * bind has returned.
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

public final class ColItemOfferBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final HPSimplifiedRegularTextView tvOffer;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints;

  @NonNull
  public final HPSimplifiedRegularTextView tvVoucher;

  private ColItemOfferBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivLogo, @NonNull HPSimplifiedRegularTextView tvOffer,
      @NonNull HPSimplifiedRegularTextView tvPoints, @NonNull HPSimplifiedRegularTextView tvVoucher) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.tvOffer = tvOffer;
    this.tvPoints = tvPoints;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container and stays detached; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent shape the root's layout params without attaching
    // it; the addView below attaches, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.col_item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemOfferBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Images come before labels, so if both iv_logo and tv_points are missing, the message names
      // iv_logo, because it is checked earlier.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The generic findViewById result is cast at each assignment, so a view of the wrong type
      // under any of these IDs throws ClassCastException rather than reaching its null check.
      id = R.id.tv_offer;
      HPSimplifiedRegularTextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_points;
      HPSimplifiedRegularTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      HPSimplifiedRegularTextView tvVoucher = rootView.findViewById(id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // RoundRectView.
      return new ColItemOfferBinding((RoundRectView) rootView, ivImage, ivLogo, tvOffer, tvPoints,
          tvVoucher);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_voucher is reported as
    // package:id/tv_voucher; only the first absent ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
