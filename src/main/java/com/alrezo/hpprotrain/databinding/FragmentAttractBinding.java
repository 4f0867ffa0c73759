/*
 * Holds direct references to the views of the fragment_attract layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both inflate overloads end in bind, which
 * resolves each required id under the root and hands the results to the private constructor. All
 * view fields are final and set once, and bind throws instead of returning when any of the
 * seventeen ids is absent, so a returned binding always has every field filled.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class FragmentAttractBinding implements ViewBinding {
    /**
     * The exact view given to bind, narrowed to FrameLayout; getRoot returns it so the caller can
     * place the whole layout in a hierarchy.
     */
    private final FrameLayout rootView;

    public final FrameLayout flDownload;

    public final FrameLayout flPlayer;

    public final FrameLayout flYPlayer;

    public final LinearLayout llColors;

    public final ImageView play;

    public final ImageView player;

    public final RecyclerView rvColors;

    public final RecyclerView rvKey;

    public final HPSimplifiedRegularTextView tvColor;

    public final HPSimplifiedRegularTextView tvKeyPoints;

    public final HPSimplifiedRegularTextView tvProductDesc;

    public final HPSimplifiedRegularTextView tvProductName;

    public final HPSimplifiedRegularTextView tvProductShort;

    public final HPSimplifiedRegularTextView tvProductSku;

    public final HPSimplifiedRegularTextView tvRefreshModule;

    public final ImageView yPlay;

    public final YouTubeThumbnailView yPlayer;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of the arguments is
     * null.
     */
    private FragmentAttractBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDownload,
            @NonNull FrameLayout flPlayer, @NonNull FrameLayout flYPlayer,
            @NonNull LinearLayout llColors, @NonNull ImageView play, @NonNull ImageView player,
            @NonNull RecyclerView rvColors, @NonNull RecyclerView rvKey,
            @NonNull HPSimplifiedRegularTextView tvColor,
            @NonNull HPSimplifiedRegularTextView tvKeyPoints,
            @NonNull HPSimplifiedRegularTextView tvProductDesc,
            @NonNull HPSimplifiedRegularTextView tvProductName,
            @NonNull HPSimplifiedRegularTextView tvProductShort,
            @NonNull HPSimplifiedRegularTextView tvProductSku,
            @NonNull HPSimplifiedRegularTextView tvRefreshModule, @NonNull ImageView yPlay,
            @NonNull YouTubeThumbnailView yPlayer) {
        this.rootView = rootView;
        this.flDownload = flDownload;
        this.flPlayer = flPlayer;
        this.flYPlayer = flYPlayer;
        this.llColors = llColors;
        this.play = play;
        this.player = player;
        this.rvColors = rvColors;
        this.rvKey = rvKey;
        this.tvColor = tvColor;
        this.tvKeyPoints = tvKeyPoints;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
        this.tvProductShort = tvProductShort;
        this.tvProductSku = tvProductSku;
        this.tvRefreshModule = tvRefreshModule;
        this.yPlay = yPlay;
        this.yPlayer = yPlayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAttractBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAttractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches separately below; passing parent anyway
        // lets the inflater build layout params that fit that parent's type.
        View root = inflater.inflate(R.layout.fragment_attract, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so a layout missing a required id fails at inflation time as
        // well.
        return bind(root);
    }

    @NonNull
    public static FragmentAttractBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores the id before looking it up, so after a break id names the view that
        // was not found; when several are missing, the order of these checks decides which one is
        // reported.
        missingId: {
            id = R.id.fl_download;
            // findViewById searches rootView itself and all of its descendants, so a matching view
            // anywhere in the tree satisfies the check.
            FrameLayout flDownload = rootView.findViewById(id);
            if (flDownload == null) {
                break missingId;
            }

            id = R.id.fl_Player;
            FrameLayout flPlayer = rootView.findViewById(id);
            if (flPlayer == null) {
                break missingId;
            }

            id = R.id.fl_yPlayer;
            FrameLayout flYPlayer = rootView.findViewById(id);
            if (flYPlayer == null) {
                break missingId;
            }

            id = R.id.ll_colors;
            LinearLayout llColors = rootView.findViewById(id);
            if (llColors == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            id = R.id.player;
            ImageView player = rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            id = R.id.rv_colors;
            RecyclerView rvColors = rootView.findViewById(id);
            if (rvColors == null) {
                break missingId;
            }

            id = R.id.rv_key;
            RecyclerView rvKey = rootView.findViewById(id);
            if (rvKey == null) {
                break missingId;
            }

            id = R.id.tv_color;
            HPSimplifiedRegularTextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_key_points;
            HPSimplifiedRegularTextView tvKeyPoints = rootView.findViewById(id);
            if (tvKeyPoints == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            HPSimplifiedRegularTextView tvProductDesc = rootView.findViewById(id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            HPSimplifiedRegularTextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_short;
            HPSimplifiedRegularTextView tvProductShort = rootView.findViewById(id);
            if (tvProductShort == null) {
                break missingId;
            }

            id = R.id.tv_product_sku;
            HPSimplifiedRegularTextView tvProductSku = rootView.findViewById(id);
            if (tvProductSku == null) {
                break missingId;
            }

            id = R.id.tv_refresh_module;
            HPSimplifiedRegularTextView tvRefreshModule = rootView.findViewById(id);
            if (tvRefreshModule == null) {
                break missingId;
            }

            id = R.id.yPlay;
            ImageView yPlay = rootView.findViewById(id);
            if (yPlay == null) {
                break missingId;
            }

            id = R.id.yPlayer;
            YouTubeThumbnailView yPlayer = rootView.findViewById(id);
            if (yPlayer == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view; the cast needs rootView
            // itself to be a FrameLayout, or a ClassCastException is thrown here.
            return new FragmentAttractBinding((FrameLayout) rootView, flDownload, flPlayer,
                    flYPlayer, llColors, play, player, rvColors, rvKey, tvColor, tvKeyPoints,
                    tvProductDesc, tvProductName, tvProductShort, tvProductSku, tvRefreshModule,
                    yPlay, yPlayer);
        }
        // getResourceName turns the numeric id into its full resource name; for example, if every
        // view up to tv_color is found but tv_color is not, id still holds R.id.tv_color and the
        // message ends in id/tv_color.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the NonNull contract of bind, so
        // callers never need a null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
