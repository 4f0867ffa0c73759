/*
 * Binds the views of the activity_login layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from that layout and passes it to
 * bind. bind finds ten required children by ID, casts each one to its declared type, and throws a
 * NullPointerException naming the first one it cannot find. The resulting object holds only the
 * root and those children, all set once in the private constructor.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * Instances come only from bind because the constructor is private, so every public field below is
 * non-null once an object exists.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts whatever view it receives to ConstraintLayout, so a root
     * of any other class throws ClassCastException before any field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbPass;

    @NonNull
    public final HPSimplifiedRegularEditText etEmail;

    @NonNull
    public final HPSimplifiedRegularEditText etPassword;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final HPSimplifiedLightTextView intel;

    @NonNull
    public final HPSimplifiedRegularTextView tvAlready;

    @NonNull
    public final HPSimplifiedRegularTextView tvDesc;

    @NonNull
    public final HPSimplifiedRegularTextView tvForgotPassword;

    @NonNull
    public final HPSimplifiedRegularTextView tvLogin;

    @NonNull
    public final HPSimplifiedRegularTextView tvRequestAcc;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cbPass, @NonNull HPSimplifiedRegularEditText etEmail,
            @NonNull HPSimplifiedRegularEditText etPassword, @NonNull Guideline guideline,
            @NonNull HPSimplifiedLightTextView intel, @NonNull HPSimplifiedRegularTextView tvAlready,
            @NonNull HPSimplifiedRegularTextView tvDesc,
            @NonNull HPSimplifiedRegularTextView tvForgotPassword,
            @NonNull HPSimplifiedRegularTextView tvLogin,
            @NonNull HPSimplifiedRegularTextView tvRequestAcc) {
        this.rootView = rootView;
        this.cbPass = cbPass;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.guideline = guideline;
        this.intel = intel;
        this.tvAlready = tvAlready;
        this.tvDesc = tvDesc;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLogin = tvLogin;
        this.tvRequestAcc = tvRequestAcc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree with no parent. The root's layout_ attributes are therefore not
     * turned into layout parameters, and the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout's own
        // root, which is what bind expects. A given parent only supplies layout parameters here.
        // When attachToParent is true, parent must be non-null because it is added afterwards with
        // addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after any break it still holds the ID
        // whose lookup just returned null.
        int id;
        // Each step sets id before calling findViewById, which searches rootView and its
        // descendants. The first null result breaks out, so when several views are absent only the
        // earliest in this order is reported.
        missingId: {
            id = R.id.cb_pass;
            AppCompatCheckBox cbPass = (AppCompatCheckBox) rootView.findViewById(id);
            if (cbPass == null) {
                break missingId;
            }

            id = R.id.et_email;
            HPSimplifiedRegularEditText etEmail = (HPSimplifiedRegularEditText) rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_password;
            HPSimplifiedRegularEditText etPassword = (HPSimplifiedRegularEditText) rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.intel;
            HPSimplifiedLightTextView intel = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (intel == null) {
                break missingId;
            }

            id = R.id.tv_already;
            HPSimplifiedRegularTextView tvAlready = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvAlready == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            HPSimplifiedRegularTextView tvDesc = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password;
            HPSimplifiedRegularTextView tvForgotPassword = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_login;
            HPSimplifiedRegularTextView tvLogin = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_request_acc;
            HPSimplifiedRegularTextView tvRequestAcc = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvRequestAcc == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed, which is what backs the constructor's
            // non-null fields.
            return new ActivityLoginBinding((ConstraintLayout) rootView, cbPass, etEmail,
                    etPassword, guideline, intel, tvAlready, tvDesc, tvForgotPassword, tvLogin,
                    tvRequestAcc);
        }
        // getResourceName turns the integer ID back into its package-qualified name. For example,
        // a missing et_email gives a message ending in ":id/et_email".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
