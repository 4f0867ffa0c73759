/*
 * Binds the widest row in this set: a LinearLayout root with two images, an inner LinearLayout, an
 * added date, a type name, a plain View and three bold text views named complete, new and refresh.
 * inflate builds the row from its layout and passes it to bind, and callers with an existing row
 * can call bind directly. bind runs nine lookups in a fixed order and stops at the first absent
 * view, throwing with that view's resource name. A returned binding therefore has all nine fields
 * set. getRoot returns the root that was passed in.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final HPSimplifiedRegularTextView tvAddedDate;

  @NonNull
  public final HPSimplifiedBoldTextView tvComplete;

  @NonNull
  public final HPSimplifiedBoldTextView tvNew;

  @NonNull
  public final HPSimplifiedBoldTextView tvRefresh;

  @NonNull
  public final HPSimplifiedRegularTextView tvTypeName;

  @NonNull
  public final View vType;

  /**
   * Private and fed only by bind, so no argument reaching it is null.
   */
  private RowItemTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAdd,
      @NonNull HPSimplifiedRegularTextView tvAddedDate,
      @NonNull HPSimplifiedBoldTextView tvComplete, @NonNull HPSimplifiedBoldTextView tvNew,
      @NonNull HPSimplifiedBoldTextView tvRefresh,
      @NonNull HPSimplifiedRegularTextView tvTypeName, @NonNull View vType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llAdd = llAdd;
    this.tvAddedDate = tvAddedDate;
    this.tvComplete = tvComplete;
    this.tvNew = tvNew;
    this.tvRefresh = tvRefresh;
    this.tvTypeName = tvTypeName;
    this.vType = vType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row comes back detached and without parent-made layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the row rather than the parent; the flag is handled in
    // the next step.
    View root = inflater.inflate(R.layout.row_item_type, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups write id in turn; if tv_new is absent, the arrow, icon, add container, added
    // date and complete views were already found, and the break leaves id at R.id.tv_new.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.tv_added_date;
      HPSimplifiedRegularTextView tvAddedDate = rootView.findViewById(id);
      if (tvAddedDate == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      HPSimplifiedBoldTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_new;
      HPSimplifiedBoldTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      HPSimplifiedBoldTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      HPSimplifiedRegularTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.v_type;
      // vType is looked up as a plain View, so any view type under that id satisfies this check.
      View vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all nine children were found.
      return new RowItemTypeBinding((LinearLayout) rootView, ivArrow, ivIcon, llAdd, tvAddedDate,
          tvComplete, tvNew, tvRefresh, tvTypeName, vType);
    }
    // The resource name of the first absent id is what makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
