package adinfo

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
}
