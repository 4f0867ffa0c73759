/*
 * Wraps the assessment screen layout in an object exposing six child views: an IndicatorSeekBar, a
 * checked text view, three text views and a NonSwipeableViewPager. inflate creates the layout and
 * passes the root to bind; bind searches each id in declaration order and throws a
 * NullPointerException naming the first id with no matching view. The root is kept private behind
 * getRoot.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularCheckedTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.alrezo.hpprotrain.utils.NonSwipeableViewPager;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityAssessmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return a narrower type than the View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final HPSimplifiedRegularCheckedTextView tvNext;

  @NonNull
  public final HPSimplifiedRegularTextView tvStatus;

  @NonNull
  public final HPSimplifiedRegularTextView tvTestTitle;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar seekBar, @NonNull HPSimplifiedRegularCheckedTextView tvNext,
      @NonNull HPSimplifiedRegularTextView tvStatus,
      @NonNull HPSimplifiedRegularTextView tvTestTitle,
      @NonNull HPSimplifiedRegularTextView tvTitle, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvNext = tvNext;
    this.tvStatus = tvStatus;
    this.tvTestTitle = tvTestTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root has to be placed
    // into a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception built from the current id.
    missingId: {
      id = R.id.seekBar;
      IndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // findViewById is generic and its result is cast to the declared type on assignment, so a
      // tv_next view of another class throws ClassCastException instead of breaking out.
      HPSimplifiedRegularCheckedTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_status;
      HPSimplifiedRegularTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      HPSimplifiedRegularTextView tvTestTitle = rootView.findViewById(id);
      if (tvTestTitle == null) {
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

      return new ActivityAssessmentBinding((LinearLayout) rootView, seekBar, tvNext, tvStatus,
          tvTestTitle, tvTitle, viewPager);
    }
    // For example, with seekBar and tv_next present but tv_status absent, id is R.id.tv_status
    // here and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
