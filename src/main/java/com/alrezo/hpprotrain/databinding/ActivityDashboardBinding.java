/*
 * Gives typed, non-null references to the 27 views of the dashboard layout, so callers don't have
 * to call findViewById themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child in a fixed order and passes them all to the private constructor,
 * whose parameters follow that same order. If any ID is absent, bind stops and throws a
 * NullPointerException naming that ID, so one missing view rejects the whole layout. An instance
 * keeps only final references to views that already exist, so the views are reached through this
 * object rather than looked up again.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Several views here have declared types narrower than View: CircleImageView, RecyclerView, and
 * two text view classes. A view found under one of these IDs that is not of the declared type
 * makes bind throw ClassCastException when it assigns that view.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlue;

  /**
   * ivFirst, ivSecond and ivThird are each required to be a CircleImageView, while the other image
   * fields only need to be an ImageView.
   */
  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlatinum;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final ImageView ivSilver;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final LinearLayout llProexpert;

  @NonNull
  public final LinearLayout llTiers;

  /**
   * The binding gives only the reference. Any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final HPSimplifiedRegularTextView tvBalancePoints;

  @NonNull
  public final HPSimplifiedRegularTextView tvFirstName;

  @NonNull
  public final HPSimplifiedRegularTextView tvLeaderboard;

  @NonNull
  public final HPSimplifiedRegularTextView tvLevel;

  /**
   * tvMonth is the only field typed as the bold text view class, so a regular text view under this
   * ID would fail the lookup's assignment.
   */
  @NonNull
  public final HPSimplifiedBoldTextView tvMonth;

  @NonNull
  public final HPSimplifiedRegularTextView tvRank;

  @NonNull
  public final HPSimplifiedRegularTextView tvSecondName;

  @NonNull
  public final HPSimplifiedRegularTextView tvText;

  @NonNull
  public final HPSimplifiedRegularTextView tvThirdName;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under these four IDs. Callers get only the
   * methods of View.
   */
  @NonNull
  public final View vBlue;

  @NonNull
  public final View vGold;

  @NonNull
  public final View vPlatinum;

  @NonNull
  public final View vSilver;

  /**
   * Private so that instances come only from bind. The argument order must match the order of the
   * lookups in bind and of the call that passes them here.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBlue, @NonNull CircleImageView ivFirst, @NonNull ImageView ivGold,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlatinum, @NonNull ImageView ivPrevious,
      @NonNull CircleImageView ivSecond, @NonNull ImageView ivSilver,
      @NonNull CircleImageView ivThird, @NonNull LinearLayout llProexpert,
      @NonNull LinearLayout llTiers, @NonNull RecyclerView rvData,
      @NonNull HPSimplifiedRegularTextView tvBalancePoints,
      @NonNull HPSimplifiedRegularTextView tvFirstName,
      @NonNull HPSimplifiedRegularTextView tvLeaderboard,
      @NonNull HPSimplifiedRegularTextView tvLevel, @NonNull HPSimplifiedBoldTextView tvMonth,
      @NonNull HPSimplifiedRegularTextView tvRank,
      @NonNull HPSimplifiedRegularTextView tvSecondName,
      @NonNull HPSimplifiedRegularTextView tvText,
      @NonNull HPSimplifiedRegularTextView tvThirdName,
      @NonNull HPSimplifiedRegularTextView tvTitle, @NonNull View vBlue, @NonNull View vGold,
      @NonNull View vPlatinum, @NonNull View vSilver) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBlue = ivBlue;
    this.ivFirst = ivFirst;
    this.ivGold = ivGold;
    this.ivNext = ivNext;
    this.ivPlatinum = ivPlatinum;
    this.ivPrevious = ivPrevious;
    this.ivSecond = ivSecond;
    this.ivSilver = ivSilver;
    this.ivThird = ivThird;
    this.llProexpert = llProexpert;
    this.llTiers = llTiers;
    this.rvData = rvData;
    this.tvBalancePoints = tvBalancePoints;
    this.tvFirstName = tvFirstName;
    this.tvLeaderboard = tvLeaderboard;
    this.tvLevel = tvLevel;
    this.tvMonth = tvMonth;
    this.tvRank = tvRank;
    this.tvSecondName = tvSecondName;
    this.tvText = tvText;
    this.tvThirdName = tvThirdName;
    this.tvTitle = tvTitle;
    this.vBlue = vBlue;
    this.vGold = vGold;
    this.vPlatinum = vPlatinum;
    this.vSilver = vSilver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only supplies layout parameters, and the
    // explicit addView below keeps the root as the layout itself rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. A break therefore reports exactly the
    // first absent view, and every view after it goes unchecked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView ivBlue = rootView.findViewById(id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_first;
      CircleImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_platinum;
      ImageView ivPlatinum = rootView.findViewById(id);
      if (ivPlatinum == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_second;
      CircleImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_silver;
      ImageView ivSilver = rootView.findViewById(id);
      if (ivSilver == null) {
        break missingId;
      }

      id = R.id.iv_third;
      CircleImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_proexpert;
      LinearLayout llProexpert = rootView.findViewById(id);
      if (llProexpert == null) {
        break missingId;
      }

      id = R.id.ll_tiers;
      LinearLayout llTiers = rootView.findViewById(id);
      if (llTiers == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_balance_points;
      HPSimplifiedRegularTextView tvBalancePoints = rootView.findViewById(id);
      if (tvBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      HPSimplifiedRegularTextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard;
      HPSimplifiedRegularTextView tvLeaderboard = rootView.findViewById(id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_level;
      HPSimplifiedRegularTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_month;
      HPSimplifiedBoldTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      HPSimplifiedRegularTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      HPSimplifiedRegularTextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      HPSimplifiedRegularTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      HPSimplifiedRegularTextView tvThirdName = rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_blue;
      View vBlue = rootView.findViewById(id);
      if (vBlue == null) {
        break missingId;
      }

      id = R.id.v_gold;
      View vGold = rootView.findViewById(id);
      if (vGold == null) {
        break missingId;
      }

      id = R.id.v_platinum;
      View vPlatinum = rootView.findViewById(id);
      if (vPlatinum == null) {
        break missingId;
      }

      // The last of the 27 checks. The return below runs only when every lookup above found a
      // view.
      id = R.id.v_silver;
      View vSilver = rootView.findViewById(id);
      if (vSilver == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when all
      // 27 children are present.
      return new ActivityDashboardBinding((LinearLayout) rootView, ivBack, ivBlue, ivFirst, ivGold,
          ivNext, ivPlatinum, ivPrevious, ivSecond, ivSilver, ivThird, llProexpert, llTiers, rvData,
          tvBalancePoints, tvFirstName, tvLeaderboard, tvLevel, tvMonth, tvRank, tvSecondName,
          tvText, tvThirdName, tvTitle, vBlue, vGold, vPlatinum, vSilver);
    }
    // Reached only through a break. The resource name of the failed ID makes the message readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
