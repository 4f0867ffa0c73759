/*
 * Binds the col_item_image layout, whose root is itself the ImageView, so the root and ivTab are
 * the same object. Both inflate overloads hand the root to bind, which only casts it.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;

public final class ColItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTab;

  private ColItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only shapes layout params; the addView below attaches on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.col_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemImageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, since no lookup would otherwise reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    ImageView ivTab = (ImageView) rootView;

    return new ColItemImageBinding((ImageView) rootView, ivTab);
  }
}
