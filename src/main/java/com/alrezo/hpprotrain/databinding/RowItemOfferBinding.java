/*
 * Gives typed access to the views of the row_item_offer layout, whose root is a rounded-rectangle
 * shape view. The row contains two images, a LinearLayout and four regular text views. inflate
 * builds the tree and defers to bind. bind looks up the seven children in a fixed order and
 * returns a binding only when every one is present; otherwise it throws with the name of the first
 * id it could not find.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class RowItemOfferBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final HPSimplifiedRegularTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvOffer;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints;

  @NonNull
  public final HPSimplifiedRegularTextView tvVoucher;

  private RowItemOfferBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llRedeem,
      @NonNull HPSimplifiedRegularTextView tvDate, @NonNull HPSimplifiedRegularTextView tvOffer,
      @NonNull HPSimplifiedRegularTextView tvPoints, @NonNull HPSimplifiedRegularTextView tvVoucher) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.llRedeem = llRedeem;
    this.tvDate = tvDate;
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
  public static RowItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes layout params, and
    // the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.ll_redeem;
      // ll_redeem is a child found by id, not the root. A view with that id that is not a
      // LinearLayout fails the implicit cast.
      LinearLayout llRedeem = rootView.findViewById(id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HPSimplifiedRegularTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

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

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // RoundRectView throws ClassCastException here.
      return new RowItemOfferBinding((RoundRectView) rootView, ivImage, ivLogo, llRedeem, tvDate,
          tvOffer, tvPoints, tvVoucher);
    }
    // If, for instance, tv_points and tv_voucher are both missing, id was last set to tv_points
    // before the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
