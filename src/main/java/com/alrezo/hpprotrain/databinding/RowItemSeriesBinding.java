/*
 * Binds a series row: a LinearLayout root holding an arrow image and a bold series name. A row
 * reaches bind either from one of the inflate overloads or from a caller holding an already
 * inflated view. bind checks the arrow, then the name, and throws naming the first absent view, so
 * a binding that is returned always has both fields set.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;

public final class RowItemSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final HPSimplifiedBoldTextView tvSeriesName;

  /**
   * Only bind constructs this type, after confirming both children exist.
   */
  private RowItemSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull HPSimplifiedBoldTextView tvSeriesName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so this call returns the row and not the parent.
    View root = inflater.inflate(R.layout.row_item_series, parent, false);
    // With the flag true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id of the last attempted lookup survives the break and feeds the exception message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      HPSimplifiedBoldTextView tvSeriesName = rootView.findViewById(id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout makes this cast throw ClassCastException.
      return new RowItemSeriesBinding((LinearLayout) rootView, ivArrow, tvSeriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
