/*
 * Binds the fragment_review_and_cofirm layout: a LinearLayout root, the RecyclerView rvConfim and
 * the tvSubmit text view. Callers use inflate or pass an already inflated root to bind, which
 * checks both IDs and throws if either is absent.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * A view binding used to interact directly with views from the {@code fragment_review_and_cofirm.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class FragmentReviewAndCofirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConfim;

  @NonNull
  public final HPSimplifiedRegularTextView tvSubmit;

  /**
   * Both arguments come from bind after its null checks, which is why the fields can be marked
   * NonNull.
   */
  private FragmentReviewAndCofirmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConfim, @NonNull HPSimplifiedRegularTextView tvSubmit) {
    this.rootView = rootView;
    this.rvConfim = rvConfim;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewAndCofirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewAndCofirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the flag, so the returned view is the layout's root and
    // not parent. parent must be non-null when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_review_and_cofirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewAndCofirmBinding bind(@NonNull View rootView) {
    // After a break, holds whichever of rv_confim or tv_submit came back null first, checked in
    // that order.
    int id;
    missingId: {
      id = R.id.rv_confim;
      RecyclerView rvConfim = (RecyclerView) rootView.findViewById(id);
      if (rvConfim == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      HPSimplifiedRegularTextView tvSubmit = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentReviewAndCofirmBinding((LinearLayout) rootView, rvConfim, tvSubmit);
    }
    // Reports the resource name rather than the raw integer, so the message reads like
    // ...:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
