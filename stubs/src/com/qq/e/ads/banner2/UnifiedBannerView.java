// Stand-in for the GDT (Tencent Ads) SDK (not served here): a banner view for a placement id; loading fills it with a plain View and reports receive, exposure and clicks to its listener, answers the price the ad server gives its placement, and keeps the last bid win/loss notice.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout implements LADI {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /** Loads on the main thread: a banner needs a placement id; the banner is a plain View that reports clicks. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(4001, "posId is empty"));
                return;
            }
            View banner = new View(getContext());
            banner.setOnClickListener(v -> listener.onADClicked());
            removeAllViews();
            addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loaded = true;
            listener.onADReceive();
            if (isAttachedToWindow()) listener.onADExposure();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) listener.onADExposure();
    }

    /** The price the ad server gives the placement ({@link LADI#setPrice}). */
    public int getECPM() {
        return LADI.priceOf(posId);
    }

    /** No network gives a price level here. */
    public String getECPMLevel() {
        return null;
    }

    @Override
    public boolean isValid() {
        return loaded;
    }

    /** The last bid result noticed: the winning price, or minus the loss reason; 0 before any. */
    public int bidResult;

    /** Accepted and kept in bidResult; there is no network to report the result to. */
    @Override
    public void sendWinNotification(int price) {
        bidResult = price;
    }

    /** Accepted and kept in bidResult; there is no network to report the result to. */
    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        bidResult = -reason;
    }
}
