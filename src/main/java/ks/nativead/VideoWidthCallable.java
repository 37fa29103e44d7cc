/*
 * Returns the wrapped native ad's video width when the call runs, or 0 when the wrapper holds no
 * ad.
 */
package ks.nativead;

import java.util.concurrent.Callable;

public final class VideoWidthCallable implements Callable {
    public final KsNativeAdWrapper ad;

    @Override
    public Object call() {
        if (ad.nativeAd != null) {
            return ad.nativeAd.getVideoWidth();
        } else {
            return 0;
        }
    }

    public VideoWidthCallable(KsNativeAdWrapper ad) {
        this.ad = ad;
    }
}
