/*
 * Binds the dialog_tnc layout, rooted in a LinearLayout, to three text views: an agree view, a
 * dismiss view and a terms view. The inflate overloads create the view tree and hand its root to
 * bind. bind searches for tv_agree, tv_dismiss and tv_terms in that order and throws on the first
 * one it does not find, so every returned binding holds all three. Callers display getRoot and
 * attach text or click handling to the fields.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class DialogTncBinding implements ViewBinding {
    /**
     * Root given to bind, cast to LinearLayout; a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HPSimplifiedRegularTextView tvAgree;

    @NonNull
    public final HPSimplifiedRegularTextView tvDismiss;

    @NonNull
    public final HPSimplifiedRegularTextView tvTerms;

    private DialogTncBinding(
            @NonNull LinearLayout rootView,
            @NonNull HPSimplifiedRegularTextView tvAgree,
            @NonNull HPSimplifiedRegularTextView tvDismiss,
            @NonNull HPSimplifiedRegularTextView tvTerms) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDismiss = tvDismiss;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTncBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTncBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching in every case; the parent, if given, only supplies layout
        // params, and addView attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tnc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTncBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when one returns null the block ends with id naming that
        // view; e.g. if only tv_terms is missing, id is R.id.tv_terms.
        int id;
        missingId:
        {
            id = R.id.tv_agree;
            HPSimplifiedRegularTextView tvAgree = rootView.findViewById(id);
            if (tvAgree != null) {
                id = R.id.tv_dismiss;
                HPSimplifiedRegularTextView tvDismiss = rootView.findViewById(id);
                if (tvDismiss != null) {
                    id = R.id.tv_terms;
                    HPSimplifiedRegularTextView tvTerms = rootView.findViewById(id);
                    if (tvTerms != null) {
                        return new DialogTncBinding((LinearLayout) rootView, tvAgree, tvDismiss, tvTerms);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a lookup failed; the message carries the resource name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
