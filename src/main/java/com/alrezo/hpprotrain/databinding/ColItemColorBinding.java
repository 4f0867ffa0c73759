/*
 * Binds the col_item_color layout, rooted at a FrameLayout, to a RoundRectView and a plain View
 * inside it. The inflate overloads inflate the layout and delegate to bind, which finds both
 * children by ID, reporting the first missing one, and builds an immutable holder.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ColItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectView rrView;

  /**
   * Typed as plain View, so whatever element carries R.id.view is accepted without a type check.
   */
  @NonNull
  public final View view;

  private ColItemColorBinding(@NonNull FrameLayout rootView, @NonNull RoundRectView rrView,
      @NonNull View view) {
    this.rootView = rootView;
    this.rrView = rrView;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes layout params; the addView below attaches, and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.col_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemColorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out so its resource name can be reported.
    int id;
    missingId: {
      // rr_view is checked before view, so if both are absent the message names rr_view.
      id = R.id.rr_view;
      RoundRectView rrView = rootView.findViewById(id);
      if (rrView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a FrameLayout.
      return new ColItemColorBinding((FrameLayout) rootView, rrView, view);
    }
    // For a layout lacking the view child, the message ends in id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
