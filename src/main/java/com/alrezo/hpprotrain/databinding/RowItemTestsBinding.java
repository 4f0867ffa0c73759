/*
 * Binds a test result row whose root is a CardView: an IndicatorSeekBar, a bold score and
 * regular-weight text views for product name, SKU and time. inflate builds the row from its layout
 * and delegates to bind, which also accepts a row inflated elsewhere. bind searches for the five
 * children in a fixed order and throws at the first absent one, so every public field of a
 * returned binding is set. getRoot returns the same CardView that was passed to bind.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.warkiz.widget.IndicatorSeekBar;

public final class RowItemTestsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final HPSimplifiedRegularTextView tvProductName;

  @NonNull
  public final HPSimplifiedBoldTextView tvScore;

  @NonNull
  public final HPSimplifiedRegularTextView tvSku;

  @NonNull
  public final HPSimplifiedRegularTextView tvTime;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private RowItemTestsBinding(@NonNull CardView rootView, @NonNull IndicatorSeekBar seekBar,
      @NonNull HPSimplifiedRegularTextView tvProductName,
      @NonNull HPSimplifiedBoldTextView tvScore, @NonNull HPSimplifiedRegularTextView tvSku,
      @NonNull HPSimplifiedRegularTextView tvTime) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
    this.tvSku = tvSku;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the card itself; a non-null parent is still used to build
    // the card's layout parameters.
    View root = inflater.inflate(R.layout.row_item_tests, parent, false);
    // Calling addView on parent directly means a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is seekBar, tv_product_name, tv_score, tv_sku, tv_time; if tv_score alone is missing,
    // the first two lookups succeed and the break leaves id at R.id.tv_score.
    missingId: {
      id = R.id.seekBar;
      IndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      HPSimplifiedRegularTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      HPSimplifiedBoldTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      HPSimplifiedRegularTextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_time;
      HPSimplifiedRegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a CardView here; a root of another type throws ClassCastException even
      // though the children were found.
      return new RowItemTestsBinding((CardView) rootView, seekBar, tvProductName, tvScore, tvSku,
          tvTime);
    }
    // The message carries the resource name of the absent view, looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
