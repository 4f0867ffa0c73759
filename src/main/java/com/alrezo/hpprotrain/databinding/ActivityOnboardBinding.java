/*
 * Gives typed, non-null references to the views of the R.layout.activity_onboard layout, whose
 * root is a ConstraintLayout. The two inflate methods create the view tree and pass its root to
 * bind. bind finds six child views by ID, including a Guideline and two LinearLayouts, and gives
 * them with the root to the private constructor. bind works on any view already inflated from this
 * layout, and fails as soon as one ID is absent.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityOnboardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final HPSimplifiedLightTextView tvForgotPassword;

  @NonNull
  public final HPSimplifiedRegularTextView tvLogin;

  @NonNull
  public final HPSimplifiedLightTextView tvRequestAcc;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull HPSimplifiedLightTextView tvForgotPassword,
      @NonNull HPSimplifiedRegularTextView tvLogin,
      @NonNull HPSimplifiedLightTextView tvRequestAcc) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvRequestAcc = tvRequestAcc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, yet a non-null parent still decides the root's
    // LayoutParams; the addView that follows does the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the view being searched
    // for, so the code after the block reports exactly that ID; lookups run top to bottom, so
    // guideline is checked first.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      HPSimplifiedLightTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      HPSimplifiedRegularTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_request_acc;
      HPSimplifiedLightTextView tvRequestAcc = rootView.findViewById(id);
      if (tvRequestAcc == null) {
        break missingId;
      }

      return new ActivityOnboardBinding((ConstraintLayout) rootView, guideline, linearLayout,
          linearLayout2, tvForgotPassword, tvLogin, tvRequestAcc);
    }
    // getResourceName yields the full name, such as com.alrezo.hpprotrain:id/tv_login, so the
    // message points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
