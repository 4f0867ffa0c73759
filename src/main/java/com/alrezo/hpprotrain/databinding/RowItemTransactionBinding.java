/*
 * Binds a transaction row: a LinearLayout root with three regular-weight text views for date,
 * points and product name. A row comes from one of the inflate overloads, which inflate the layout
 * and then call bind, or from a caller passing an existing view straight to bind. bind looks up
 * date, points and product name in that order and throws an exception naming the first one absent.
 * A returned binding therefore has all three fields set, and getRoot returns the view that was
 * bound.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HPSimplifiedRegularTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints;

  @NonNull
  public final HPSimplifiedRegularTextView tvProductName;

  /**
   * Reached only from bind, after the three lookups have succeeded.
   */
  private RowItemTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull HPSimplifiedRegularTextView tvDate, @NonNull HPSimplifiedRegularTextView tvPoints,
      @NonNull HPSimplifiedRegularTextView tvProductName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPoints = tvPoints;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the row is what comes back; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.row_item_transaction, parent, false);
    // addView is called on parent without a null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_points is missing, tv_date was found first and the break leaves id equal to
    // R.id.tv_points, which the message then reports.
    missingId: {
      id = R.id.tv_date;
      HPSimplifiedRegularTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_points;
      HPSimplifiedRegularTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      HPSimplifiedRegularTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RowItemTransactionBinding((LinearLayout) rootView, tvDate, tvPoints,
          tvProductName);
    }
    // getResourceName gives the readable name behind the numeric id so the failure points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
