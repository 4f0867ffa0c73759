/*
 * Binds the views of the vouchers layout to typed fields: a back image, a RecyclerView for offers,
 * and text views for balance, redeemed points, three month labels, three point values and a title.
 * Either inflate overload builds the tree and passes it to bind. bind resolves eleven required IDs
 * in a fixed order and casts each one. It throws a NullPointerException with the first missing
 * view's resource name, so a returned binding always has every field set.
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
 * A view binding class for the layout file
 * {@code res/layout/activity_my_vouchers.xml}.
 */
public final class ActivityMyVouchersBinding implements ViewBinding {

    /**
     * The root is declared as LinearLayout and bind casts its argument to it. A layout whose top
     * element is another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * A RecyclerView from androidx. The layout's element with id rv_offers must be that class or a
     * subclass.
     */
    @NonNull
    public final RecyclerView rvOffers;

    @NonNull
    public final HPSimplifiedRegularTextView tvBalancePoints;

    /**
     * The month and points labels are three separate fields each, bound to IDs ending in 1, 2 and
     * 3. Adding a fourth needs a new field, constructor parameter, lookup and constructor
     * argument.
     */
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

    /**
     * Reached only from bind. Eight adjacent parameters share HPSimplifiedRegularTextView, so
     * swapping two arguments compiles but binds the wrong labels.
     */
    private ActivityMyVouchersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvOffers, @NonNull HPSimplifiedRegularTextView tvBalancePoints,
            @NonNull HPSimplifiedRegularTextView tvMonth1,
            @NonNull HPSimplifiedRegularTextView tvMonth2,
            @NonNull HPSimplifiedRegularTextView tvMonth3,
            @NonNull HPSimplifiedRegularTextView tvPoints1,
            @NonNull HPSimplifiedRegularTextView tvPoints2,
            @NonNull HPSimplifiedRegularTextView tvPoints3,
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

    /**
     * Narrows ViewBinding.getRoot to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached, with no parent supplying layout parameters. The caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind always receives the layout's own root.
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // afterwards.
        View root = inflater.inflate(R.layout.activity_my_vouchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyVouchersBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        // Each step assigns id, then searches rootView and its descendants. The first null result
        // jumps past the return, so when several views are absent only the earliest in this order
        // is named.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_offers;
            RecyclerView rvOffers = (RecyclerView) rootView.findViewById(id);
            if (rvOffers == null) {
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

            id = R.id.tv_title;
            HPSimplifiedRegularTextView tvTitle = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The argument order matches the
            // constructor's parameter order.
            return new ActivityMyVouchersBinding((LinearLayout) rootView, ivBack, rvOffers,
                    tvBalancePoints, tvMonth1, tvMonth2, tvMonth3, tvPoints1, tvPoints2, tvPoints3,
                    tvPointsRedeemed, tvTitle);
        }
        // The failing integer ID is turned into its package-qualified name. For example, a missing
        // rv_offers yields a message ending in ":id/rv_offers".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
