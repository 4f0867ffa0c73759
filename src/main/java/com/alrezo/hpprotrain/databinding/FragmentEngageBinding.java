/*
 * Binds the fragment_engage layout, whose root is a LinearLayout, to its single RecyclerView. Both
 * inflate overloads route the inflated view into bind, which either returns a binding holding that
 * list or throws naming the missing id. Because the field is final and set only after a successful
 * lookup, a returned binding never holds a null list.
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

public final class FragmentEngageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvEngage;

    private FragmentEngageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEngage) {
        this.rootView = rootView;
        this.rvEngage = rvEngage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEngageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEngageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, not by the inflater; parent here only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_engage, parent, false);
        // If attachToParent is true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEngageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // With only one required view, any break here always reports rv_engage.
            id = R.id.rv_engage;
            RecyclerView rvEngage = rootView.findViewById(id);
            if (rvEngage == null) {
                break missingId;
            }

            // Succeeds only when the root really is a LinearLayout; otherwise the cast throws.
            return new FragmentEngageBinding((LinearLayout) rootView, rvEngage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
