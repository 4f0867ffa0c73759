/*
 * Binds the fragment_chatbot layout to three typed view references: a refresh image, the mkl
 * loader and a WebView. Either inflate overload inflates the layout and passes it to bind, which
 * looks up each id and builds the binding only when all three are found. Otherwise bind throws,
 * naming the first absent id.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class FragmentChatbotBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivRefresh;

    public final MKLoader mkl;

    public final WebView webView;

    private FragmentChatbotBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRefresh,
            @NonNull MKLoader mkl, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
        this.mkl = mkl;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here; attaching happens below, and parent is passed only
        // so the root receives layout params that fit it.
        View root = inflater.inflate(R.layout.fragment_chatbot, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatbotBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order ivRefresh, mkl, webView; if both mkl and webView were missing,
        // only mkl would be named.
        missingId: {
            id = R.id.iv_refresh;
            ImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.mkl;
            MKLoader mkl = rootView.findViewById(id);
            if (mkl == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentChatbotBinding((FrameLayout) rootView, ivRefresh, mkl, webView);
        }
        // Turns the stored numeric id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
