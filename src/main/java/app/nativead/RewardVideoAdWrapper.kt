package app.nativead

import android.app.Activity
import app.ad.AdVideoListener
import com.anythink.rewardvideo.api.ATRewardVideoAd

/**
 * A loaded (or loading) rewarded video and the listener its events go to.
 */
class RewardVideoAdWrapper {
    var rewardVideoAd: ATRewardVideoAd? = null
    var adListener: AdVideoListener? = null

    fun show(activity: Activity) {
        rewardVideoAd?.show(activity)
    }
}
