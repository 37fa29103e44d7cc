// Stand-in for the GDT (Tencent Ads) SDK (not served here): an express (network-rendered) native ad; rendering fills it with a plain View and reports the render, then its exposure once on screen and taps as clicks, to its listener; it answers the price the ad server gives its placement and keeps the last bid win/loss notice.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.LADI;

public class NativeExpressADView extends FrameLayout implements LADI {
    private final String posId;
    private final NativeExpressADListener listener;
    private boolean rendered;

    NativeExpressADView(Context context, String posId, NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    /** Renders the ad once: a plain View that fills this view. */
    public void render() {
        if (rendered) return;
        rendered = true;
        View ad = new View(getContext());
        ad.setOnClickListener(v -> listener.onADClicked(this));
        addView(ad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) listener.onADExposure(this);
    }

    public int getECPM() {
        return LADI.priceOf(posId);
    }

    @Override
    public boolean isValid() {
        return true;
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
