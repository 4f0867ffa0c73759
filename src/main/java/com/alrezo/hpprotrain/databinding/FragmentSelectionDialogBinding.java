/*
 * Binds the fragment_selection_dialog layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree, and bind checks that rv_items exists, returning the binding or throwing
 * with that ID's name.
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

/**
 * A view binding used to interact directly with views from the {@code fragment_selection_dialog.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class FragmentSelectionDialogBinding implements ViewBinding {
  /**
   * getRoot returns this, the same view bind received, after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  private FragmentSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters but the inflater does not attach, so bind gets the new root.
    // Attaching happens through addView, and only when requested.
    View root = inflater.inflate(R.layout.fragment_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionDialogBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only mean rv_items was not found, so the message always
    // names rv_items.
    int id;
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentSelectionDialogBinding((LinearLayout) rootView, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
