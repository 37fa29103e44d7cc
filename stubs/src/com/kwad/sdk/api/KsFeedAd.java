// Stand-in for the Kuaishou ad SDK (not served here): a loaded express feed ad of a placement.
package com.kwad.sdk.api;

public class KsFeedAd {
    private final long posId;

    public KsFeedAd(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }
}
