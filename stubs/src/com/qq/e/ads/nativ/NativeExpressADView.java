// Stand-in for the GDT (Tencent Ads) SDK (not served here): an express (network-rendered) native ad; rendering fills it with a plain View.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.LADI;

public class NativeExpressADView extends FrameLayout implements LADI {
    private boolean rendered;

    public NativeExpressADView(Context context) {
        super(context);
    }

    /** Renders the ad once: a plain View that fills this view. */
    public void render() {
        if (rendered) return;
        rendered = true;
        addView(new View(getContext()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /** Accepted; there is no network to report the result to. */
    @Override
    public void sendWinNotification(int price) {
    }

    /** Accepted; there is no network to report the result to. */
    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
    }
}
