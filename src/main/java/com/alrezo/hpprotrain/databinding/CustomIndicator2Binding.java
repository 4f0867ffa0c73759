/*
 * Wraps the custom_indicator2 layout, a FrameLayout whose single required child is a bold text
 * view with id isb_progress. The inflate overloads inflate the layout and delegate to bind. bind
 * returns a holder only if that child exists, and otherwise throws an exception naming it.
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

public final class CustomIndicator2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HPSimplifiedBoldTextView isbProgress;

  /**
   * Private, so an instance always holds a found isbProgress view.
   */
  private CustomIndicator2Binding(@NonNull FrameLayout rootView,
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
  public static CustomIndicator2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIndicator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a parent it only derives layout parameters, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.custom_indicator2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIndicator2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only one child is looked up, so any break means isb_progress is missing.
    missingId: {
      id = R.id.isb_progress;
      HPSimplifiedBoldTextView isbProgress = rootView.findViewById(id);
      if (isbProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws.
      return new CustomIndicator2Binding((FrameLayout) rootView, isbProgress);
    }
    // Builds the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
