/*
 * Gives typed access to the six views of the fragment_learn_product layout that callers need. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks the views up in a
 * fixed order and either returns a binding holding all of them or throws naming the first ID it
 * could not find. The binding holds only these references to the tree it was made from.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.NonscrollRecylerview;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * A view binding used to interact directly with views from the {@code fragment_learn_product.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class FragmentLearnProductBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, so a layout whose top view is
   * anything else fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llArchived;

  @NonNull
  public final MKLoader mkl;

  @NonNull
  public final NonscrollRecylerview rvGroups;

  @NonNull
  public final HPSimplifiedBoldTextView tvTypeName;

  private FragmentLearnProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llArchived, @NonNull MKLoader mkl,
      @NonNull NonscrollRecylerview rvGroups, @NonNull HPSimplifiedBoldTextView tvTypeName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llArchived = llArchived;
    this.mkl = mkl;
    this.rvGroups = rvGroups;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters for the root,
    // yet returns the root itself rather than parent. The addView below does the attaching, and it
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_learn_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnProductBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break out of the labeled block it still holds the ID
    // whose view came back null.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_archived;
      LinearLayout llArchived = (LinearLayout) rootView.findViewById(id);
      if (llArchived == null) {
        break missingId;
      }

      id = R.id.mkl;
      MKLoader mkl = (MKLoader) rootView.findViewById(id);
      if (mkl == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      NonscrollRecylerview rvGroups = (NonscrollRecylerview) rootView.findViewById(id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      HPSimplifiedBoldTextView tvTypeName = (HPSimplifiedBoldTextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new FragmentLearnProductBinding((FrameLayout) rootView, ivArrow, ivIcon, llArchived,
          mkl, rvGroups, tvTypeName);
    }
    // getResourceName returns the package:type/entry form, so a missing rv_groups makes the
    // message end in :id/rv_groups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
