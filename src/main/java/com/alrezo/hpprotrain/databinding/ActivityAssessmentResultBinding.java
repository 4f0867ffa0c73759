/*
 * Gives the assessment-result screen typed access to nine views of its layout: a
 * CircularProgressBar, a back image, an HPSimplifiedLightTextView and six regular text views. Both
 * inflate paths finish in bind, which looks each id up in turn and, on the first one missing,
 * throws a NullPointerException carrying that id's resource name. The object then only hands out
 * the root and the final view fields.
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

public final class ActivityAssessmentResultBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; getRoot is its only accessor and returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar cpb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HPSimplifiedRegularTextView tvDownload;

  @NonNull
  public final HPSimplifiedLightTextView tvProgress;

  @NonNull
  public final HPSimplifiedRegularTextView tvRate;

  @NonNull
  public final HPSimplifiedRegularTextView tvRetake;

  @NonNull
  public final HPSimplifiedRegularTextView tvTestTitle;

  @NonNull
  public final HPSimplifiedRegularTextView tvTime;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private ActivityAssessmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar cpb, @NonNull ImageView ivBack,
      @NonNull HPSimplifiedRegularTextView tvDownload,
      @NonNull HPSimplifiedLightTextView tvProgress, @NonNull HPSimplifiedRegularTextView tvRate,
      @NonNull HPSimplifiedRegularTextView tvRetake,
      @NonNull HPSimplifiedRegularTextView tvTestTitle, @NonNull HPSimplifiedRegularTextView tvTime,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.cpb = cpb;
    this.ivBack = ivBack;
    this.tvDownload = tvDownload;
    this.tvProgress = tvProgress;
    this.tvRate = tvRate;
    this.tvRetake = tvRetake;
    this.tvTestTitle = tvTestTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent is used only to build layout params; a true flag with
    // a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_assessment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups, each overwriting id first; the block's label lets any null result jump past
    // the return straight to the error path below.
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

      id = R.id.tv_download;
      HPSimplifiedRegularTextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      // tvProgress is the only HPSimplifiedLightTextView; since the lookup result is cast to the
      // declared type, a tv_progress view of another class raises ClassCastException here.
      HPSimplifiedLightTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      HPSimplifiedRegularTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      HPSimplifiedRegularTextView tvRetake = rootView.findViewById(id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      HPSimplifiedRegularTextView tvTestTitle = rootView.findViewById(id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      HPSimplifiedRegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views were found; rootView is cast to LinearLayout, so binding a root of another
      // type fails with ClassCastException.
      return new ActivityAssessmentResultBinding((LinearLayout) rootView, cpb, ivBack, tvDownload,
          tvProgress, tvRate, tvRetake, tvTestTitle, tvTime, tvTitle);
    }
    // If cpb and iv_back exist but tv_download does not, id equals R.id.tv_download and the
    // message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
