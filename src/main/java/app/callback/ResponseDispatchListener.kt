/*
 * Handles a network success result by casting owner, extra and the payload to types that depend on
 * kind. It then writes the parsed values into async shared-preference storage, a DAO, fields of an
 * overlay controller, or the SDK sub-channel. The ad-config branch reports ids to an optional
 * callback before storing them under keys chosen by an ad type string. The flow branch copies
 * forced, then normal, flow settings onto the controller and the latest stored user row. The last
 * branch decodes a wid and ends with a tourist login. The casts of owner and extra run before each
 * try, so a wrong type throws out of onSuccess, while later failures are only printed.
 */
package app.callback

import android.text.TextUtils
import android.util.Base64

import com.anythink.core.api.ATSDK
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.AdFlowResp
import com.lanlevel.playlet.network.response.AdResp
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.station.WidData
import com.lanlevel.playlet.util.SpUtils

import app.device.PublicParams
import flow.AdFlowCallback
import ad.overlay.AdOverlayController
import kotlin.jvm.internal.Ref
import app.room.dao.DatabaseHolder

// One listener for three responses, picked by kind:
// 0 = ad config, 1 = flow ad config, anything else = wid lookup.
class ResponseDispatchListener(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : SuccessListener {

    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON", "RECEIVER_NULLABLE_TYPE_MISMATCH_BY_JAVA_ANNOTATIONS")
    override fun onSuccess(t: Any?) {
        when (kind) {
            0 -> {
                val callback = owner as AdInfoCallback?
                val adIdType = extra as String
                val response = t as AdResp?
                try {
                    // Returns without calling the callback when the response or its nested data is
                    // missing or code is positive; a code of zero or below continues.
                    if (response == null || response.code > 0 || response.data == null || response.data?.adData == null) {
                        return
                    }

                    // Only the first partner entry is read; toString() turns a null element or
                    // field into the text "null", and that text is what gets stored.
                    val emptyList = response.data!!.adData!!.partnerAppidList == null || response.data!!.adData!!.partnerAppidList!!.isEmpty()
                    if (!emptyList) {
                        SpUtils.putStringAsync("ad_app_id", response.data!!.adData!!.partnerAppidList!![0]?.androidAppid.toString())
                    }
                    val adId = response.data!!.adData!!.id
                    // empty2 is the first partner's partnerId, or "" when the list is null or
                    // empty; it goes to the callback and, for type "1", to preferences.
                    val empty2 = if (response.data!!.adData!!.partnerAppidList == null || response.data!!.adData!!.partnerAppidList!!.isEmpty()) {
                        ""
                    } else {
                        response.data!!.adData!!.partnerAppidList!![0]?.partnerId.toString()
                    }
                    // The callback hears about the ad before any type-specific storage; null adId
                    // and unitId are passed as "".
                    callback?.onAdInfo(adId.orEmpty(), empty2, response.data!!.adData!!.unitId.orEmpty(), response.data!!.adData!!.partnerUnitId.toString())
                    // Any adIdType other than "1" to "4" stores nothing beyond the app id written
                    // above.
                    when (adIdType) {
                        "1" -> {
                            SpUtils.putStringAsync("spash_ad_id", response.data!!.adData!!.partnerUnitId.toString())
                            SpUtils.putStringAsync("spash_ad_TIME", response.data!!.adData!!.setting?.timeout.toString())
                            if (adId != null) {
                                SpUtils.putStringAsync("spash_ad_policy_id", adId)
                            }
                            SpUtils.putStringAsync("spash_ad_partner_id", empty2)
                            // showInterval is read as seconds and turned into milliseconds, e.g.
                            // 30 becomes 30000; null or 0 keeps the earlier requestIntervalMs.
                            if (response.data!!.adData!!.setting?.showInterval != null && response.data!!.adData!!.setting?.showInterval!!.toInt() != 0) {
                                PublicParams.requestIntervalMs = (response.data!!.adData!!.setting!!.showInterval!!.toInt() * 1000).toLong()
                            }
                        }
                        "2" -> SpUtils.putStringAsync("reward_video_id", response.data!!.adData!!.partnerUnitId.toString())
                        "3" -> {
                            SpUtils.putStringAsync("ad_info", response.data!!.adData!!.partnerUnitId.toString())
                            // Each level is checked before the next is read, because only the
                            // first setting's first item supplies bottom_banner_time.
                            if (response.data!!.adData!!.setting?.showTimeSetting != null &&
                                !response.data!!.adData!!.setting!!.showTimeSetting!!.isEmpty() &&
                                response.data!!.adData!!.setting!!.showTimeSetting!![0] != null &&
                                response.data!!.adData!!.setting!!.showTimeSetting!![0]?.itemList != null &&
                                response.data!!.adData!!.setting!!.showTimeSetting!![0]?.itemList?.size!!.toInt() > 0
                            ) {
                                response.data!!.adData!!.setting!!.showTimeSetting!![0]?.itemList?.get(0)?.showTime?.let {
                                    SpUtils.putIntAsync("bottom_banner_time", it.toInt())
                                }
                            }
                        }
                        "4" -> SpUtils.putStringAsync("bottom_banner", response.data!!.adData!!.partnerUnitId.toString())
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val watcher = owner as AdOverlayController
                val adCallback = extra as AdFlowCallback?
                val response = t as AdFlowResp?
                try {
                    if (response == null || response.code > 0 || response.data == null || response.data?.adData == null) {
                        return
                    }

                    // The last row returned by getAll is treated as the current user; with no
                    // rows, user is null and no interval is written.
                    val userInfoDao = DatabaseHolder.userInfoDao
                    val userList = userInfoDao.getAll()
                    val user: UserInfoData? = if (userList != null && userList.size > 0) userList[userList.size - 1] else null

                    // Forced data is applied before normal data, so when both are present, normal
                    // overwrites videoId, playletId and episodeId; the two unit ids go to separate
                    // fields.
                    response.data!!.adData!!.forceFlowAdData?.let { forced ->
                        watcher.videoId = forced.id.toString()
                        watcher.playletId = forced.unitId.orEmpty()
                        if (forced.partnerAppidList != null && !forced.partnerAppidList!!.isEmpty()) {
                            watcher.episodeId = forced.partnerAppidList!![0]?.partnerId.orEmpty()
                        }
                        forced.setting?.let { setting ->
                            if (user != null && user.isNew == 0) {
                                user.forceIntervalEpisode = setting.freeWatchPlayletEpisodeNum
                                user.forceIntervalTime = setting.freeWatchPlayletDuration * 60L
                                userInfoDao.update(user)
                            }
                        }
                        watcher.altAdUnitId = forced.partnerUnitId.toString()
                    }

                    response.data!!.adData!!.normalFlowAdData?.let { normal ->
                        watcher.playletId = normal.unitId.orEmpty()
                        watcher.videoId = normal.id.toString()
                        if (normal.partnerAppidList != null && !normal.partnerAppidList!!.isEmpty()) {
                            watcher.episodeId = normal.partnerAppidList!![0]?.partnerId.orEmpty()
                        }
                        normal.setting?.let { setting ->
                            if (user != null && user.isNew == 0) {
                                // Setting isNew to 1 means later responses skip both update
                                // blocks, while in this same call the forced block has already run
                                // with isNew still 0.
                                user.isNew = 1
                                user.intervalEpisode = setting.freeWatchPlayletEpisodeNum
                                user.intervalTime = setting.freeWatchPlayletDuration * 60L
                                userInfoDao.update(user)
                            }
                        }
                        // onFlowAdReady fires only when normal data exists, and it fires before
                        // defaultAdUnitId is assigned.
                        adCallback?.onFlowAdReady()
                        watcher.defaultAdUnitId = normal.partnerUnitId.toString()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            else -> {
                val activity = owner as MainActivity
                val widRef = extra as Ref.ObjectRef<*>
                val widData = t as WidData?
                try {
                    // A missing payload still leads to a tourist login.
                    if (widData == null || widData.data == null) {
                        activity.loginModel!!.loginAsTourist(activity)
                        return
                    }
                    if (!TextUtils.isEmpty(widData.data!!.wid)) {
                        val wid = widData.data!!.wid!!
                        // widRef.element must be a String; a failed cast here is caught below,
                        // which also ends in a tourist login.
                        val key = widRef.element as String
                        // wid arrives Base64-encoded and XOR-ed with the MD5 of the key
                        val dec = Base64.decode(wid, Base64.DEFAULT)
                        val keyBytes = PublicParams.md5(key).toByteArray()
                        // Each byte is XOR-ed with a key byte that repeats; with a key of n bytes,
                        // byte i uses key byte i % n, so byte n reuses key byte 0.
                        for (i in dec.indices) {
                            dec[i] = (dec[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
                        }
                        // String(dec) decodes the bytes with the platform's default charset.
                        SpUtils.putStringAsync("wid", String(dec))
                        val sourceChannel = widData.data!!.source_channel
                        if (sourceChannel != null) {
                            SpUtils.putStringAsync("subChannel", sourceChannel)
                        }
                        // source_channel is passed to the SDK even when null, while preferences
                        // keep their earlier subChannel in that case.
                        ATSDK.setSubChannel(widData.data!!.source_channel)
                        activity.loginModel!!.loginAsTourist(activity)
                    }
                } catch (e: Exception) {
                    // Only Exception is caught here, so an Error thrown in this branch leaves
                    // onSuccess without a login.
                    activity.loginModel!!.loginAsTourist(activity)
                    e.printStackTrace()
                }
            }
        }
    }
}
