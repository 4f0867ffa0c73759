/*
 * Binds the fragment_upload_invoice layout, a LinearLayout root containing an AppCompatImageView,
 * a LinearLayoutCompat and two text views. The inflate overloads pass the freshly built root to
 * bind. bind checks iv_image, ll_upload, tv_proceed and tv_skip in that order and throws naming
 * the first absent one.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * A view binding used to interact directly with views from the {@code fragment_upload_invoice.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class FragmentUploadInvoiceBinding implements ViewBinding {
  /**
   * Typed LinearLayout while llUpload is LinearLayoutCompat. bind casts each view to its own
   * declared class, so the layout must give each ID a compatible view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llUpload;

  @NonNull
  public final HPSimplifiedRegularTextView tvProceed;

  @NonNull
  public final HPSimplifiedRegularTextView tvSkip;

  /**
   * bind passes the arguments in this exact order. tvProceed and tvSkip share a type, so swapping
   * them would compile yet bind each field to the other view.
   */
  private FragmentUploadInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat llUpload,
      @NonNull HPSimplifiedRegularTextView tvProceed, @NonNull HPSimplifiedRegularTextView tvSkip) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llUpload = llUpload;
    this.tvProceed = tvProceed;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container, and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the return value is the root and not
    // parent. addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayoutCompat llUpload = (LinearLayoutCompat) rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      HPSimplifiedRegularTextView tvProceed = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      HPSimplifiedRegularTextView tvSkip = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new FragmentUploadInvoiceBinding((LinearLayout) rootView, ivImage, llUpload, tvProceed,
          tvSkip);
    }
    // id is whichever lookup broke the block. For example, it is R.id.ll_upload if only that view
    // is absent, giving a name ending in :id/ll_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
