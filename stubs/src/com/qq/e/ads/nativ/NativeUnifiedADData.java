// Stand-in for the GDT (Tencent Ads) SDK (not served here): a loaded self-rendered native ad; the host's view bound to it reports its exposure once on screen and taps on its click views as clicks; it answers the price the ad server gives its placement and keeps the last bid win/loss notice.
package com.qq.e.ads.nativ;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.pi.LADI;

import java.util.List;

public class NativeUnifiedADData implements LADI {
    private final String posId;
    private NativeADEventListener listener;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return LADI.priceOf(posId);
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(ViewGroup container, List<View> clickViews) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onADClicked());
        if (container.isAttachedToWindow()) {
            listener.onADExposed();
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onADExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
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
