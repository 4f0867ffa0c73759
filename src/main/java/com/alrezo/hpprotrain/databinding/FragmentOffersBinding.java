/*
 * Collects the thirteen views of the fragment_offers layout into public final fields, so callers
 * can fill them in without their own lookups. Either inflate overload builds the tree from
 * R.layout.fragment_offers and hands the root to bind, which is the one place lookups happen. bind
 * checks the IDs one by one in field order and returns a binding only when all thirteen are
 * present. Otherwise it throws, reporting just the first missing ID.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.alrezo.hpprotrain.utils.NonscrollRecylerview;

/**
 * A view binding used to interact directly with views from the {@code fragment_offers.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class FragmentOffersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to NestedScrollView, so a layout with a
   * different top-level view fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain RecyclerView while rvTransactions is a NonscrollRecylerview. Each cast in
   * bind must be compatible with the class the layout gives that ID.
   */
  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final NonscrollRecylerview rvTransactions;

  @NonNull
  public final HPSimplifiedRegularTextView tvBalancePoints;

  /**
   * tvMonth1 to tvMonth3 and tvPoints1 to tvPoints3 are six separate fields, so the layout must
   * declare all six IDs, and bind throws if any one is absent.
   */
  @NonNull
  public final HPSimplifiedRegularTextView tvMonth1;

  @NonNull
  public final HPSimplifiedRegularTextView tvMonth2;

  @NonNull
  public final HPSimplifiedRegularTextView tvMonth3;

  @NonNull
  public final HPSimplifiedRegularTextView tvNo;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints1;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints2;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints3;

  @NonNull
  public final HPSimplifiedRegularTextView tvPointsRedeemed;

  @NonNull
  public final HPSimplifiedRegularTextView tvViewBrands;

  @NonNull
  public final HPSimplifiedRegularTextView tvViewTransactions;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked non-null.
   */
  private FragmentOffersBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvBrands, @NonNull NonscrollRecylerview rvTransactions,
      @NonNull HPSimplifiedRegularTextView tvBalancePoints,
      @NonNull HPSimplifiedRegularTextView tvMonth1, @NonNull HPSimplifiedRegularTextView tvMonth2,
      @NonNull HPSimplifiedRegularTextView tvMonth3, @NonNull HPSimplifiedRegularTextView tvNo,
      @NonNull HPSimplifiedRegularTextView tvPoints1, @NonNull HPSimplifiedRegularTextView tvPoints2,
      @NonNull HPSimplifiedRegularTextView tvPoints3,
      @NonNull HPSimplifiedRegularTextView tvPointsRedeemed,
      @NonNull HPSimplifiedRegularTextView tvViewBrands,
      @NonNull HPSimplifiedRegularTextView tvViewTransactions) {
    this.rootView = rootView;
    this.rvBrands = rvBrands;
    this.rvTransactions = rvTransactions;
    this.tvBalancePoints = tvBalancePoints;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvNo = tvNo;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvPoints3 = tvPoints3;
    this.tvPointsRedeemed = tvPointsRedeemed;
    this.tvViewBrands = tvViewBrands;
    this.tvViewTransactions = tvViewTransactions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a
    // container, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the new root rather than parent. parent
    // is used only for the root's layout parameters, and the addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is set before each findViewById, a break
    // leaves it at the first ID whose view was null. For example, if tv_month2 is absent but every
    // earlier ID is found, the block exits after the fifth check with id equal to R.id.tv_month2,
    // and the remaining eight IDs are never looked up.
    int id;
    missingId: {
      id = R.id.rv_brands;
      RecyclerView rvBrands = (RecyclerView) rootView.findViewById(id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      NonscrollRecylerview rvTransactions = (NonscrollRecylerview) rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_balance_points;
      HPSimplifiedRegularTextView tvBalancePoints = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_month1;
      HPSimplifiedRegularTextView tvMonth1 = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month2;
      HPSimplifiedRegularTextView tvMonth2 = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_month3;
      HPSimplifiedRegularTextView tvMonth3 = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      HPSimplifiedRegularTextView tvNo = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_points1;
      HPSimplifiedRegularTextView tvPoints1 = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvPoints1 == null) {
        break missingId;
      }

      id = R.id.tv_points2;
      HPSimplifiedRegularTextView tvPoints2 = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvPoints2 == null) {
        break missingId;
      }

      id = R.id.tv_points3;
      HPSimplifiedRegularTextView tvPoints3 = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvPoints3 == null) {
        break missingId;
      }

      id = R.id.tv_points_redeemed;
      HPSimplifiedRegularTextView tvPointsRedeemed = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvPointsRedeemed == null) {
        break missingId;
      }

      id = R.id.tv_view_brands;
      HPSimplifiedRegularTextView tvViewBrands = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvViewBrands == null) {
        break missingId;
      }

      id = R.id.tv_view_transactions;
      HPSimplifiedRegularTextView tvViewTransactions = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvViewTransactions == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The arguments must follow the
      // constructor's parameter order, because eleven of them share the
      // HPSimplifiedRegularTextView type and a swap would still compile.
      return new FragmentOffersBinding((NestedScrollView) rootView, rvBrands, rvTransactions,
          tvBalancePoints, tvMonth1, tvMonth2, tvMonth3, tvNo, tvPoints1, tvPoints2, tvPoints3,
          tvPointsRedeemed, tvViewBrands, tvViewTransactions);
    }
    // The exception carries the full resource name, so in the example above the message ends in
    // :id/tv_month2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
