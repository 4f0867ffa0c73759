/*
 * Binds the col_item_learning layout, rooted at a RoundRectView, to an image view, a ProgressBar
 * and a name label. The inflate overloads inflate the layout and delegate to bind, which resolves
 * each child by ID in a fixed order and fails at the first one missing. Callers then reach the
 * views through the public final fields, which are all non-null whenever bind returns.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ColItemLearningBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HPSimplifiedRegularTextView tvName;

  private ColItemLearningBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage,
      @NonNull ProgressBar progressBar, @NonNull HPSimplifiedRegularTextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached with no container layout params; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.col_item_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemLearningBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run image, progress bar, name, so when several are absent the earliest of these is
      // reported.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, so it must match the layout's
      // progressBar entry exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the label type at this assignment, so a
      // differently typed view under tv_name throws ClassCastException.
      id = R.id.tv_name;
      HPSimplifiedRegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RoundRectView.
      return new ColItemLearningBinding((RoundRectView) rootView, ivImage, progressBar, tvName);
    }
    // A layout lacking tv_name yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
