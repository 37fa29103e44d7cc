// Stand-in for the AnyThink/TopOn SDK (not served here): a banner placement's view; loading fills it with a plain View carrying the placement id, reports the load, the show once it is in a window, and clicks.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo adInfo;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (placementId == null || placementId.isEmpty()) {
                listener.onBannerFailed(new AdError("4001", "placementId is empty"));
                return;
            }
            ATAdInfo info = new ATAdInfo(placementId);
            View banner = new View(getContext());
            banner.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClicked(info);
            });
            removeAllViews();
            addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adInfo = info;
            shown = false;
            listener.onBannerLoaded();
            if (isAttachedToWindow()) show();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adInfo != null) show();
    }

    private void show() {
        if (shown || listener == null) return;
        shown = true;
        listener.onBannerShow(adInfo);
    }

    public void destroy() {
        listener = null;
        adInfo = null;
        removeAllViews();
    }
}
