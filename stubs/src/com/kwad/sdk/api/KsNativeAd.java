// Stand-in for the Kuaishou ad SDK (not served here): a loaded self-rendered native ad of a placement; it carries no video (no network creative here).
package com.kwad.sdk.api;

public class KsNativeAd {
    private final long posId;

    public KsNativeAd(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public String getVideoUrl() {
        return null;
    }

    /** Accepted; there is no network to report to. */
    public void reportAdVideoPlayStart() {
    }

    /** Accepted; there is no network to report to. */
    public void reportAdVideoPlayEnd() {
    }
}
