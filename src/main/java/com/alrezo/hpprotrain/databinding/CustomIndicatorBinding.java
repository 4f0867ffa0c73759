/*
 * Wraps the custom_indicator layout, a FrameLayout containing one bold text view with id
 * isb_progress. Either inflate overload inflates the layout and passes it to bind, which can also
 * be called on an existing view. bind builds the holder only when that child is found and
 * otherwise throws with its resource name.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;

public final class CustomIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HPSimplifiedBoldTextView isbProgress;

  /**
   * Private, so instances come only from bind with a non-null isbProgress.
   */
  private CustomIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull HPSimplifiedBoldTextView isbProgress) {
    this.rootView = rootView;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters because attaching is false here; the addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIndicatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With a single lookup, a break can only mean isb_progress was not found.
    missingId: {
      id = R.id.isb_progress;
      HPSimplifiedBoldTextView isbProgress = rootView.findViewById(id);
      if (isbProgress == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; another root type throws ClassCastException.
      return new CustomIndicatorBinding((FrameLayout) rootView, isbProgress);
    }
    // Gives the missing id's resource name to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
