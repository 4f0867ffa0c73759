/*
 * Wraps the dialog_loader layout, whose root view is itself an MKLoader with no children to look
 * up. Either inflate overload inflates the layout and hands it to bind, which can also take an
 * existing view. getRoot and mkl refer to the same object.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final MKLoader rootView;

  @NonNull
  public final MKLoader mkl;

  /**
   * Both parameters receive the same MKLoader instance from bind.
   */
  private DialogLoaderBinding(@NonNull MKLoader rootView, @NonNull MKLoader mkl) {
    this.rootView = rootView;
    this.mkl = mkl;
  }

  @Override
  @NonNull
  public MKLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout parameters; addView attaches below when asked.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // Unlike the id lookups in the other holders, a null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the loader, so there is no id lookup, and a root of another type throws
    // ClassCastException on this cast.
    MKLoader mkl = (MKLoader) rootView;

    return new DialogLoaderBinding((MKLoader) rootView, mkl);
  }
}
