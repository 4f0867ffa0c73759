/*
 * Binds the dialog_ok layout, whose root is a CardView, to typed references for its OK, body text
 * and title views. Both inflate overloads build the view tree from the layout and pass its root to
 * bind. bind looks up each child by id and throws on the first one it cannot find, so a binding
 * that is returned has all three fields set. Callers put getRoot into a dialog and work through
 * the public fields.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class DialogOkBinding implements ViewBinding {
    /**
     * Same object bind received; bind casts it to CardView, so binding a view whose type is not
     * CardView fails with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HPSimplifiedBoldTextView tvOk;

    @NonNull
    public final HPSimplifiedRegularTextView tvText1;

    @NonNull
    public final HPSimplifiedBoldTextView tvTitle;

    private DialogOkBinding(
            @NonNull CardView rootView,
            @NonNull HPSimplifiedBoldTextView tvOk,
            @NonNull HPSimplifiedRegularTextView tvText1,
            @NonNull HPSimplifiedBoldTextView tvTitle) {
        this.rootView = rootView;
        this.tvOk = tvOk;
        this.tvText1 = tvText1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, so a given parent only supplies layout params;
        // addView below attaches it, and that needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup; when a lookup returns null, control falls to the
        // end of the block with id still naming the view that was not found.
        int id;
        missingId:
        {
            id = R.id.tv_ok;
            HPSimplifiedBoldTextView tvOk = rootView.findViewById(id);
            if (tvOk != null) {
                id = R.id.tv_text_1;
                HPSimplifiedRegularTextView tvText1 = rootView.findViewById(id);
                if (tvText1 != null) {
                    id = R.id.tv_title;
                    HPSimplifiedBoldTextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        return new DialogOkBinding((CardView) rootView, tvOk, tvText1, tvTitle);
                    }
                }
            }
            break missingId;
        }
        // Reached only when some lookup returned null; for example, with tv_ok and tv_text_1
        // present but tv_title absent, the message names tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
