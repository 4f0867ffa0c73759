/*
 * Wraps a row layout whose root is a FrameLayout and exposes its option container, progress bar
 * and two text views as public fields. Both inflate overloads end in bind, and callers who already
 * hold an inflated row can call bind directly. bind looks up every child by id and stops at the
 * first one that is absent. Once built, the binding keeps fixed references, so getRoot and the
 * fields refer to one view tree for the life of the object.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemPollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final HPSimplifiedRegularTextView tvOption;

  @NonNull
  public final HPSimplifiedRegularTextView tvPer;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private RowItemPollBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOption,
      @NonNull ProgressBar progress, @NonNull HPSimplifiedRegularTextView tvOption,
      @NonNull HPSimplifiedRegularTextView tvPer) {
    this.rootView = rootView;
    this.flOption = flOption;
    this.progress = progress;
    this.tvOption = tvOption;
    this.tvPer = tvPer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself rather than the
    // parent, while a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.row_item_poll, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break the variable names exactly the
    // view that failed; with two views absent, only the earlier one in this order is reported.
    missingId: {
      id = R.id.fl_option;
      FrameLayout flOption = rootView.findViewById(id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_option;
      HPSimplifiedRegularTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_per;
      HPSimplifiedRegularTextView tvPer = rootView.findViewById(id);
      if (tvPer == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; a root of another type throws
      // ClassCastException here even when all four children were found.
      return new RowItemPollBinding((FrameLayout) rootView, flOption, progress, tvOption, tvPer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
