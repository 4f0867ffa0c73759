/*
 * Binds the fragment_sku_input layout: a LinearLayout root with a PageIndicator, the rvSku
 * RecyclerView and two text views. inflate creates the tree and passes its root to bind. bind
 * looks up pageIndicator, rv_sku, tv_add and tv_proceed in that order and throws on the first one
 * missing. The binding holds only these references.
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

import com.chahinem.pageindicator.PageIndicator;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * A view binding used to interact directly with views from the {@code fragment_sku_input.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class FragmentSkuInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its ID is written pageIndicator in camel case, unlike the underscore IDs, so bind looks it up
   * as R.id.pageIndicator.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final HPSimplifiedRegularTextView tvAdd;

  @NonNull
  public final HPSimplifiedRegularTextView tvProceed;

  /**
   * Private, so callers obtain instances only through bind, which guarantees every argument is
   * non-null.
   */
  private FragmentSkuInputBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView rvSku,
      @NonNull HPSimplifiedRegularTextView tvAdd, @NonNull HPSimplifiedRegularTextView tvProceed) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.rvSku = rvSku;
    this.tvAdd = tvAdd;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the new root. parent, if given, contributes only
    // layout parameters before the addView below.
    View root = inflater.inflate(R.layout.fragment_sku_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuInputBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. If only tv_add is absent, the first two checks pass, the third
    // breaks with id set to R.id.tv_add, and tv_proceed is never searched.
    int id;
    missingId: {
      id = R.id.pageIndicator;
      PageIndicator pageIndicator = (PageIndicator) rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = (RecyclerView) rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_add;
      HPSimplifiedRegularTextView tvAdd = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      HPSimplifiedRegularTextView tvProceed = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      return new FragmentSkuInputBinding((LinearLayout) rootView, pageIndicator, rvSku, tvAdd,
          tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
