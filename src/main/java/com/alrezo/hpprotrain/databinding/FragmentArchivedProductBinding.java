/*
 * Binds the fragment_archived_product layout, rooted in a FrameLayout, to an MKLoader view named
 * mkl and a RecyclerView named rvSeries. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up mkl and then rv_series, and throws on the first one it cannot find,
 * so both fields of a returned binding are non-null.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class FragmentArchivedProductBinding implements ViewBinding {
    /**
     * Root given to bind; it is cast to FrameLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MKLoader mkl;

    @NonNull
    public final RecyclerView rvSeries;

    private FragmentArchivedProductBinding(
            @NonNull FrameLayout rootView,
            @NonNull MKLoader mkl,
            @NonNull RecyclerView rvSeries) {
        this.rootView = rootView;
        this.mkl = mkl;
        this.rvSeries = rvSeries;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArchivedProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArchivedProductBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so a given parent only provides layout params; the addView
        // below attaches, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_archived_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArchivedProductBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so when one returns null it names that view, mkl
        // before rv_series.
        int id;
        missingId:
        {
            id = R.id.mkl;
            MKLoader mkl = rootView.findViewById(id);
            if (mkl != null) {
                id = R.id.rv_series;
                RecyclerView rvSeries = rootView.findViewById(id);
                if (rvSeries != null) {
                    return new FragmentArchivedProductBinding((FrameLayout) rootView, mkl, rvSeries);
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null; the resource name of the missing id goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
