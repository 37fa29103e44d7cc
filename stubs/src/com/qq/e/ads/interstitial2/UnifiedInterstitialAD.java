// Stand-in for the GDT (Tencent Ads) SDK (not served here): an interstitial ad for a placement id; it loads, shows over the activity's screen and reports to its listener, if it has one.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;

    /** An interstitial that is shown without a listener. */
    public UnifiedInterstitialAD(String posId) {
        this(posId, null);
    }

    public UnifiedInterstitialAD(String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        fetch();
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onADReceive();
    }

    @Override
    protected void onNoAD(AdError error) {
        if (listener != null) listener.onNoAD(error);
    }

    @Override
    protected void onExposure() {
        if (listener != null) listener.onADExposure();
    }

    @Override
    protected void onClicked() {
        if (listener != null) listener.onADClicked();
    }
}
