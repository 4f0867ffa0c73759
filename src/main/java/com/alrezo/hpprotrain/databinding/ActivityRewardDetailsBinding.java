/*
 * Gives callers typed references to the fourteen child views of the activity_reward_details layout
 * and to its LinearLayout root. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up every view by ID in a fixed order and calls the private constructor only
 * after all of them are found. A missing view aborts binding with a NullPointerException that
 * names the first absent ID, and the object keeps no state beyond its final fields.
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

/**
 * Immutable holder: bind refuses to build an instance while any lookup is null, so each public
 * view field is non-null for the object's whole life.
 */
public final class ActivityRewardDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout whose top element has
   * another type fails with ClassCastException even after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final HPSimplifiedRegularTextView tvBalancePoints;

  @NonNull
  public final HPSimplifiedRegularTextView tvCatalog;

  @NonNull
  public final HPSimplifiedRegularTextView tvDesc;

  @NonNull
  public final HPSimplifiedRegularTextView tvInstructions;

  @NonNull
  public final HPSimplifiedRegularTextView tvPointsRedeemed;

  @NonNull
  public final HPSimplifiedRegularTextView tvProductName;

  @NonNull
  public final HPSimplifiedRegularTextView tvProductPoints;

  @NonNull
  public final HPSimplifiedRegularTextView tvRedeem;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final HPSimplifiedRegularTextView tvTnc;

  @NonNull
  public final HPSimplifiedRegularTextView tvTncHead;

  @NonNull
  public final View vTnc;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * just stores the references.
   */
  private ActivityRewardDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBannerImage, @NonNull HPSimplifiedRegularTextView tvBalancePoints,
      @NonNull HPSimplifiedRegularTextView tvCatalog, @NonNull HPSimplifiedRegularTextView tvDesc,
      @NonNull HPSimplifiedRegularTextView tvInstructions,
      @NonNull HPSimplifiedRegularTextView tvPointsRedeemed,
      @NonNull HPSimplifiedRegularTextView tvProductName,
      @NonNull HPSimplifiedRegularTextView tvProductPoints,
      @NonNull HPSimplifiedRegularTextView tvRedeem, @NonNull HPSimplifiedRegularTextView tvTitle,
      @NonNull HPSimplifiedRegularTextView tvTnc, @NonNull HPSimplifiedRegularTextView tvTncHead,
      @NonNull View vTnc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBannerImage = ivBannerImage;
    this.tvBalancePoints = tvBalancePoints;
    this.tvCatalog = tvCatalog;
    this.tvDesc = tvDesc;
    this.tvInstructions = tvInstructions;
    this.tvPointsRedeemed = tvPointsRedeemed;
    this.tvProductName = tvProductName;
    this.tvProductPoints = tvProductPoints;
    this.tvRedeem = tvRedeem;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.tvTncHead = tvTncHead;
    this.vTnc = vTnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because parent.addView is then called; with a
   * null parent and false it only inflates and binds.
   */
  @NonNull
  public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent rather than the
    // new root, and bind needs the layout's own root; a given parent still supplies suitable
    // layout params.
    View root = inflater.inflate(R.layout.activity_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // The first null lookup breaks out of this labeled block and later IDs are never checked; e.g.
    // if iv_back is found but iv_banner_image is not, id is R.id.iv_banner_image at the break and
    // the message names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      ImageView ivBannerImage = rootView.findViewById(id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.tv_balance_points;
      HPSimplifiedRegularTextView tvBalancePoints = rootView.findViewById(id);
      if (tvBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      HPSimplifiedRegularTextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      HPSimplifiedRegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      HPSimplifiedRegularTextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_points_redeemed;
      HPSimplifiedRegularTextView tvPointsRedeemed = rootView.findViewById(id);
      if (tvPointsRedeemed == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      HPSimplifiedRegularTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_points;
      HPSimplifiedRegularTextView tvProductPoints = rootView.findViewById(id);
      if (tvProductPoints == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      HPSimplifiedRegularTextView tvRedeem = rootView.findViewById(id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      HPSimplifiedRegularTextView tvTnc = rootView.findViewById(id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_tnc_head;
      HPSimplifiedRegularTextView tvTncHead = rootView.findViewById(id);
      if (tvTncHead == null) {
        break missingId;
      }

      id = R.id.v_tnc;
      View vTnc = rootView.findViewById(id);
      if (vTnc == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityRewardDetailsBinding((LinearLayout) rootView, ivBack, ivBannerImage,
          tvBalancePoints, tvCatalog, tvDesc, tvInstructions, tvPointsRedeemed, tvProductName,
          tvProductPoints, tvRedeem, tvTitle, tvTnc, tvTncHead, vTnc);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/iv_banner_image, which reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
