/*
 * Binds the dialog_yes_no layout, rooted in a CardView, to a description text, a title and two
 * choice text views for yes and no. The inflate overloads build the view tree and give its root to
 * bind. bind looks up tv_desc, tv_no, tv_title and tv_yes in that order and throws on the first
 * one missing, so every returned binding has all four views. Callers show getRoot and set text on
 * the fields and listeners on the two choice views.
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

public final class DialogYesNoBinding implements ViewBinding {
    /**
     * Root handed to bind and cast to CardView; a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HPSimplifiedRegularTextView tvDesc;

    @NonNull
    public final HPSimplifiedBoldTextView tvNo;

    @NonNull
    public final HPSimplifiedBoldTextView tvTitle;

    @NonNull
    public final HPSimplifiedBoldTextView tvYes;

    private DialogYesNoBinding(
            @NonNull CardView rootView,
            @NonNull HPSimplifiedRegularTextView tvDesc,
            @NonNull HPSimplifiedBoldTextView tvNo,
            @NonNull HPSimplifiedBoldTextView tvTitle,
            @NonNull HPSimplifiedBoldTextView tvYes) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYesNoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching in all cases; a given parent only lends layout params, and
        // the addView below attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYesNoBinding bind(@NonNull View rootView) {
        // Set before each of the four lookups; on a null result the block ends with id still
        // naming that view, e.g. R.id.tv_title if tv_desc and tv_no were found but tv_title was
        // not.
        int id;
        missingId:
        {
            id = R.id.tv_desc;
            HPSimplifiedRegularTextView tvDesc = rootView.findViewById(id);
            if (tvDesc != null) {
                id = R.id.tv_no;
                HPSimplifiedBoldTextView tvNo = rootView.findViewById(id);
                if (tvNo != null) {
                    id = R.id.tv_title;
                    HPSimplifiedBoldTextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        id = R.id.tv_yes;
                        HPSimplifiedBoldTextView tvYes = rootView.findViewById(id);
                        if (tvYes != null) {
                            // Reached only when all four views were found.
                            return new DialogYesNoBinding((CardView) rootView, tvDesc, tvNo, tvTitle, tvYes);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a failed lookup; converts the id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
