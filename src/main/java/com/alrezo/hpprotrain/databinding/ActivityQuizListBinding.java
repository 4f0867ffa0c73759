/*
 * Binds the activity_quiz_list layout. inflate builds the tree and bind resolves a back image, two
 * NonscrollRecylerview lists and a title text view by ID. These are wrapped with the root in one
 * immutable holder, which callers reach through getRoot and the public fields. bind checks views
 * in a fixed order and fails on the first ID it cannot find.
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

public final class ActivityQuizListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NonscrollRecylerview rvQuiz;

  @NonNull
  public final NonscrollRecylerview rvRecent;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * checked.
   */
  private ActivityQuizListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NonscrollRecylerview rvQuiz, @NonNull NonscrollRecylerview rvRecent,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvQuiz = rvQuiz;
    this.rvRecent = rvRecent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root and can be handed
    // to bind. The attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left, id
    // names that view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_quiz;
      // The two lists share a type but are told apart by their IDs, rv_quiz and rv_recent.
      // Swapping these IDs in the layout would swap the fields with no error.
      NonscrollRecylerview rvQuiz = rootView.findViewById(id);
      if (rvQuiz == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      NonscrollRecylerview rvRecent = rootView.findViewById(id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityQuizListBinding((LinearLayout) rootView, ivBack, rvQuiz, rvRecent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing integer ID into its name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
