/*
 * Loads a rewarded video for the reward center and reports each stage to analytics. loadRewardAd
 * picks the placement ids from the task's extra ad data when present, or else from a stored
 * preference. It then starts a load whose listener shows the ad as soon as it loads and is ready.
 * The awaitingReward flag is set when the ad grants a reward and is read on close. The caller's
 * listener therefore hears onAdReward only if a reward arrived before the ad closed, and
 * onAdNoReward otherwise or when loading fails.
 */
package app.welfare

import android.app.Activity
import adinfo.AdEcpmInfo
import app.ad.AdVideoListener
import app.ad.RewardAdLoader
import app.nativead.RewardVideoAdWrapper
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.welfare.listener.LoadRewardAdListener
import com.lanlevel.playlet.network.response.TaskListAdData
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils

/**
 * Preference key for the stored placement id, also read again when reporting a failed load.
 */
private const val KEY_REWARD_VIDEO_ID = "reward_video_id"
/**
 * Fallback id returned when the preference holds no value.
 */
private const val DEFAULT_REWARD_VIDEO_ID = "YOUR_REWARD_VIDEO_PLACEMENT_ID"

/** 奖励中心:激励视频广告加载 */
class RewardAdManager {
    // 广告位id
    var unitId = ""

    // 合作方广告位id
    var partnerUnitId = ""

    /**
     * Wrapper from the latest load, replaced on every call and used by onAdLoaded to show the ad.
     */
    var rewardAd: RewardVideoAdWrapper? = null

    // 是否等待发放奖励
    var awaitingReward = false

    /**
     * The ids are fields, so each analytics call in the listener reads whatever values they hold
     * when its callback fires.
     */
    fun loadRewardAd(activity: Activity, data: TaskListAdData?, listListener: LoadRewardAdListener) {
        val ext = data?.extAdData
        if (ext == null) {
            // Without extra ad data, unitId keeps its earlier value, and the partner id is read
            // from preferences only while it is empty, so later calls reuse it.
            if (partnerUnitId.isEmpty()) {
                partnerUnitId = SpUtils.getString(KEY_REWARD_VIDEO_ID, DEFAULT_REWARD_VIDEO_ID)!!
            }
        } else {
            // Missing ids in the extra data become empty strings, overwriting earlier values.
            unitId = ext.unitId ?: ""
            partnerUnitId = ext.partnerUnitId ?: ""
        }

        AnalyticsManage.adRequest(
            MyApplication.appContext, 0, "0", unitId, partnerUnitId, partnerUnitId,
            "", "2", "2", "3", 1,
            null,
        )

        // The listener reaches the wrapper through the rewardAd field rather than this return
        // value, so showing depends on the field being set when onAdLoaded runs.
        rewardAd = RewardAdLoader.load(
            activity, partnerUnitId,
            object : AdVideoListener {
                override fun onAdReady() {
                }

                override fun onAdLoaded(extInfo: AdEcpmInfo) {
                    AnalyticsManage.adRequestSucceed(
                        MyApplication.appContext, 0, "0", unitId, partnerUnitId,
                        extInfo.adUnitId, extInfo.networkPlacementId, "2",
                        "2", "3", "${extInfo.ecpm}", "${extInfo.ecpmPrecision}", "0", 1
                    )

                    // Shows right away, but only if the wrapped video reports itself ready;
                    // otherwise this callback shows nothing.
                    rewardAd?.run { if (rewardVideoAd?.isAdReady == true) show(activity) }
                }

                override fun onAdFailed(message: String?) {
                    try {
                        // The caller is told there is no reward. The fill report then uses the
                        // stored preference id rather than partnerUnitId, and "10001" when no
                        // message is given.
                        listListener?.onAdNoReward()
                        with(MyApplication.appContext) {
                            AnalyticsManage.adRequestFill(
                                this, 0, "0", unitId, partnerUnitId,
                                SpUtils.getString(KEY_REWARD_VIDEO_ID, DEFAULT_REWARD_VIDEO_ID),
                                "", "2", "2", "3",
                                message ?: "10001", "0", 1
                            )
                        }
                    } catch (_: Throwable) {
                    }
                }

                override fun onReward(extInfo: AdEcpmInfo) {
                    // Only sets the flag; the caller is notified later, in onAdClose.
                    awaitingReward = true
                    AnalyticsManage.adVideoReceiveAward(
                        MyApplication.appContext, 0, "0", unitId, partnerUnitId,
                        extInfo.adUnitId, extInfo.networkPlacementId,
                        "2", "2", "3", "${extInfo.ecpm}", "${extInfo.ecpmPrecision}", 1
                    )
                }

                override fun onVideoComplete(extInfo: AdEcpmInfo) {
                    AnalyticsManage.adVideoPlayFinish(
                        MyApplication.appContext, 0, "0", unitId, partnerUnitId,
                        extInfo.adUnitId, extInfo.networkPlacementId,
                        "2", "2", "3", "${extInfo.ecpm}", "${extInfo.ecpmPrecision}", 1
                    )
                }

                override fun onAdClose(extInfo: AdEcpmInfo) {
                    try {
                        // The flag is cleared before calling back, so the next ad starts with no
                        // pending reward; the ecpm value is passed on as the status.
                        if (awaitingReward) {
                            awaitingReward = false
                            listListener?.onAdReward(extInfo.ecpm)
                        } else {
                            // Closing without a prior reward is reported as a no-reward skip.
                            listListener?.onAdNoReward()
                            AnalyticsManage.adVideoNoRewardSkip(
                                MyApplication.appContext, 0, "0", unitId, partnerUnitId,
                                extInfo.adUnitId, extInfo.networkPlacementId,
                                "2", "2", "3", "${extInfo.ecpm}", "${extInfo.ecpmPrecision}", 1
                            )
                        }
                    } catch (_: Throwable) {
                    }
                }

                override fun onAdShow(info: AdEcpmInfo) {
                    try {
                        with(info) {
                            // Unlike the other reports, this one also sends the show id from the
                            // ad info.
                            AnalyticsManage.adVideoPlay(
                                MyApplication.appContext,
                                showId,
                                0,
                                "0",
                                unitId,
                                partnerUnitId,
                                adUnitId,
                                networkPlacementId,
                                "2",
                                "2",
                                "3",
                                "${ecpm}",
                                "${ecpmPrecision}",
                                1
                            )
                        }
                    } catch (_: Throwable) {
                    }
                }

                override fun onAdClick(extInfo: AdEcpmInfo) {
                    AnalyticsManage.adVideoClick(
                        MyApplication.appContext, 0, "0", unitId, partnerUnitId,
                        extInfo.adUnitId, extInfo.networkPlacementId, "2",
                        "2", "3", "${extInfo.ecpm}", "${extInfo.ecpmPrecision}", 1, "0"
                    )
                }
            })
    }
}
