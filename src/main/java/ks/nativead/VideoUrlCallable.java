/*
 * Returns the ad's video URL only when the wrapper uses custom video and holds an ad; otherwise an
 * empty string.
 */
package ks.nativead;

import java.util.concurrent.Callable;

public final class VideoUrlCallable implements Callable {
    public final KsNativeAdWrapper ad;

    @Override
    public Object call() {
        if (ad.isUseCustomVideo() && ad.nativeAd != null) {
            return ad.nativeAd.getVideoUrl();
        }
        return "";
    }

    public VideoUrlCallable(KsNativeAdWrapper ad) {
        this.ad = ad;
    }
}
