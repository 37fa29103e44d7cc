/*
 * Forwards the host's video playback reports to the wrapped native ad, acting only on start and
 * finish; the other reports are ignored and getVideoUrl returns null.
 */
package ks.nativead;

import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;

public final class KsCustomVideoReporter implements IMediationCustomizeVideo {
    public final KsNativeAdWrapper ad;

    @Override
    public final void reportVideoAutoStart() {
    }

    @Override
    public final void reportVideoStart() {
        // Reads the wrapper's ad at call time and skips the report when it is null.
        if (ad.nativeAd != null) {
            ad.nativeAd.reportAdVideoPlayStart();
        }
    }

    @Override
    public final void reportVideoContinue(long playTime) {
    }

    @Override
    public final void reportVideoPause(long playTime) {
    }

    @Override
    public final void reportVideoError(long playTime, int errorCode, int extraCode) {
    }

    @Override
    public final void reportVideoFinish() {
        if (ad.nativeAd != null) {
            ad.nativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override
    public final String getVideoUrl() {
        // Null here, unlike VideoUrlCallable, which returns the URL when custom video is used.
        return null;
    }

    @Override
    public final void reportVideoStartError(int errorCode, int extraCode) {
    }

    @Override
    public final void reportVideoBreak(long playTime) {
    }

    public KsCustomVideoReporter(KsNativeAdWrapper ad) {
        this.ad = ad;
    }
}
