/*
 * Binds the fragment_excite layout, whose root is a LinearLayout, to the RecyclerView it contains.
 * Either inflate overload inflates the layout and passes the result to bind. bind looks up
 * rv_excite and either wraps the root and that list in a new binding or throws, naming the id. A
 * returned binding therefore always holds a non-null rvExcite.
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

public final class FragmentExciteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvExcite;

    private FragmentExciteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvExcite) {
        this.rootView = rootView;
        this.rvExcite = rvExcite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExciteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExciteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach; parent is used only to derive the root's layout params.
        View root = inflater.inflate(R.layout.fragment_excite, parent, false);
        // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExciteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Since this is the only lookup, a break here always reports rv_excite.
            id = R.id.rv_excite;
            RecyclerView rvExcite = rootView.findViewById(id);
            if (rvExcite == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new FragmentExciteBinding((LinearLayout) rootView, rvExcite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
