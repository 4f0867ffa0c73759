/*
 * Holds typed references to a product row: a LinearLayout root with a regular-weight product name
 * and test name, and three bold text views named complete, new and refresh. A row is built either
 * by inflating its layout through inflate or by passing an existing root to bind, and both routes
 * meet in bind. bind searches the root's tree for each id in a fixed order and throws as soon as
 * one is absent, so a returned binding never has a null field.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HPSimplifiedBoldTextView tvComplete;

  @NonNull
  public final HPSimplifiedBoldTextView tvNew;

  @NonNull
  public final HPSimplifiedRegularTextView tvProductName;

  @NonNull
  public final HPSimplifiedBoldTextView tvRefresh;

  @NonNull
  public final HPSimplifiedRegularTextView tvTestName;

  /**
   * Only bind calls this constructor, after each lookup has succeeded.
   */
  private RowItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull HPSimplifiedBoldTextView tvComplete, @NonNull HPSimplifiedBoldTextView tvNew,
      @NonNull HPSimplifiedRegularTextView tvProductName,
      @NonNull HPSimplifiedBoldTextView tvRefresh,
      @NonNull HPSimplifiedRegularTextView tvTestName) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvNew = tvNew;
    this.tvProductName = tvProductName;
    this.tvRefresh = tvRefresh;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be generated for, so
    // the row comes back without them until a caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, so inflate returns the row and
    // not the parent it would otherwise be merged into.
    View root = inflater.inflate(R.layout.row_item_product, parent, false);
    // addView is invoked on the parent without a check, so attachToParent may only be true when
    // parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups share the id variable; if, say, tv_refresh is missing, tv_complete, tv_new and
    // tv_product_name were already found and the break leaves id equal to R.id.tv_refresh.
    missingId: {
      id = R.id.tv_complete;
      HPSimplifiedBoldTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_new;
      HPSimplifiedBoldTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      HPSimplifiedRegularTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      HPSimplifiedBoldTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      HPSimplifiedRegularTextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException after the lookups succeed.
      return new RowItemProductBinding((LinearLayout) rootView, tvComplete, tvNew, tvProductName,
          tvRefresh, tvTestName);
    }
    // The id is turned into its resource name so the exception tells which view is absent rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
