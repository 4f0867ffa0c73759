/*
 * Binds the activity_rewards_list layout: one back ImageView, one RecyclerView and nine
 * HPSimplifiedRegularTextView fields, all under a LinearLayout root. Either inflate overload
 * inflates the layout and hands its root to bind. bind locates all eleven views by ID and calls
 * the private constructor only if each one is present. Instances therefore never hold a null view,
 * and the class keeps no mutable state.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * Only bind can construct it, which makes every public field non-null once an instance exists.
 */
public final class ActivityRewardsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager, so the caller must
   * supply them before any items show.
   */
  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final HPSimplifiedRegularTextView tvBalancePoints;

  @NonNull
  public final HPSimplifiedRegularTextView tvMonth1;

  @NonNull
  public final HPSimplifiedRegularTextView tvMonth2;

  @NonNull
  public final HPSimplifiedRegularTextView tvMonth3;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints1;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints2;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints3;

  @NonNull
  public final HPSimplifiedRegularTextView tvPointsRedeemed;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityRewardsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvOffers, @NonNull HPSimplifiedRegularTextView tvBalancePoints,
      @NonNull HPSimplifiedRegularTextView tvMonth1, @NonNull HPSimplifiedRegularTextView tvMonth2,
      @NonNull HPSimplifiedRegularTextView tvMonth3, @NonNull HPSimplifiedRegularTextView tvPoints1,
      @NonNull HPSimplifiedRegularTextView tvPoints2, @NonNull HPSimplifiedRegularTextView tvPoints3,
      @NonNull HPSimplifiedRegularTextView tvPointsRedeemed,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvOffers = rvOffers;
    this.tvBalancePoints = tvBalancePoints;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvPoints3 = tvPoints3;
    this.tvPointsRedeemed = tvPointsRedeemed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached; the usual form for a screen's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new layout root that bind needs, not
    // the parent; the parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_rewards_list, parent, false);
    // When attaching, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the missing view.
    int id;
    // Checks run in the listed order, tv_month1 before tv_month2 and so on; if both tv_points2 and
    // tv_title were absent, only tv_points2 would be reported because the scan stops at the first
    // null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_balance_points;
      HPSimplifiedRegularTextView tvBalancePoints = rootView.findViewById(id);
      if (tvBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_month1;
      HPSimplifiedRegularTextView tvMonth1 = rootView.findViewById(id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month2;
      HPSimplifiedRegularTextView tvMonth2 = rootView.findViewById(id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_month3;
      HPSimplifiedRegularTextView tvMonth3 = rootView.findViewById(id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_points1;
      HPSimplifiedRegularTextView tvPoints1 = rootView.findViewById(id);
      if (tvPoints1 == null) {
        break missingId;
      }

      id = R.id.tv_points2;
      HPSimplifiedRegularTextView tvPoints2 = rootView.findViewById(id);
      if (tvPoints2 == null) {
        break missingId;
      }

      id = R.id.tv_points3;
      HPSimplifiedRegularTextView tvPoints3 = rootView.findViewById(id);
      if (tvPoints3 == null) {
        break missingId;
      }

      id = R.id.tv_points_redeemed;
      HPSimplifiedRegularTextView tvPointsRedeemed = rootView.findViewById(id);
      if (tvPointsRedeemed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ActivityRewardsListBinding((LinearLayout) rootView, ivBack, rvOffers,
          tvBalancePoints, tvMonth1, tvMonth2, tvMonth3, tvPoints1, tvPoints2, tvPoints3,
          tvPointsRedeemed, tvTitle);
    }
    // Turns the failing integer ID into a readable resource name, so the message shows an entry
    // such as id/rv_offers rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
