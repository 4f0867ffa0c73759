/*
 * Gives typed, direct access to the views of the activity_did_you_know_list layout. Both inflate
 * overloads end in bind, which looks up the back image, the two lists and the title by id and
 * throws if any is absent, so a built instance holds every one of these views.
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
import com.alrezo.hpprotrain.utils.NonscrollRecylerview;

public final class ActivityDidYouKnowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NonscrollRecylerview rvDyk;

  @NonNull
  public final NonscrollRecylerview rvRecent;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityDidYouKnowListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NonscrollRecylerview rvDyk, @NonNull NonscrollRecylerview rvRecent,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvDyk = rvDyk;
    this.rvRecent = rvRecent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDidYouKnowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDidYouKnowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater only derives layout params from parent. The
    // addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_did_you_know_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDidYouKnowListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the id that failed. If several views are
    // missing, the first one in this order is the one named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_dyk;
      NonscrollRecylerview rvDyk = rootView.findViewById(id);
      if (rvDyk == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      NonscrollRecylerview rvRecent = rootView.findViewById(id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDidYouKnowListBinding((LinearLayout) rootView, ivBack, rvDyk, rvRecent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
