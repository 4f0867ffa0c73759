/*
 * Binds a search result row: a LinearLayout root with an archive image and a name text view. The
 * two inflate overloads build the row from its layout and pass it to bind, which can also wrap an
 * existing row. bind finds the image, then the text, and throws at the first one missing, so
 * returned fields are never null.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArchive;

  @NonNull
  public final HPSimplifiedRegularTextView tvName;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private RowItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArchive,
      @NonNull HPSimplifiedRegularTextView tvName) {
    this.rootView = rootView;
    this.ivArchive = ivArchive;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row as the return value while still letting a given parent shape its
    // layout parameters.
    View root = inflater.inflate(R.layout.row_item_search, parent, false);
    // addView runs on parent directly, so attaching with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each search, a break leaves it naming the view that was not found;
    // if both are missing, iv_archive is the one reported.
    missingId: {
      id = R.id.iv_archive;
      ImageView ivArchive = rootView.findViewById(id);
      if (ivArchive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HPSimplifiedRegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new RowItemSearchBinding((LinearLayout) rootView, ivArchive, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
