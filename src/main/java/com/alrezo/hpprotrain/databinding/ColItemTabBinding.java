/*
 * Wraps the col_item_tab layout, a LinearLayout holding an ImageView and a plain View. Inflating
 * through either overload, or calling bind on an existing view, runs the same lookup that finds
 * both children by id. An instance exists only when both were found, so ivTab and vTab can be used
 * without null checks.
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

public final class ColItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull
  public final View vTab;

  private ColItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull View vTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes layout parameters,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.col_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // iv_tab is searched before v_tab, so when both are absent the exception reports iv_tab.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.v_tab;
      View vTab = rootView.findViewById(id);
      if (vTab == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root type makes this cast throw.
      return new ColItemTabBinding((LinearLayout) rootView, ivTab, vTab);
    }
    // Turns the first missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
