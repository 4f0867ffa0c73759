/*
 * Inflates the fragment_learn layout, whose root is a FrameLayout, and binds three views found by
 * ID: an MKLoader, a RecyclerView and a NonSwipeableViewPager. The inflate methods inflate without
 * attaching, add the root to the parent only when asked, and then call bind, which throws a
 * NullPointerException naming the first ID not found.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.NonSwipeableViewPager;
import com.tuyenmonkey.mkloader.MKLoader;

public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MKLoader mkl;

  @NonNull
  public final RecyclerView rvTabs;

  /**
   * Cast to NonSwipeableViewPager, so the view with ID viewPager in this layout must be of that
   * type, while FragmentHomeBinding binds the view with the same ID as a plain ViewPager.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentLearnBinding(@NonNull FrameLayout rootView, @NonNull MKLoader mkl,
      @NonNull RecyclerView rvTabs, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.mkl = mkl;
    this.rvTabs = rvTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order mkl, rv_tabs, viewPager; none of these views is configured here, so
      // the tab list has no adapter or layout manager yet.
      id = R.id.mkl;
      MKLoader mkl = (MKLoader) rootView.findViewById(id);
      if (mkl == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = (RecyclerView) rootView.findViewById(id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLearnBinding((FrameLayout) rootView, mkl, rvTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
