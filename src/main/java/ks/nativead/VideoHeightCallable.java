/*
 * Returns the wrapped native ad's video height when the call runs, or 0 when the wrapper holds no
 * ad.
 */
package ks.nativead;

import java.util.concurrent.Callable;

public final class VideoHeightCallable implements Callable {
    public final KsNativeAdWrapper ad;

    @Override
    public Object call() {
        if (ad.nativeAd != null) {
            return ad.nativeAd.getVideoHeight();
        } else {
            return 0;
        }
    }

    public VideoHeightCallable(KsNativeAdWrapper ad) {
        this.ad = ad;
    }
}
