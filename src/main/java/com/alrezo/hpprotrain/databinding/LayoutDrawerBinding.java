/*
 * Binds the views of the layout_drawer layout: a back image and six LinearLayout rows, each found
 * by its own id, with a LinearLayout as the root. The inflate overloads build the tree from
 * R.layout.layout_drawer and hand it to bind. bind checks each child in turn, fails on the first
 * one that is absent, and passes them all to the private constructor. Callers reach the rows
 * through the public fields, for example to set click listeners, and get the tree from getRoot.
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

/**
 * A binding is created only by bind, after all seven lookups have succeeded, and its view fields
 * cannot be reassigned.
 */
public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llSupport;

  private LayoutDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llSupport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llChangePassword = llChangePassword;
    this.llFaq = llFaq;
    this.llLeaderboard = llLeaderboard;
    this.llLogout = llLogout;
    this.llMyAccount = llMyAccount;
    this.llSupport = llSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Any null result breaks out of this block with id naming the view that failed, which sends
    // control to the throw instead of the return.
    missingId: {
      // The lookups run from iv_back to ll_support, so if several views are absent, only the first
      // in this order is reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = rootView.findViewById(id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard;
      LinearLayout llLeaderboard = rootView.findViewById(id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_my_account;
      LinearLayout llMyAccount = rootView.findViewById(id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new LayoutDrawerBinding((LinearLayout) rootView, ivBack, llChangePassword, llFaq,
          llLeaderboard, llLogout, llMyAccount, llSupport);
    }
    // Resolves the failed numeric id to its resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
