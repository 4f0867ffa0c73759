/*
 * Binds the dialog_simple_list layout, rooted in a LinearLayout, to a search card with its edit
 * field, a text row and its text view, and a RecyclerView of items. The inflate overloads build
 * the view tree and pass its root to bind. bind checks the five ids in a fixed order and throws on
 * the first one it cannot find, so every field of a returned binding is non-null. Callers show
 * getRoot as dialog content and reach the list and search views through the public fields.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;

public final class DialogSimpleListBinding implements ViewBinding {
    /**
     * Root passed to bind; bind casts it to LinearLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvSearch;

    @NonNull
    public final HPSimplifiedLightEditText etSearch;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final HPSimplifiedLightTextView tvText;

    private DialogSimpleListBinding(
            @NonNull LinearLayout rootView,
            @NonNull CardView cvSearch,
            @NonNull HPSimplifiedLightEditText etSearch,
            @NonNull LinearLayout llText,
            @NonNull RecyclerView rvItems,
            @NonNull HPSimplifiedLightTextView tvText) {
        this.rootView = rootView;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.llText = llText;
        this.rvItems = rvItems;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root carries no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so the parent only provides
        // layout params; the explicit addView then attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_simple_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleListBinding bind(@NonNull View rootView) {
        // Tracks the id being searched; e.g. if cv_search and et_search are found but ll_text is
        // not, the block ends with id equal to R.id.ll_text and the exception reports that name.
        int id;
        missingId:
        {
            id = R.id.cv_search;
            CardView cvSearch = rootView.findViewById(id);
            if (cvSearch != null) {
                id = R.id.et_search;
                HPSimplifiedLightEditText etSearch = rootView.findViewById(id);
                if (etSearch != null) {
                    id = R.id.ll_text;
                    LinearLayout llText = rootView.findViewById(id);
                    if (llText != null) {
                        id = R.id.rv_items;
                        RecyclerView rvItems = rootView.findViewById(id);
                        if (rvItems != null) {
                            id = R.id.tv_text;
                            HPSimplifiedLightTextView tvText = rootView.findViewById(id);
                            if (tvText != null) {
                                // Only reached when all five lookups succeeded.
                                return new DialogSimpleListBinding((LinearLayout) rootView, cvSearch, etSearch, llText, rvItems, tvText);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
