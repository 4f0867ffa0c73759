/*
 * Binds the dialog_store_name layout, rooted in a LinearLayout, to an edit field named etStoreName
 * and a LinearLayout named llBack. The inflate overloads build the view tree and pass its root to
 * bind, which looks up the two ids in order and throws on the first one missing. A returned
 * binding therefore holds both views and the root.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedLightEditText;

public final class DialogStoreNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HPSimplifiedLightEditText etStoreName;

    @NonNull
    public final LinearLayout llBack;

    private DialogStoreNameBinding(
            @NonNull LinearLayout rootView,
            @NonNull HPSimplifiedLightEditText etStoreName,
            @NonNull LinearLayout llBack) {
        this.rootView = rootView;
        this.etStoreName = etStoreName;
        this.llBack = llBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoreNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStoreNameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so a given parent only lends layout params; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_store_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStoreNameBinding bind(@NonNull View rootView) {
        // Keeps the last id searched, so on failure it identifies the first view not found,
        // et_store_name before ll_back.
        int id;
        missingId:
        {
            id = R.id.et_store_name;
            HPSimplifiedLightEditText etStoreName = rootView.findViewById(id);
            if (etStoreName != null) {
                id = R.id.ll_back;
                LinearLayout llBack = rootView.findViewById(id);
                if (llBack != null) {
                    // Casts the root to LinearLayout, which throws ClassCastException if the root
                    // is of another type.
                    return new DialogStoreNameBinding((LinearLayout) rootView, etStoreName, llBack);
                }
            }
            break missingId;
        }
        // Reached only after a null lookup; the resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
