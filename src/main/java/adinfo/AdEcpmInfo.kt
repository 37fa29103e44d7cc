package adinfo

import com.anythink.core.api.ATAdInfo

/**
 * What an ad network reports about a shown ad: the show id, the ad source (unit) and its
 * placement on the network, and the price with its precision.
 */
class AdEcpmInfo {
    var showId: String? = null
    var adUnitId: String? = null
    var networkPlacementId: String? = null
    var ecpm: String? = null
    var ecpmPrecision: String? = null
    var isHeaderBidding: Int = 0

    companion object {
        /** What AnyThink reports about a shown ad, as the ad listeners take it. */
        fun of(adInfo: ATAdInfo): AdEcpmInfo {
            val info = AdEcpmInfo()
            info.showId = adInfo.getShowId()
            info.adUnitId = "" + adInfo.getAdsourceId()
            info.networkPlacementId = adInfo.getNetworkPlacementId()
            info.ecpm = "" + adInfo.getEcpm()
            info.ecpmPrecision = adInfo.getEcpmPrecision()
            info.isHeaderBidding = adInfo.isHeaderBiddingAdsource()
            return info
        }
    }
}
