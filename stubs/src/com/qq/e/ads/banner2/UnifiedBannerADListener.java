// Stand-in for the GDT (Tencent Ads) SDK (not served here): the callbacks of a banner ad.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADClicked();

    void onADClosed();

    void onADExposure();

    void onADLeftApplication();
}
