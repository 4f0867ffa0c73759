/*
 * Binds the activity_quiz layout to typed fields. inflate creates the view tree from that layout
 * and passes its root to bind, which resolves a back image, an image, a NonscrollRecylerview and a
 * question text view by ID. The results are held together with the root in one immutable object.
 * If a required view is absent, bind throws instead of returning a partly filled binding.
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

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NonscrollRecylerview rvAnswers;

  @NonNull
  public final HPSimplifiedRegularTextView tvQuestion;

  /**
   * Reached only from bind, after all four child views have been found non-null.
   */
  private ActivityQuizBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull NonscrollRecylerview rvAnswers,
      @NonNull HPSimplifiedRegularTextView tvQuestion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rvAnswers = rvAnswers;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. A non-null parent is still used to
    // build its layout params.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    // Only a true flag adds the root to the parent, and that parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. id still holds the ID whose lookup
    // returned null, and that value drives the error below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      // findViewById searches the root and its descendants. If a view with this ID has an
      // incompatible type, the assignment fails with ClassCastException rather than a null.
      NonscrollRecylerview rvAnswers = rootView.findViewById(id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_question;
      HPSimplifiedRegularTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ActivityQuizBinding((LinearLayout) rootView, ivBack, ivImage, rvAnswers,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
