// Stand-in for the AnyThink/TopOn SDK (not served here): a loaded native ad of a placement; it renders into the app's container (a plain View when it has no creative view of the app's), reports its impression once prepared and a click on its view.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo adInfo;
    private final ATNativeMaterial material = new ATNativeMaterial();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    public NativeAd(String placementId) {
        this.adInfo = new ATAdInfo(placementId);
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    /** Self-rendered: the app lays out the ad with its own views. */
    public boolean isNativeExpress() {
        return false;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Without a creative view of the app's, the ad renders as a plain View filling the container. */
    public void renderAdContainer(ATNativeAdView view, View creativeView) {
        if (destroyed || creativeView != null) return;
        view.addView(new View(view.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes the ad live in its view: a click on the view is the ad's click, a long click its close
     * button, and the impression is reported once the view has been laid out on the main thread.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (destroyed) return;
        view.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(view, adInfo);
        });
        view.setOnLongClickListener(v -> {
            if (dislikeListener == null) return false;
            dislikeListener.onAdCloseButtonClick(view, adInfo);
            return true;
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdImpressed(view, adInfo);
        });
    }

    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}
