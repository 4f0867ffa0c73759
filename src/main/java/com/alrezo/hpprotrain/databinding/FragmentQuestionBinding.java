/*
 * Binds the fragment_question layout, whose LinearLayout root holds a RecyclerView of answers and
 * a question text view. inflate builds the tree and calls bind, which requires both IDs and throws
 * naming the first one it cannot find.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * A view binding used to interact directly with views from the {@code fragment_question.xml} layout file.
 * 
 * <p>An instance of this class can be generated from a {@code ViewGroup} or {@code LayoutInflater}
 * using the {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater,ViewGroup,boolean)}
 * methods respectively.</p>
 */
public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * Always a LinearLayout, because bind casts the inflated root to that class before the
   * constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final HPSimplifiedRegularTextView tvQuestion;

  private FragmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnswers, @NonNull HPSimplifiedRegularTextView tvQuestion) {
    this.rootView = rootView;
    this.rvAnswers = rvAnswers;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container, and the caller attaches
   * getRoot() wherever it is shown.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Set before each lookup. If rv_answers is missing, the block exits at once and tv_question is
    // never searched for, so the message names rv_answers.
    int id;
    missingId: {
      id = R.id.rv_answers;
      // findViewById searches the root and its descendants, and the cast throws ClassCastException
      // if the view under rv_answers is not a RecyclerView.
      RecyclerView rvAnswers = (RecyclerView) rootView.findViewById(id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_question;
      HPSimplifiedRegularTextView tvQuestion = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentQuestionBinding((LinearLayout) rootView, rvAnswers, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
