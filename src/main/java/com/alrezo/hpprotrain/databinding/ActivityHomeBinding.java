/*
 * Gives typed, direct access to the views of the activity_home layout: a DrawerLayout root holding
 * a view pager, five FrameLayouts, a back image and a set of LinearLayouts. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves each id in a fixed order and throws
 * on the first one missing. navigationDrawer is not looked up by id; it is the root itself, so it
 * and getRoot return the same object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.NonSwipeableViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root DrawerLayout; the same instance is also exposed publicly as navigationDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flChatbot;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flLearn;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flOffers;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llSalesReporting;

  @NonNull
  public final LinearLayout llSupport;

  /**
   * This is always the root view itself rather than a child found by id, so any change made
   * through this field also changes the root.
   */
  @NonNull
  public final DrawerLayout navigationDrawer;

  /**
   * Typed only as View, so callers get no subclass methods and must cast if the layout uses a
   * specific widget type.
   */
  @NonNull
  public final View vSalesReporting;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * construction.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout flChatbot, @NonNull FrameLayout flHome, @NonNull FrameLayout flLearn,
      @NonNull FrameLayout flMore, @NonNull FrameLayout flOffers, @NonNull ImageView ivBack,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llDeleteAccount,
      @NonNull LinearLayout llDrawer, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llSalesReporting,
      @NonNull LinearLayout llSupport, @NonNull DrawerLayout navigationDrawer,
      @NonNull View vSalesReporting, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.flChatbot = flChatbot;
    this.flHome = flHome;
    this.flLearn = flLearn;
    this.flMore = flMore;
    this.flOffers = flOffers;
    this.ivBack = ivBack;
    this.llChangePassword = llChangePassword;
    this.llDeleteAccount = llDeleteAccount;
    this.llDrawer = llDrawer;
    this.llFaq = llFaq;
    this.llLeaderboard = llLeaderboard;
    this.llLogout = llLogout;
    this.llMyAccount = llMyAccount;
    this.llSalesReporting = llSalesReporting;
    this.llSupport = llSupport;
    this.navigationDrawer = navigationDrawer;
    this.vSalesReporting = vSalesReporting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets the inflater apply parent's layout params without adding the
    // view. addView below attaches it instead, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up. On a null result, the break carries that id to
    // the error path below, so when several views are missing, the one earliest in this sequence
    // (container first, viewPager last) is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_chatbot;
      FrameLayout flChatbot = rootView.findViewById(id);
      if (flChatbot == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.fl_learn;
      FrameLayout flLearn = rootView.findViewById(id);
      if (flLearn == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_offers;
      FrameLayout flOffers = rootView.findViewById(id);
      if (flOffers == null) {
        break missingId;
      }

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

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = rootView.findViewById(id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_drawer;
      LinearLayout llDrawer = rootView.findViewById(id);
      if (llDrawer == null) {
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

      id = R.id.ll_sales_reporting;
      LinearLayout llSalesReporting = rootView.findViewById(id);
      if (llSalesReporting == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root is cast directly. A root that is not a
      // DrawerLayout throws ClassCastException at this point, before the last two ids are checked.
      DrawerLayout navigationDrawer = (DrawerLayout) rootView;

      id = R.id.v_sales_reporting;
      View vSalesReporting = rootView.findViewById(id);
      if (vSalesReporting == null) {
        break missingId;
      }

      // If a view of another type sits at this id, the implicit cast to NonSwipeableViewPager
      // throws ClassCastException rather than returning null.
      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as navigationDrawer.
      return new ActivityHomeBinding((DrawerLayout) rootView, container, flChatbot, flHome, flLearn,
          flMore, flOffers, ivBack, llChangePassword, llDeleteAccount, llDrawer, llFaq,
          llLeaderboard, llLogout, llMyAccount, llSalesReporting, llSupport, navigationDrawer,
          vSalesReporting, viewPager);
    }
    // Resolves the numeric id stored by the last failed step to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
