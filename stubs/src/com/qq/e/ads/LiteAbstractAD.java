// Stand-in for the GDT (Tencent Ads) SDK (not served here): the base of full-screen GDT ads; loads for its placement id on the main thread, shows as a plain View that reports its exposure once on screen and closes on a tap, reported as a click, and holds the bid price, the last bid win/loss notice and whether the ad is still usable.
package com.qq.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

public abstract class LiteAbstractAD implements LADI {
    protected final String posId;
    private int ecpm;
    protected boolean destroyed;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
        ecpm = LADI.priceOf(posId);
    }

    /** Loads on the main thread: an ad needs a placement id. */
    protected void fetch() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                onNoAD(new AdError(4001, "posId is empty"));
            } else {
                onLoaded();
            }
        });
    }

    /** The subclass tells its own listener. */
    protected abstract void onLoaded();

    protected abstract void onNoAD(AdError error);

    protected abstract void onExposure();

    protected abstract void onClicked();

    @Override
    public boolean isValid() {
        return !destroyed;
    }

    /** The price of this ad: the one the ad server gives its placement, or the bid price set. */
    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        ecpm = price;
    }

    /** Shows the ad over the activity's screen. */
    public void showAD(Activity activity) {
        showIn(activity.findViewById(android.R.id.content));
    }

    /** Shows the ad in the container, once: a plain View that reports its exposure once on screen; a tap is a click and closes it. */
    protected void showIn(ViewGroup container) {
        destroyed = true;
        View view = new View(container.getContext());
        view.setOnClickListener(v -> {
            container.removeView(v);
            onClicked();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
