/*
 * Binds the activity_learning layout: inflate builds the tree and can add it to a parent, then
 * bind checks three required ids before the private constructor stores them with the root as a
 * LinearLayout.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class ActivityLearningBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvLearning;
    @NonNull
    public final HPSimplifiedRegularTextView tvTitle;
    
    private ActivityLearningBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivBack, @NonNull final RecyclerView rvLearning, @NonNull final HPSimplifiedRegularTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvLearning = rvLearning;
        this.tvTitle = tvTitle;
    }
    
    /**
     * Looks up iv_back, rv_learning and tv_title in that order and stops at the first null. If
     * rv_learning is missing, id holds R.id.rv_learning and the exception names it, even when
     * tv_title is missing too.
     */
    @NonNull
    public static ActivityLearningBinding bind(@NonNull final View rootView) {
        // id tracks the view currently looked up, for the error message
        int id = R.id.iv_back;
        final ImageView imageView = rootView.findViewById(R.id.iv_back);
        if (imageView != null) {
            id = R.id.rv_learning;
            final RecyclerView recyclerView = rootView.findViewById(R.id.rv_learning);
            if (recyclerView != null) {
                id = R.id.tv_title;
                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView = rootView.findViewById(R.id.tv_title);
                if (hpSimplifiedRegularTextView != null) {
                    // The LinearLayout cast throws ClassCastException if the layout root has
                    // another type.
                    return new ActivityLearningBinding((LinearLayout)rootView, imageView, recyclerView, hpSimplifiedRegularTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static ActivityLearningBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityLearningBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot stays false, so the inflated root, not the parent, reaches bind; a parent
        // given here only supplies LayoutParams.
        final View inflate = layoutInflater.inflate(R.layout.activity_learning, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true; otherwise this throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
