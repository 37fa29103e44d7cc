// Stand-in for the GDT (Tencent Ads) SDK (not served here): a splash ad for a placement id.
package com.qq.e.ads.splash;

import android.graphics.Bitmap;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    public SplashAD(String posId) {
        super(posId);
    }

    /** The zoom-out picture of the splash creative; there is no creative here, so none. */
    public Bitmap getZoomOutBitmap() {
        return null;
    }
}
