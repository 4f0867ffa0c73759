/*
 * Gives typed, non-null references to the eleven views of this layout, which include a
 * CircularProgressBar from a third-party library and two light-weight text views. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks each ID in turn and either
 * builds the binding or throws a NullPointerException naming the first absent ID. No state is kept
 * apart from these final view references.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityDashboardNextBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar cpb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HPSimplifiedRegularTextView tvInfo1;

  @NonNull
  public final HPSimplifiedRegularTextView tvInfo2;

  @NonNull
  public final HPSimplifiedRegularTextView tvPoints;

  /**
   * tvProgress and tvTotal must be the light text view class. The other text fields must be the
   * regular class, or their assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HPSimplifiedLightTextView tvProgress;

  @NonNull
  public final HPSimplifiedRegularTextView tvProgressText;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final HPSimplifiedLightTextView tvTotal;

  @NonNull
  public final HPSimplifiedRegularTextView tvViewModules;

  /**
   * Typed as plain View, so any view class is accepted under this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private so that every instance has passed the null checks in bind.
   */
  private ActivityDashboardNextBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar cpb, @NonNull ImageView ivBack,
      @NonNull HPSimplifiedRegularTextView tvInfo1, @NonNull HPSimplifiedRegularTextView tvInfo2,
      @NonNull HPSimplifiedRegularTextView tvPoints,
      @NonNull HPSimplifiedLightTextView tvProgress,
      @NonNull HPSimplifiedRegularTextView tvProgressText,
      @NonNull HPSimplifiedRegularTextView tvTitle, @NonNull HPSimplifiedLightTextView tvTotal,
      @NonNull HPSimplifiedRegularTextView tvViewModules, @NonNull View view) {
    this.rootView = rootView;
    this.cpb = cpb;
    this.ivBack = ivBack;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvPoints = tvPoints;
    this.tvProgress = tvProgress;
    this.tvProgressText = tvProgressText;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvViewModules = tvViewModules;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardNextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root stays the layout itself. A parent, if given, only
    // supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_dashboard_next, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break report the exact view that is missing. For
    // example, if cpb and iv_back are found but tv_info1 is not, the error names tv_info1 and the
    // remaining eight IDs are never checked.
    missingId: {
      id = R.id.cpb;
      CircularProgressBar cpb = rootView.findViewById(id);
      if (cpb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      HPSimplifiedRegularTextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      HPSimplifiedRegularTextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_points;
      HPSimplifiedRegularTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      HPSimplifiedLightTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      HPSimplifiedRegularTextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      HPSimplifiedLightTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_view_modules;
      HPSimplifiedRegularTextView tvViewModules = rootView.findViewById(id);
      if (tvViewModules == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityDashboardNextBinding((LinearLayout) rootView, cpb, ivBack, tvInfo1,
          tvInfo2, tvPoints, tvProgress, tvProgressText, tvTitle, tvTotal, tvViewModules, view);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
