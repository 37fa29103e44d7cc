package recommend

import android.view.View
import app.device.PublicParams
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.AdFlowSettingResp

/**
 * Results for the recommend feed: a failed feed request shows the empty view when nothing is
 * listed yet; a flow-ad setting fills the ad page's member and reward-video links.
 */
class ResultHandler(private val fragment: RecommendFragment) : SuccessListener, OtherExceptionListener {

    override fun onError(e: Throwable) {
        if (fragment.playletList.isNullOrEmpty()) {
            fragment.binding.emptyView.root.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(result: Any?) {
        val resp = result as AdFlowSettingResp? ?: return
        // A positive code or missing adData leaves the links as they were.
        if (resp.code != null && resp.code > 0) return
        val adData = resp.data?.adData ?: return
        try {
            adData.textLinkAdData?.forEach { link ->
                // Type 1 is the member link; any other type is the reward-video link, whose
                // decrypted awardNum is in minutes.
                if (link.type == 1) {
                    fragment.memberLinkText = link.title
                    fragment.memberLinkName = link.statisticalCode
                } else {
                    fragment.adLinkText = link.title
                    fragment.adLinkName = link.statisticalCode
                    fragment.freeAdDuration = PublicParams.decryptPayload(link.awardNum).toInt() * 60L
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
