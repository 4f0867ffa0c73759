/*
 * Holds typed references to the image, date text and title text inside the col_item_quiz layout,
 * whose root is a RoundRectView. Callers can use either inflate overload, both of which end in
 * bind, or pass an already inflated view straight to bind. bind finds each child by id in a fixed
 * order and builds the holder only once all three are found, so the public fields are not null
 * afterwards.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ColItemQuizBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final HPSimplifiedRegularTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ColItemQuizBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivImage,
      @NonNull HPSimplifiedRegularTextView tvDate, @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so parent only supplies layout parameters here; the
    // addView call below does the attaching when asked.
    View root = inflater.inflate(R.layout.col_item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColItemQuizBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first missing
    // view; for example, without tv_date the block exits with id set to R.id.tv_date and tv_title
    // is never searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HPSimplifiedRegularTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RoundRectView, otherwise a ClassCastException is
      // thrown here.
      return new ColItemQuizBinding((RoundRectView) rootView, ivImage, tvDate, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
