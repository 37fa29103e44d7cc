/*
 * Handles the ad flow settings reply for the video activity. On error it only hides the loading
 * layout. On success it copies the swipe mode, free-episode gap, a forced-flow deadline and the
 * text-link button data into the activity's fields. Nothing is written when the reply has a
 * positive code or no adData, and a failure part-way through leaves the fields already set in
 * place.
 */
package ad.overlay

import android.view.View
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.AdFlowSettingResp
import com.galrezo.freeplay.playlet.databinding.ActivityCalnemexVideoDecBinding
import app.device.PublicParams

class FlowSettingCallback(private val activity: CalnemexVideoDecActivity) : ApiExceptionListener,
    SuccessListener {
    override fun onError(apiException: ApiException) {
        ">>>>>数据为空${apiException.errMsg}"
        (activity.binding as ActivityCalnemexVideoDecBinding).loadingLayout.visibility = View.GONE
    }

    override fun onSuccess(response: Any?) {
        val resp = response as AdFlowSettingResp?
        resp?.let {
            try {
                // && binds before ||, so the reply is skipped when code is above zero or when data
                // or adData is null. A null code with adData present is accepted.
                if (it.code != null && it.code!! > 0 || it.data?.adData == null) {
                    ">>>>>数据为空"

                } else {
                    activity.swipeMode = it.data!!.adData!!.flowAdType
                    activity.freeLeft = it.data!!.adData!!.nextAdGapEpisodeNum
                    val forceFlowSettingData = it.data!!.adData!!.forceFlowSettingData
                    if (forceFlowSettingData != null) {
                        //间隔时长对应的时间戳
                        val currentTimeMillis = System.currentTimeMillis()
                        // The deadline is in epoch milliseconds: a gapTimeNum of 30 gives now +
                        // 30000.
                        activity.dayRewardVipTime = currentTimeMillis + forceFlowSettingData.gapTimeNum * 1000L
                    }

                    val list = it.data!!.adData!!.textLinkAdData
                    list?.let {
                        if (list.isNotEmpty()) {
                            for (i in list.indices) {
                                // Every entry with a non-empty partner list overwrites the three
                                // source fields, so the last such entry wins. A null unitId or
                                // partnerId becomes the text "null".
                                if (list[i].adData?.partnerAppidList != null && list[i].adData?.partnerAppidList!!.isNotEmpty()) {
                                    activity.trafficSource = list[i].adData?.unitId.toString()
                                    activity.channelSource =
                                        list[i].adData?.partnerAppidList?.get(0)?.partnerId.toString()
                                    activity.placement = list[i].adData?.partnerUnitId.toString()
                                }

                                // Type 1 fills the member button and every other type fills the
                                // reward button. A later entry of the same kind replaces an
                                // earlier one.
                                if (list[i].type == 1) {
                                    activity.memberButtonText = list[i].title
                                    activity.memberLink = list[i].statisticalCode
                                } else {
                                    activity.rewardButtonText = list[i].title
                                    activity.rewardLink = list[i].statisticalCode
                                    val awardNum = list[i].awardNum
                                    val decryptAES = PublicParams.decryptPayload(awardNum)
                                    // The decrypted text must be a whole number, so "5" gives 300.
                                    // Anything else throws, lands in the catch and stops the loop.
                                    activity.rewardDuration = decryptAES.toInt() * 60L
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ">>>>>请求数据异常${e.message}"
            }
        }
    }

}
