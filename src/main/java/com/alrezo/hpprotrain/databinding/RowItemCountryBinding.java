/*
 * Binds the row_item_country layout: a LinearLayout root holding one tv_name text view. The
 * inflate overloads build the tree from R.layout.row_item_country and hand it to bind. bind finds
 * tv_name and returns the binding, or throws a NullPointerException carrying that view's resource
 * name when it is absent.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;

public final class RowItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HPSimplifiedLightTextView tvName;

  private RowItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull HPSimplifiedLightTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so whether the row joins parent depends only on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.row_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Searches the whole tree under the root, so tv_name can sit at any depth in the row.
      id = R.id.tv_name;
      HPSimplifiedLightTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new RowItemCountryBinding((LinearLayout) rootView, tvName);
    }
    // The numeric id is resolved to its resource name, so the message names tv_name rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
