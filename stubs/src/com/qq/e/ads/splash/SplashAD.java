// Stand-in for the GDT (Tencent Ads) SDK (not served here): a splash ad for a placement id; it loads, shows in the host's view and reports to its listener.
package com.qq.e.ads.splash;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(String posId, SplashADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void fetchAdOnly() {
        fetch();
    }

    public void showAd(ViewGroup container) {
        showIn(container);
    }

    /** The zoom-out picture of the splash creative; there is no creative here, so none. */
    public Bitmap getZoomOutBitmap() {
        return null;
    }

    @Override
    protected void onLoaded() {
        listener.onADLoaded();
    }

    @Override
    protected void onNoAD(AdError error) {
        listener.onNoAD(error);
    }

    @Override
    protected void onExposure() {
        listener.onADExposure();
    }

    @Override
    protected void onClicked() {
        listener.onADClicked();
    }
}
