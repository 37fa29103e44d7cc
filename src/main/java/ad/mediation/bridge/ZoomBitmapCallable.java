/*
 * Callable that asks the SlotAdManager's SplashAD for its zoom-out bitmap when an ad is present,
 * and returns null in every case.
 */
package ad.mediation.bridge;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class ZoomBitmapCallable
        implements Callable<Object> {
    public final SlotAdManager service;

    @Override
    public final Object call() {
        SplashAD splashAD = this.service.ad;
        // With no SplashAD the call is skipped and null is still returned.
        if (splashAD != null) {
            splashAD.getZoomOutBitmap();
        }
        return null;
    }

    public ZoomBitmapCallable(SlotAdManager paramSlotAdManager) {
        this.service = paramSlotAdManager;
    }
}
