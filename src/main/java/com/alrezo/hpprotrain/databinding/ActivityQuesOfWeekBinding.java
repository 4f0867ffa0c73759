/*
 * Binds the activity_ques_of_week layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up six child views by ID and stores them with the root in one
 * immutable holder. Callers reach the whole tree through getRoot and each child through a public
 * final field. bind can also be called alone on a tree inflated elsewhere, provided the root is a
 * LinearLayout that contains every required ID.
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

public final class ActivityQuesOfWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final HPSimplifiedRegularTextView tvQues;

  @NonNull
  public final HPSimplifiedRegularTextView tvText;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each view against null.
   */
  private ActivityQuesOfWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvOptions,
      @NonNull HPSimplifiedRegularTextView tvQues, @NonNull HPSimplifiedRegularTextView tvText,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rvOptions = rvOptions;
    this.tvQues = tvQues;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuesOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuesOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout's own root rather than the
    // parent, and bind needs that root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_ques_of_week, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuesOfWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first ID that was not
    // found. For example, if iv_back is present but iv_image is absent, id ends as R.id.iv_image
    // and the later lookups never run.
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

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      HPSimplifiedRegularTextView tvQues = rootView.findViewById(id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_text;
      HPSimplifiedRegularTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQuesOfWeekBinding((LinearLayout) rootView, ivBack, ivImage, rvOptions,
          tvQues, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, of the form package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
