/*
 * Binds the grid_item_brand layout, a LinearLayout root with four ImageViews held as ivImage1 to
 * ivImage4. inflate builds the row and passes its root to bind, which requires all four IDs and
 * throws naming the first one absent.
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

/**
 * A view binding used to interact directly with views from the {@code grid_item_brand.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class GridItemBrandBinding implements ViewBinding {
  /**
   * The row's top view. bind casts the root to LinearLayout, failing with ClassCastException if
   * the layout's top view is another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  /**
   * All four ImageView parameters share one type, so the order bind passes them in is the only
   * thing tying ivImage1 to iv_image1 and so on.
   */
  private GridItemBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the new root. When attachToParent is
    // true, the addView below attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.grid_item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBrandBinding bind(@NonNull View rootView) {
    // Set before each lookup. If iv_image3 and iv_image4 are both missing, the block breaks at
    // iv_image3 and only that ID is reported.
    int id;
    missingId: {
      id = R.id.iv_image1;
      ImageView ivImage1 = (ImageView) rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = (ImageView) rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = (ImageView) rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      ImageView ivImage4 = (ImageView) rootView.findViewById(id);
      if (ivImage4 == null) {
        break missingId;
      }

      return new GridItemBrandBinding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3,
          ivImage4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
