/*
 * Binds the fragment_assess layout, rooted in a FrameLayout, to a content LinearLayout, a
 * RecyclerView of tests, an info text view and a checked text view named tvTest. The inflate
 * overloads build the view tree and hand its root to bind. bind searches ll_content, rv_tests,
 * tv_info and tv_test in that order and throws on the first one absent, so every field of a
 * returned binding is non-null. A fragment can return getRoot from its view creation and use the
 * fields afterwards.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularCheckedTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class FragmentAssessBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to FrameLayout; a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvTests;

    @NonNull
    public final HPSimplifiedRegularTextView tvInfo;

    @NonNull
    public final HPSimplifiedRegularCheckedTextView tvTest;

    private FragmentAssessBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout llContent,
            @NonNull RecyclerView rvTests,
            @NonNull HPSimplifiedRegularTextView tvInfo,
            @NonNull HPSimplifiedRegularCheckedTextView tvTest) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rvTests = rvTests;
        this.tvInfo = tvInfo;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching; a given parent only supplies layout params and
        // addView attaches it afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_assess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssessBinding bind(@NonNull View rootView) {
        // Updated before each of the four lookups; e.g. if ll_content and rv_tests are found but
        // tv_info is not, the block ends with id equal to R.id.tv_info and the message names it.
        int id;
        missingId:
        {
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent != null) {
                id = R.id.rv_tests;
                RecyclerView rvTests = rootView.findViewById(id);
                if (rvTests != null) {
                    id = R.id.tv_info;
                    HPSimplifiedRegularTextView tvInfo = rootView.findViewById(id);
                    if (tvInfo != null) {
                        id = R.id.tv_test;
                        HPSimplifiedRegularCheckedTextView tvTest = rootView.findViewById(id);
                        if (tvTest != null) {
                            // Reached only when all four lookups returned views.
                            return new FragmentAssessBinding((FrameLayout) rootView, llContent, rvTests, tvInfo, tvTest);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a null lookup; the failing id is turned into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
