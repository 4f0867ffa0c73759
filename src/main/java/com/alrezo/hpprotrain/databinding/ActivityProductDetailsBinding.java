/*
 * Gives typed, non-null references to the views of R.layout.activity_product_details. These
 * include a Slider with a PageIndicator, a NonSwipeableViewPager, and ImageView, LinearLayout and
 * text-view groups named for assess, attract, engage and excite, plus toolbar and tab containers.
 * inflate builds the tree and calls bind, which looks up twenty children by ID and uses the root
 * itself as llParent. The constructor then stores the root twice, as the private rootView and the
 * public llParent, so both name the same LinearLayout.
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

import com.chahinem.pageindicator.PageIndicator;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.alrezo.hpprotrain.utils.NonSwipeableViewPager;

import ss.com.bannerslider.Slider;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Same object as llParent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Slider from the ss.com.bannerslider library; like every field here it is final and fixed at
   * bind time.
   */
  @NonNull
  public final Slider bannerSlider;

  @NonNull
  public final FrameLayout flAr;

  @NonNull
  public final ImageView ivAssess;

  @NonNull
  public final ImageView ivAttract;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEngage;

  @NonNull
  public final ImageView ivExcite;

  @NonNull
  public final LinearLayout llAssess;

  @NonNull
  public final LinearLayout llAttract;

  @NonNull
  public final LinearLayout llEngage;

  @NonNull
  public final LinearLayout llExcite;

  /**
   * Not found by ID: bind assigns the root view, so llParent and getRoot() always refer to the
   * same object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final HPSimplifiedRegularTextView tvAssess;

  @NonNull
  public final HPSimplifiedRegularTextView tvAttract;

  @NonNull
  public final HPSimplifiedRegularTextView tvEngage;

  @NonNull
  public final HPSimplifiedRegularTextView tvExcite;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Typed as NonSwipeableViewPager, so a view of another class under R.id.viewPager would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Takes the root and llParent as separate parameters, though bind passes the same view for both;
   * each argument is stored unchanged.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Slider bannerSlider, @NonNull FrameLayout flAr, @NonNull ImageView ivAssess,
      @NonNull ImageView ivAttract, @NonNull ImageView ivBack, @NonNull ImageView ivEngage,
      @NonNull ImageView ivExcite, @NonNull LinearLayout llAssess, @NonNull LinearLayout llAttract,
      @NonNull LinearLayout llEngage, @NonNull LinearLayout llExcite,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTabs, @NonNull LinearLayout llToolbar,
      @NonNull PageIndicator pageIndicator, @NonNull HPSimplifiedRegularTextView tvAssess,
      @NonNull HPSimplifiedRegularTextView tvAttract, @NonNull HPSimplifiedRegularTextView tvEngage,
      @NonNull HPSimplifiedRegularTextView tvExcite, @NonNull HPSimplifiedRegularTextView tvTitle,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.flAr = flAr;
    this.ivAssess = ivAssess;
    this.ivAttract = ivAttract;
    this.ivBack = ivBack;
    this.ivEngage = ivEngage;
    this.ivExcite = ivExcite;
    this.llAssess = llAssess;
    this.llAttract = llAttract;
    this.llEngage = llEngage;
    this.llExcite = llExcite;
    this.llParent = llParent;
    this.llTabs = llTabs;
    this.llToolbar = llToolbar;
    this.pageIndicator = pageIndicator;
    this.tvAssess = tvAssess;
    this.tvAttract = tvAttract;
    this.tvEngage = tvEngage;
    this.tvExcite = tvExcite;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent keeps parent-derived LayoutParams on the root;
    // addView then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in field order, each setting id first; the first null breaks out, so with
    // both tv_title and viewPager missing, the message names tv_title.
    missingId: {
      id = R.id.banner_slider;
      Slider bannerSlider = rootView.findViewById(id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.fl_ar;
      FrameLayout flAr = rootView.findViewById(id);
      if (flAr == null) {
        break missingId;
      }

      id = R.id.iv_assess;
      ImageView ivAssess = rootView.findViewById(id);
      if (ivAssess == null) {
        break missingId;
      }

      id = R.id.iv_attract;
      ImageView ivAttract = rootView.findViewById(id);
      if (ivAttract == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_engage;
      ImageView ivEngage = rootView.findViewById(id);
      if (ivEngage == null) {
        break missingId;
      }

      id = R.id.iv_excite;
      ImageView ivExcite = rootView.findViewById(id);
      if (ivExcite == null) {
        break missingId;
      }

      id = R.id.ll_assess;
      LinearLayout llAssess = rootView.findViewById(id);
      if (llAssess == null) {
        break missingId;
      }

      id = R.id.ll_attract;
      LinearLayout llAttract = rootView.findViewById(id);
      if (llAttract == null) {
        break missingId;
      }

      id = R.id.ll_engage;
      LinearLayout llEngage = rootView.findViewById(id);
      if (llEngage == null) {
        break missingId;
      }

      id = R.id.ll_excite;
      LinearLayout llExcite = rootView.findViewById(id);
      if (llExcite == null) {
        break missingId;
      }

      // The root is taken as llParent by cast, with no lookup and no missing-ID check; if the root
      // is not a LinearLayout, ClassCastException is thrown here, after the first eleven lookups
      // and before the rest.
      LinearLayout llParent = (LinearLayout) rootView;

      // id still holds R.id.ll_excite from before the cast and is reassigned here before the next
      // lookup, so the reported ID stays correct.
      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_assess;
      HPSimplifiedRegularTextView tvAssess = rootView.findViewById(id);
      if (tvAssess == null) {
        break missingId;
      }

      id = R.id.tv_attract;
      HPSimplifiedRegularTextView tvAttract = rootView.findViewById(id);
      if (tvAttract == null) {
        break missingId;
      }

      id = R.id.tv_engage;
      HPSimplifiedRegularTextView tvEngage = rootView.findViewById(id);
      if (tvEngage == null) {
        break missingId;
      }

      id = R.id.tv_excite;
      HPSimplifiedRegularTextView tvExcite = rootView.findViewById(id);
      if (tvExcite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // llParent is passed both as the root and as the llParent field, giving two references to
      // one view.
      return new ActivityProductDetailsBinding(llParent, bannerSlider, flAr, ivAssess, ivAttract,
          ivBack, ivEngage, ivExcite, llAssess, llAttract, llEngage, llExcite, llParent, llTabs,
          llToolbar, pageIndicator, tvAssess, tvAttract, tvEngage, tvExcite, tvTitle, viewPager);
    }
    // Holds the ID of the lookup that failed, e.g. "Missing required view with ID:
    // com.alrezo.hpprotrain:id/pageIndicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
