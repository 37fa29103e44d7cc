package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for layout_activity_common_webview: one WebView.
 */
public final class LayoutActivityCommonWebviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final WebView zyWebView;

    public LayoutActivityCommonWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView zyWebView) {
        this.rootView = rootView;
        this.zyWebView = zyWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_activity_common_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityCommonWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zy_web_view;
            WebView zyWebView = ViewBindings.findChildViewById(rootView, id);
            if (zyWebView == null) {
                break missingId;
            }

            return new LayoutActivityCommonWebviewBinding((RelativeLayout) rootView, zyWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
