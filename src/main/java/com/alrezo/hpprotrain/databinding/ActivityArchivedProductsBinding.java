/*
 * Binds the archived-products screen layout to four typed view fields: a back image, a tab list, a
 * title and a NonSwipeableViewPager. Either inflate method produces the root view and hands it to
 * bind, which resolves the four ids in order and throws a NullPointerException naming the first
 * one absent.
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
import com.alrezo.hpprotrain.utils.NonSwipeableViewPager;

public final class ActivityArchivedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityArchivedProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvTabs, @NonNull HPSimplifiedRegularTextView tvTitle,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTabs = rvTabs;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and without parent-derived layout
    // params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archived_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById matches the root itself and descendants at any depth, so these views need not
      // be direct children of the LinearLayout.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = rootView.findViewById(id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null; the root must be a LinearLayout
      // or the cast fails.
      return new ActivityArchivedProductsBinding((LinearLayout) rootView, ivBack, rvTabs, tvTitle,
          viewPager);
    }
    // id still holds the failed lookup, so for a missing rv_tabs the message names rv_tabs, and
    // tv_title and viewPager are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
