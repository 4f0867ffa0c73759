/*
 * Binds the brands-list screen layout to three views, a back image, a RecyclerView and a title
 * text view, plus its LinearLayout root. inflate builds the layout and calls bind, which finds
 * each id in order and throws a NullPointerException with the resource name of the first missing
 * view.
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

public final class ActivityBrandsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityBrandsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvBrands, @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvBrands = rvBrands;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brands_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandsListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor; at that point id is the one whose
    // lookup returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = rootView.findViewById(id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new ActivityBrandsListBinding((LinearLayout) rootView, ivBack, rvBrands, tvTitle);
    }
    // With rv_brands missing, the exception names rv_brands and tv_title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
