// Stand-in for the GDT (Tencent Ads) SDK (not served here): an interstitial ad for a placement id.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    public UnifiedInterstitialAD(String posId) {
        super(posId);
    }

    public void destroy() {
        destroyed = true;
    }
}
