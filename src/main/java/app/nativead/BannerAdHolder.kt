package app.nativead

import com.anythink.banner.api.ATBannerView

/** The banner view of one bottom-banner load. */
class BannerAdHolder {
    lateinit var bannerView: ATBannerView
}
