// Stand-in for the AnyThink/TopOn SDK (not served here): what one shown ad reports about itself: the placement it was requested with and a show id of its own; no network fills or prices it here.
package com.anythink.core.api;

import java.util.concurrent.atomic.AtomicLong;

public class ATAdInfo {
    private static final AtomicLong SHOWS = new AtomicLong();

    private final String placementId;
    private final String showId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        this.showId = placementId + "_" + SHOWS.incrementAndGet();
    }

    /** 0: no ad network stands behind the ad. */
    public int getNetworkFirmId() {
        return 0;
    }

    /** Empty: no ad source (a network's unit) stands behind the ad. */
    public String getAdsourceId() {
        return "";
    }

    public double getEcpm() {
        return 0.0;
    }

    /** Empty: no network priced the ad. */
    public String getEcpmPrecision() {
        return "";
    }

    public String getShowId() {
        return showId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    /** 0: not a header-bidding source. */
    public int isHeaderBiddingAdsource() {
        return 0;
    }
}
