/*
 * Gives typed, non-null references to every view in the change-password layout, so callers don't
 * have to call findViewById themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up nine required children by ID and hands them to the private
 * constructor. If any child is absent, bind throws a NullPointerException that names the first
 * missing ID. An instance holds nothing but final references to views that already exist.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbConfirmPass;

  @NonNull
  public final AppCompatCheckBox cbNewPass;

  @NonNull
  public final AppCompatCheckBox cbOldPass;

  @NonNull
  public final HPSimplifiedRegularEditText etConfirmPassword;

  @NonNull
  public final HPSimplifiedRegularEditText etNewPassword;

  @NonNull
  public final HPSimplifiedRegularEditText etOldPassword;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HPSimplifiedRegularTextView tvChangePassword;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbConfirmPass, @NonNull AppCompatCheckBox cbNewPass,
      @NonNull AppCompatCheckBox cbOldPass, @NonNull HPSimplifiedRegularEditText etConfirmPassword,
      @NonNull HPSimplifiedRegularEditText etNewPassword,
      @NonNull HPSimplifiedRegularEditText etOldPassword, @NonNull Guideline guideline,
      @NonNull ImageView ivBack, @NonNull HPSimplifiedRegularTextView tvChangePassword) {
    this.rootView = rootView;
    this.cbConfirmPass = cbConfirmPass;
    this.cbNewPass = cbNewPass;
    this.cbOldPass = cbOldPass;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.tvChangePassword = tvChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, when given, only supplies layout
    // parameters for the root. Attaching is done below, so the root stays the layout itself rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a caller that
    // asks to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed. For example, if cb_confirm_pass is found but cb_new_pass is not, the search stops
    // there, no later view is checked, and the error names cb_new_pass.
    missingId: {
      id = R.id.cb_confirm_pass;
      AppCompatCheckBox cbConfirmPass = rootView.findViewById(id);
      if (cbConfirmPass == null) {
        break missingId;
      }

      id = R.id.cb_new_pass;
      AppCompatCheckBox cbNewPass = rootView.findViewById(id);
      if (cbNewPass == null) {
        break missingId;
      }

      id = R.id.cb_old_pass;
      AppCompatCheckBox cbOldPass = rootView.findViewById(id);
      if (cbOldPass == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      HPSimplifiedRegularEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      HPSimplifiedRegularEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      HPSimplifiedRegularEditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      HPSimplifiedRegularTextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // Even when all nine children are found, this cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, cbConfirmPass,
          cbNewPass, cbOldPass, etConfirmPassword, etNewPassword, etOldPassword, guideline, ivBack,
          tvChangePassword);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
