/*
 * Wraps the dialog_camera_gallery layout, a CardView holding three bold text views for camera,
 * document and gallery. The inflate overloads inflate the layout and pass it to bind, and callers
 * can also call bind on an existing view. bind searches the three views in order and returns a
 * holder only when all are found; otherwise it throws naming the first missing one.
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

public final class DialogCameraGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HPSimplifiedBoldTextView tvCamera;

  @NonNull
  public final HPSimplifiedBoldTextView tvDocument;

  @NonNull
  public final HPSimplifiedBoldTextView tvGallery;

  /**
   * Private constructor; bind supplies the three views only after checking each for null.
   */
  private DialogCameraGalleryBinding(@NonNull CardView rootView,
      @NonNull HPSimplifiedBoldTextView tvCamera, @NonNull HPSimplifiedBoldTextView tvDocument,
      @NonNull HPSimplifiedBoldTextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvDocument = tvDocument;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent contributes only layout parameters, and
    // addView handles attaching below.
    View root = inflater.inflate(R.layout.dialog_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order is camera, document, gallery; if tv_document is absent the break leaves id at
    // R.id.tv_document and gallery is never searched.
    missingId: {
      id = R.id.tv_camera;
      HPSimplifiedBoldTextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_document;
      HPSimplifiedBoldTextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      HPSimplifiedBoldTextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, or it throws ClassCastException.
      return new DialogCameraGalleryBinding((CardView) rootView, tvCamera, tvDocument, tvGallery);
    }
    // Converts the missing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
