/*
 * Gives typed, direct access to the email field, the guideline and the send-password text of the
 * activity_forgot_password layout, whose root is a ConstraintLayout. Inflation always passes
 * through bind, which checks each of the three ids in turn and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HPSimplifiedRegularEditText etEmail;

  /**
   * A Guideline only positions constraints and draws nothing, but it is bound and required here
   * just like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HPSimplifiedRegularTextView tvSendPass;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull HPSimplifiedRegularEditText etEmail, @NonNull Guideline guideline,
      @NonNull HPSimplifiedRegularTextView tvSendPass) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.guideline = guideline;
    this.tvSendPass = tvSendPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached below only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order matters only for the error message: if both et_email and tv_send_pass are
    // absent, the message names et_email.
    missingId: {
      id = R.id.et_email;
      HPSimplifiedRegularEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_send_pass;
      HPSimplifiedRegularTextView tvSendPass = rootView.findViewById(id);
      if (tvSendPass == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, etEmail, guideline,
          tvSendPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
