/*
 * Binds the dialog_update_profile layout, rooted in a CardView, to an address edit field, a name
 * edit field and a submit text view. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up et_address, et_name and tv_submit in that order and throws on the first
 * one absent, so a binding that is returned always holds all three views. Callers show getRoot as
 * dialog content and read or set the edit fields through the public references.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class DialogUpdateProfileBinding implements ViewBinding {
    /**
     * Root passed to bind; it is cast to CardView, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HPSimplifiedRegularEditText etAddress;

    @NonNull
    public final HPSimplifiedRegularEditText etName;

    @NonNull
    public final HPSimplifiedRegularTextView tvSubmit;

    private DialogUpdateProfileBinding(
            @NonNull CardView rootView,
            @NonNull HPSimplifiedRegularEditText etAddress,
            @NonNull HPSimplifiedRegularEditText etName,
            @NonNull HPSimplifiedRegularTextView tvSubmit) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etName = etName;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that a given parent only supplies layout params; addView
        // then attaches it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
        // Holds the id being searched; e.g. if et_address is found but et_name is not, the block
        // ends with id equal to R.id.et_name and the message names it.
        int id;
        missingId:
        {
            id = R.id.et_address;
            HPSimplifiedRegularEditText etAddress = rootView.findViewById(id);
            if (etAddress != null) {
                id = R.id.et_name;
                HPSimplifiedRegularEditText etName = rootView.findViewById(id);
                if (etName != null) {
                    id = R.id.tv_submit;
                    HPSimplifiedRegularTextView tvSubmit = rootView.findViewById(id);
                    if (tvSubmit != null) {
                        return new DialogUpdateProfileBinding((CardView) rootView, etAddress, etName, tvSubmit);
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null; the resource name of the failing id is put in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
