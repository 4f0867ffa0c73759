/*
 * Gives typed access to the views of the row_item_engage_excite layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each child by id, stops at the
 * first one that is absent, and hands the found views to the private constructor. A binding is
 * therefore returned only when every field can be filled; otherwise bind throws.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemEngageExciteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final HPSimplifiedRegularTextView tvHeader;

  @NonNull
  public final HPSimplifiedRegularTextView tvPer;

  @NonNull
  public final HPSimplifiedRegularTextView tvSubHeader;

  @NonNull
  public final View view;

  private RowItemEngageExciteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llRow,
      @NonNull HPSimplifiedRegularTextView tvHeader, @NonNull HPSimplifiedRegularTextView tvPer,
      @NonNull HPSimplifiedRegularTextView tvSubHeader, @NonNull View view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAdd = llAdd;
    this.llRow = llRow;
    this.tvHeader = tvHeader;
    this.tvPer = tvPer;
    this.tvSubHeader = tvSubHeader;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemEngageExciteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so LayoutInflater gives the root no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemEngageExciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting layout params, while
    // attachToRoot stays false. Adding happens in the explicit addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_engage_excite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemEngageExciteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // llRow is the root itself, so it needs no lookup and is the same object that getRoot
      // returns; id keeps its previous value. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining ids are checked.
      LinearLayout llRow = (LinearLayout) rootView;

      id = R.id.tv_header;
      HPSimplifiedRegularTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_per;
      HPSimplifiedRegularTextView tvPer = rootView.findViewById(id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      HPSimplifiedRegularTextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new RowItemEngageExciteBinding((LinearLayout) rootView, ivIcon, llAdd, llRow,
          tvHeader, tvPer, tvSubHeader, view);
    }
    // getResourceName turns the int id into its package-qualified name. For example, a row lacking
    // tv_per but holding every earlier view gives a message ending in ":id/tv_per".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
