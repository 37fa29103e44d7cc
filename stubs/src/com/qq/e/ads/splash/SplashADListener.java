// Stand-in for the GDT (Tencent Ads) SDK (not served here): the callbacks of a splash ad.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded();

    void onNoAD(AdError error);

    void onADExposure();

    void onADClicked();
}
