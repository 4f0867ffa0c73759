/*
 * Binds the dialog_correct_incorrect layout, a CardView holding a close image and a WebView. Both
 * inflate overloads inflate the layout and delegate to bind, which also works on an existing view.
 * bind finds the close image, then the WebView, and returns a holder only when both are present.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;

public final class DialogCorrectIncorrectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView webView;

  /**
   * Private, so both fields are set only from views bind has found.
   */
  private DialogCorrectIncorrectBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorrectIncorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorrectIncorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters here; attaching, if requested, is the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_correct_incorrect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorrectIncorrectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // iv_close is checked first, so if both views are missing the error reports iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is written in camel case as webView, unlike the snake case ids elsewhere, and must
      // match the layout exactly.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root other than CardView makes this cast throw.
      return new DialogCorrectIncorrectBinding((CardView) rootView, ivClose, webView);
    }
    // Gives the resource name of the missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
