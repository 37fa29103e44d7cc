/*
 * Runs one of five unrelated jobs chosen by type, casting item1 and item2 to what that job needs.
 * The jobs are ad-play analytics, a once-only upward slide of the ad overlay, and three forwarded
 * player callbacks: DRM keys restored, download helper prepared and video size changed. Item
 * objects of the wrong kind fail with ClassCastException inside run, and any type other than 0–3
 * falls through to the video-size branch.
 */
package ad.overlay

import android.content.res.Resources
import android.view.View
import adinfo.AdEcpmInfo
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.station.StationManage
import com.lanlevel.playlet.util.AnimUtil
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref.BooleanRef as BooleanFlagRef
import kotlin.jvm.internal.Ref.ObjectRef as Ref

class EventRunnable(private val type: Int, private val item1: Any?, private val item2: Any?) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = item1 as CalnemexVideoDecActivity
                val ecpmInfo = item2 as AdEcpmInfo
                //打点事件
                AnalyticsManage.adVideoPlay(
                    activity,
                    ecpmInfo.showId,
                    activity.playletId,
                    activity.currentEpisode.toString(),
                    activity.trafficSource,
                    activity.channelSource,
                    ecpmInfo.adUnitId,
                    ecpmInfo.networkPlacementId,
                    "2",
                    "2",
                    "3",
                    ecpmInfo.ecpm.toString() + "",
                    ecpmInfo.ecpmPrecision.toString(),
                    1
                )
                StationManage.getStation(activity, activity)

                // The Umeng event sends trafficSource under the key unitId and sends the eCPM as
                // text.
                val eventParams = HashMap<String, Any>().apply {
                    this["unitId"] = activity.trafficSource.toString()
                    this["preEcpm"] = ecpmInfo.ecpm.toString() + ""
                }
                MobclickAgent.onEventObject(activity, "AD_REWARD_SHOW", eventParams)
            }

            1 -> {
                val decAdItemMemberOne = item1 as BooleanFlagRef

                val decAdItemMemberParent = item2 as Ref<*>

                // This uses the same guard and animation as the slide touch listeners. Only the
                // first run, while the flag is unset, moves the overlay; later runs do nothing.
                if (!decAdItemMemberOne.element) {
                    decAdItemMemberOne.element = true
                    // 调整 y 轴位置，上滑顶部内容消失
                    AnimUtil.translationYAnimator(
                        0f,
                        -(Resources.getSystem().displayMetrics.density * 80f + 0.5f).toInt().toFloat(),
                        decAdItemMemberParent.element as View
                    ).apply {
                        duration = 600L
                    }.start()
                }
            }

            2 -> {
                // Replays the DRM keys-restored event using the dispatcher's window index and
                // media period id.
                val dispatcher = item1 as DrmSessionEventListener.EventDispatcher
                (item2 as DrmSessionEventListener).onDrmKeysRestored(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }

            // Hands the prepared DownloadHelper to its callback.
            3 -> {
                (item2 as DownloadHelper.Callback).onPrepared(item1 as DownloadHelper)
            }

            else -> {
                (item1 as VideoRendererEventListener.EventDispatcher).videoSizeChanged(item2 as VideoSize)
            }
        }


    }
}
