/*
 * Gives typed, non-null references to the views of the R.layout.activity_notification layout.
 * Either inflate overload builds the view tree and passes its root to bind, which looks up six
 * child views by ID and hands them, with the root, to the private constructor. bind can also be
 * called on a view inflated elsewhere. All fields are final and set once, so a binding holds the
 * views found at bind time.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, the one method ViewBinding
   * asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final HPSimplifiedRegularTextView tvDelete;

  @NonNull
  public final HPSimplifiedRegularTextView tvMark;

  @NonNull
  public final HPSimplifiedRegularTextView tvSelected;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvNotifications, @NonNull HPSimplifiedRegularTextView tvDelete,
      @NonNull HPSimplifiedRegularTextView tvMark, @NonNull HPSimplifiedRegularTextView tvSelected,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvNotifications = rvNotifications;
    this.tvDelete = tvDelete;
    this.tvMark = tvMark;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by addView below, so a non-null parent still supplies
    // LayoutParams for the root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first ID not found: if
    // iv_back is found but rv_notifications is not, id equals R.id.rv_notifications when control
    // reaches the throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      HPSimplifiedRegularTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      HPSimplifiedRegularTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      HPSimplifiedRegularTextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // six lookups succeed.
      return new ActivityNotificationBinding((LinearLayout) rootView, ivBack, rvNotifications,
          tvDelete, tvMark, tvSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
