/*
 * Turns playback, catalogue, welfare, login, VIP, search and ad activity into rows of a local
 * event store kept by EventManager. Each public method packs its arguments into one of the
 * app.eventmodel payload types, serialises it to JSON with Gson, and pairs the JSON with a fixed
 * event-name string. Most methods then ask EventManager.queryEvent for a stored record matching
 * that name and JSON. When a record comes back, they raise its count by one and write it with
 * updateEvent; otherwise they insert a new EventRecord stamped with the stored "sid" value. A few
 * methods stop at the first stored record and never count repeats, and every method catches
 * Throwable, so any failure silently drops the event.
 */
package com.lanlevel.playlet.station

import android.content.Context
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.util.SpUtils
import com.google.gson.GsonBuilder
import app.event.EventManager
import app.eventmodel.EventRecord
import app.eventmodel.LoginData
import app.eventmodel.OpenShowRecord
import app.eventmodel.ParamsData
import app.eventmodel.ResourceCorrelation
import app.eventmodel.SearchField
import app.eventmodel.TextLinkData
import app.eventmodel.TheaterField
import app.eventmodel.VideoPlay
import app.eventmodel.VipData
import app.eventmodel.WelfareTaskData

/**
 * Singleton with no mutable state of its own: every call builds its record from its arguments plus
 * what it reads from SpUtils, MyApplication and EventManager, so calls from any screen can be made
 * in any order without setup.
 */
object AnalyticsManage {

    /**
     * Event names written into each record. Only the string values reach the store, and several
     * differ from the Kotlin names beside them (playlet_notice_click holds "notice_#_#_click", the
     * two playlet_present_interface entries have no playlet prefix), so any grouping or reporting
     * has to go by the strings. Changing a value makes later calls look up and insert under the
     * new text, so they no longer add to records stored under the old one.
     */
    private const val player_open = "player_#_#_open"//播放器打开
    private const val player_play = "player_#_#_play"//播放器播放
    private const val player_end = "player_#_#_end"//播放器结束
    private const val playlet_show = "playlet_#_#_show"//剧目露出
    private const val playlet_click = "playlet_#_#_click"//剧目点击
    private const val welfare_floatpopup_watch_click = "welfare_floatpopup_watch_click"
    private const val welfare_addawardpopup_watch_click = "welfare_addawardpopup_watch_click"
    private const val welfare_sign_watch_click = "welfare_sign_watch_cilck"
    private const val player_welfare_click = "player_welfare_#_click"
    private const val theater_welfare_click = "theater_welfare_#_click"
    private const val discovery_welfare_click = "discovery_welfare_#_click"
    private const val withdraw_request = "withdraw_#_#_request"
    private const val welfare_sign_show = "welfare_sign_#_show"
    private const val welfare_addawardpopup_show = "welfare_addawardpopup_#_show"
    private const val welfare_floatpopup_show = "welfare_floatpopup_#_show"
    private const val welfare_floatpopup_burial_click = "welfare_floatpopup_burial_click"
    private const val withdraw_show = "withdraw_#_#_show"
    private const val welfare_task_award_succeed = "welfare_task_award_succeed"
    private const val login_show = "login_#_#_show"//登录入口展示
    private const val welfare_task_award_fail = "welfare_task_award_fail"
    private const val welfare_show = "welfare_#_#_show"
    private const val search_show = "search_#_#_show"//搜索页展示
    private const val withdraw_click = "withdraw_#_#_click"
    private const val login_click = "login_#_#_click"//登录点击
    private const val balance_show = "balance_#_#_show"
    private const val search_search_fail = "search_search_#_fail"//搜索页搜索失败
    private const val search_search_succeed = "search_search_#_succeed"//搜索页搜索成功
    private const val playlet_notice_click = "notice_#_#_click"
    private const val discovery_select_play = "discovery_select_#_play"
    private const val welfare_task_show = "welfare_task_#_show"
    private const val welfare_task_click = "welfare_task_#_click"
    private const val theater_block_show = "theater_block_#_show"
    private const val theater_block_click = "theater_block_#_click"
    private const val theater_tab_show = "theater_tab_#_show"
    private const val everypages_history_show = "everypages_history_#_show"
    private const val everypages_history_click = "everypages_history_#_click"
    private const val player_episode_play = "player_episode_#_play"
    private const val player_episode_end = "player_episode_#_end"
    private const val my_set_logout_click = "my_set_logout_click"
    private const val login_logoff_show = "login_logoff_#_show"
    private const val my_set_logoff_click = "my_set_logoff_click"
    private const val login_logoff_cancel_click = "login_logoff_cancel_click"
    private const val my_set_logoff_succeed = "my_set_logoff_succeed"
    private const val login_fail = "login_#_#_fail"
    private const val discovery_select_end = "discovery_select_#_end"
    private const val discovery_select_collect_click = "discovery_select_collect_click"
    private const val login_succeed = "login_#_#_succeed"
    private const val player_textlink_click = "player_textlink_#_click"//文案引导点击
    private const val player_textlink_show = "player_textlink_#_show"//文案引导曝光
    private const val playlet_present_interface_fail = "present_interface_#_fail"
    private const val player_unlock_vip_click = "player_unlock_vip_click"//解锁页点击开通会员
    private const val player_unlock_single_click = "player_unlock_single_click"
    private const val player_unlock_single_close = "player_unlock_single_close"//解锁页关闭按钮点击
    private const val player_unlock_nofill_trigger = "player_unlock_nofill_trigger"
    private const val vip_activate_fail = "vip_activate_#_fail"
    private const val vip_activate_succeed = "vip_activate_#_succeed"
    private const val playlet_present_interface_succeed = "present_interface_#_succeed"
    private const val vip_activate_click = "vip_activate_#_click"
    private const val player_unlock_single_show = "player_unlock_single_show"//解锁页展示
    private const val tab_show = "tab_#_#_show"
    private const val launch_privacy_show = "launch_privacy_#_show"//隐私政策弹窗展示
    private const val launch_privacy_agree_click = "launch_privacy_agree_click"//隐私政策弹窗同意按钮点击
    private const val launch_privacy_disagree_click = "launch_privacy_disagree_click"//隐私政策弹窗不同意按钮点击
    private const val launch_open = "launch_#_#_open"//启动数据埋点
    private const val launch_noad_trigger = "launch_noad_#_trigger"
    private const val vip_open = "vip_#_#_open"
    private const val ad_request = "ad_#_#_request"
    private const val ad_reqsucc = "ad_#_#_reqsucc"
    private const val ad_reqfail = "ad_#_#_reqfail"
    private const val playlet_ad_render = "ad_#_#_adrender"
    private const val ad_show = "ad_#_#_show"
    private const val ad_adexpose = "ad_#_#_adexpose"
    private const val ad_adclick = "ad_#_#_adclick"
    private const val ad_adskip = "ad_#_#_adskip"
    private const val ad_adfinish = "ad_#_#_adfinish"
    private const val ad_adaward = "ad_#_#_adaward"
    /**
     * The function adSkip further down has the same name; Kotlin keeps a property and a function
     * apart, and inside that function the bare adSkip refers to this string.
     */
    private const val adSkip = "ad_#_#_skip"

    /**
     * Counts playback-end events for a playlet, keyed by playlet, sortId, duration, page, schedule
     * and target. A null duration or one below 1 records nothing and returns quietly. Because the
     * duration is stored as text, 1500 and 1501 become different payloads and therefore two
     * separate records, each with its own count, rather than one record counted twice.
     */
    fun playerEnd(
        context: Context,
        playletId: Int?,
        sortId: Int?,
        duration: Long?,
        page: Int?,
        schedule: Int,
        target: Int
    ){
        try {
            if(duration != null && duration >= 1L) {
                // VideoPlay is filled positionally with fifteen values; the nulls are left out of
                // the JSON under Gson's default settings, so only the passed values decide which
                // record is matched.
                val data = VideoPlay(playletId, null, sortId, null, null, null, duration.toString(), page, schedule,
                    target, null, null, null, null, null)
                val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
                // The lookup receives both the event name and the JSON text, so any field
                // difference, including a value that turned from null to present, leads to a
                // different record.
                var chack = EventManager.queryEvent(context, player_end, dataString)
                // A second serialisation of the same object with the same settings gives the same
                // text as dataString; this copy is what a new record stores.
                var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
                if (chack != null) {
                    // count!! throws when the stored count is null; the catch below swallows it,
                    // so such a record is neither updated nor replaced by a fresh insert.
                    chack.count = chack.count!! + 1
                    EventManager.updateEvent(context, chack)
                } else {
                    // The session value is read from SpUtils under "sid" with the current time in
                    // milliseconds as the default argument, then stored as text on the new record.
                    val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                    // A new record carries the literal 1 and the fixed 1000800 next to name and
                    // payload; later identical calls take the update branch instead of inserting
                    // again.
                    chack = EventRecord(0L, sid.toString(), 1, player_end, data2, 1000800)
                    EventManager.insertEvent(context, chack)
                }
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts episode-end events with no duration guard, unlike playerEnd. A null duration is
     * turned into the text "null" by Kotlin's toString on a nullable receiver, so all
     * null-duration calls for one episode and schedule fall on a single record.
     */
    fun playerEpisodeEnd(
        context: Context,
        playletId: Int?,
        episodeId: String?,
        sortId: Int?,
        duration: Long?,
        schedule: Int?,
        target: Int?,
        binary: Int?,
        free: Int?,
    ){
        try {
            // The binary slot is read from the app-wide MyApplication.binary at call time, so two
            // calls with equal arguments split into two records if that value changed between
            // them.
            val data = VideoPlay(playletId, episodeId, sortId, null, null, null, duration.toString(), null, schedule,
                target, MyApplication.binary, free, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_episode_end, dataString)
            var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            if (chack != null) {
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack= EventRecord(0L, sid.toString(), 1, player_episode_end, data2, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts episode starts keyed by playlet, episode, sortId, schedule, free and
     * MyApplication.binary; no duration or target is stored. For example, two calls for episode
     * "e1" at schedule 0 leave one record with count 2, and a third at schedule 30 opens a second
     * record.
     */
    fun playerEpisodePlay(
        context: Context,
        playletId: Int?,
        episodeId: String?,
        sortId: Int?,
        binary: Int?,
        free: Int?,
        schedule: Int?,
    ){
        try {
            val data = VideoPlay(playletId, episodeId, sortId, null, null, null, null, null, schedule, null,
                MyApplication.binary, free, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_episode_play, dataString)
            var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            if (chack != null) {
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_episode_play, data2, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }



    /**
     * Counts player opens together with their opening context: source, resourceId, policyId, mode,
     * scene and serialNo. playletId and serialNo are non-null Int, so they are always present in
     * the JSON, and opens differing only in serialNo never share a record. Unlike the playback
     * methods, dataString itself is stored.
     */
    fun playerOpen(
        context: Context, playletId: Int, episodeId: String?,
        sortId: Int?, source: String?, resourceId: String?,
        policyId: String?, mode: Int?, scene: Int?, serialNo: Int
    ){
        try {
            val data = VideoPlay(playletId, episodeId, sortId, source, resourceId, policyId, null, null, null, null, null,
                null, mode, scene, serialNo)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_open, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_open, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Records a play event at most once per distinct payload: when a matching record exists the
     * method returns without raising its count.
     */
    fun playerPlay(
        context: Context,
        playletId: Int?,
        sortId: Int?,
        duration: Long?,
        page: Int?,
        schedule: Int
    ){
        try {
            // Values below 1000 and null are ignored. The stored figure is the absolute difference
            // between duration and the current time, so a caller passing a past timestamp gets
            // elapsed milliseconds. For example, 1,700,000,000,000 read at 1,700,000,004,200
            // stores "4200". Because this depends on the clock, repeated calls rarely produce
            // identical JSON.
            if (duration != null && duration >= 1000L) {
                val data = VideoPlay(playletId, null, sortId, null, null, null,
                    Math.abs(duration - System.currentTimeMillis()).toString(), page, schedule,
                    null, null, null, null, null, null)
                val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
                var chack = EventManager.queryEvent(context, player_play, dataString)
                var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
                // An existing record stays as it was; this event is first-occurrence only, not
                // counted.
                if (chack != null) {
                    return
                } else {
                    //插入数据库
                    val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                    chack = EventRecord(0L, sid.toString(), 1, player_play, data2, 1000800)
                    EventManager.insertEvent(context, chack)
                }
            }
        }catch (e:Throwable){
        }
    }

    //剧目点击
    fun resourcePlayletClick(
        context: Context,
        playletId: Int?,
        resourceId: Int?,
        source: String?,
        sortId: String?,
        policyId: Int?,
        categoryId: String?,
        mode: Int?,
        page: Int?,
        scene: Int?
    ){
        // Counts playlet clicks keyed by the whole ResourceCorrelation. The constructor takes
        // scene before mode and page, which is not the parameter order; keep that order when
        // passing values, or they land in the wrong fields and change the key.
        try {
            // sortId and categoryId are taken as text here, so callers holding numbers must
            // convert them the same way every time; "7" and "07" become different records.
            val data = ResourceCorrelation(playletId, resourceId, source, sortId, policyId, categoryId, scene, mode, page)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, playlet_click, dataString)
            var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, playlet_click, data2, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    //剧目展示
    fun resourcePlayletShow(
        context: Context,
        playletId: Int?,
        resourceId: Int?,
        source: String?,
        sortId: String?,
        policyId: Int?,
        categoryId: String?,
        scene: Int?
    ){
        // Counts playlet exposures with mode fixed to null and page fixed to 0. Exposures of one
        // resource on different pages are therefore merged, while clicks on the same item keep
        // their real page and mode.
        try {
            val data = ResourceCorrelation(playletId, resourceId, source, sortId, policyId, categoryId, scene, null, 0)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, playlet_show, dataString)
            var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, playlet_show, data2, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Logs a history-entry exposure once per playlet and sortId; repeats return early and add
     * nothing. sortId arrives as Int and is converted with toString to fill the text slot, so 12
     * is stored as "12".
     */
    fun everypagesHistoryShow(
        context: Context,
        playletId: Int,
        sortId: Int
    ){
        try {
            val data = ResourceCorrelation(playletId, null, null, sortId.toString(), null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, everypages_history_show, dataString)
            // Returning here leaves the first record untouched; this event has no count increase.
            if (chack != null) {
                return
            }
            // Serialising again only on the insert path; the text equals dataString because
            // settings and object are the same.
            var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            //插入数据库
            val sid = SpUtils.getLong("sid", System.currentTimeMillis())
            chack = EventRecord(0L, sid.toString(), 1, everypages_history_show, data2, 1000800)
            EventManager.insertEvent(context, chack)
        }catch (e:Throwable){
        }
    }

    /**
     * Same first-occurrence-only rule as everypagesHistoryShow, under the click name: two clicks
     * on one history item leave a single record exactly as it was first inserted.
     */
    fun everypagesHistoryClick(
        context: Context,
        playletId: Int,
        sortId: Int
    ){
        try {
            val data = ResourceCorrelation(playletId, null, null, sortId.toString(), null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, everypages_history_click, dataString)
            if (chack != null) {
                return
            }
            var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            //插入数据库
            val sid = SpUtils.getLong("sid", System.currentTimeMillis())
            chack = EventRecord(0L, sid.toString(), 1, everypages_history_click, data2, 1000800)
            EventManager.insertEvent(context, chack)
        }catch (e:Throwable){
        }
    }

    /**
     * Counts collect clicks per playlet only. All other VideoPlay slots are null and omitted, so
     * the JSON carries just the playlet. A null playletId serialises to an empty object, and every
     * such call shares that one record.
     */
    fun discoverySelectCollectClick(
        context: Context,
        playletId: Int?
    ){
        try {
            val data = VideoPlay(playletId, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, discovery_select_collect_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, discovery_select_collect_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts login-entry exposures per source with both other LoginData values null. loginClick,
     * loginSucceed and loginFail put 1 in the second slot, so for the same source an exposure
     * never matches their records.
     */
    fun loginShow(
        context: Context,
        source: Int?){
        try {
            val data = LoginData(source, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, login_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, login_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts login clicks per source, with the second LoginData value fixed at 1 so each source
     * has exactly one click record.
     */
    fun loginClick(
        context: Context,
        source: Int?){
        try {
            val data = LoginData(source, 1, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, login_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, login_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same payload shape as loginClick but stored under the success name, so one source's clicks
     * and successes form two independently counted records.
     */
    fun loginSucceed(
        context: Context,
        source: Int?){
        try {
            val data = LoginData(source, 1, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, login_succeed, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, login_succeed, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Adds the failure code as the third LoginData value, so each code gets its own record. For
     * example, source 2 failing twice with code 7 and once with code 9 leaves two records, counted
     * 2 and 1.
     */
    fun loginFail(
        context: Context,
        source: Int?,
        adeCode: Int?){
        try {
            val data = LoginData(source, 1, adeCode)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, login_fail, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, login_fail, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts launches by mode and duration. Both values are non-null and part of the payload, so
     * only launches with the same mode and the exact same duration add to one record; any other
     * duration opens a new one.
     */
    fun launchOpen(
        context: Context,
        mode: Int,
        duration: Long) {
        try {
            val data = OpenShowRecord(mode, null, null, null, null, null, duration)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, launch_open, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, launch_open, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts launches without an ad, keyed by mode, mstartmode, error-code text and duration. A
     * null mode or adecode is dropped from the JSON rather than written as null.
     */
    fun launchNoadTrigger(context: Context,
                          mode: Int?,
                          mstartmode: Int,
                          adecode: String?,
                          duration: Long
    ){
        try {
            val data = OpenShowRecord(mode, null, null, mstartmode, adecode, null, duration)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, launch_noad_trigger, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, launch_noad_trigger, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }


    /**
     * Counts tab exposures per page, planInt and sortId. resource and policy stay null, so one
     * record per tab collects its exposures regardless of which blocks were visible.
     */
    fun theaterTabShow(
        context: Context,
        page: String?,
        planInt: Int,
        sortId: Int
    ){
        try {
            val data = TheaterField(page, null, null, planInt, sortId)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, theater_tab_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, theater_tab_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Logs a block exposure once per page, resource, policy, planInt and sortId; an existing
     * record makes the method return, so that block's exposure record never counts past its first
     * value.
     */
    fun theaterBlockShow(
        context: Context,
        page: String?,
        resourceId: Int?,
        policyId: Int?,
        planInt: Int,
        sortId: Int,
    ){
        try {
            val data = TheaterField(page, resourceId, policyId, planInt, sortId)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, theater_block_show, dataString)
            // First-occurrence only, like the history events; theaterBlockClick below does count.
            if (chack != null) {
                return
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, theater_block_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Uses the same TheaterField payload as theaterBlockShow but counts repeats. One block
     * therefore ends up with a single exposure record and a click record whose count grows with
     * each click.
     */
    fun theaterBlockClick(
        context: Context,
        page: String?,
        resourceId: Int?,
        policyId: Int?,
        planInt: Int,
        sortId: Int,
    ){
        try {
            val data = TheaterField(page, resourceId, policyId, planInt, sortId)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, theater_block_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, theater_block_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts search-page exposures per source; keyword and result number stay null, so each source
     * has one record.
     */
    fun searchShow(context: Context,
                 source: Int?,
       ) {
        try {
            val data = SearchField(source, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, search_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, search_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts successful searches per keyword and result number. Keywords are free text, so
     * disableHtmlEscaping matters: "a&b" is stored as written, not with the ampersand escaped.
     * Changing the Gson settings would stop new calls from matching stored records.
     */
    fun searchSucceed(context: Context,
                      keyWord: String?,      //搜索关键词
                      num: Int?
    ) {
        try{
            val data = SearchField(null, keyWord, num)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, search_search_succeed, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, search_search_succeed, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts failed searches per keyword only, so every failure for a keyword falls on one record;
     * a null keyword serialises to an empty object shared by all such calls.
     */
    fun searchFail(context: Context,keyWord: String?) {
        try {
            val data = SearchField(null, keyWord, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, search_search_fail, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, search_search_fail, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts balance exposures. source is the only value set, in the last of WelfareTaskData's
     * eleven positions; it is a non-null Int, so it is always in the JSON.
     */
    fun balanceShow(context: Context,
                    source: Int,
    ) {
        try {
            val data = WelfareTaskData(null, null, null, null, null, null, null, null, null, null, source)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, balance_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, balance_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts withdraw clicks per task and state; state is non-null and always stored, while a null
     * task_id is omitted.
     */
    fun withdrawClick(context: Context,
                      task_id: Int?,
                      state:Int){
        try {
            val data = WelfareTaskData(task_id, state, null, null, null, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, withdraw_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, withdraw_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts withdraw requests per task only; without a state in the payload, all requests for one
     * task share a record.
     */
    fun withdrawRequest(context: Context,
                        task_id: Int?,
       ){
        try {
            val data = WelfareTaskData(task_id, null, null, null, null, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, withdraw_request, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, withdraw_request, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Every WelfareTaskData value is null, so each call yields the same payload. All calls share
     * one record, whose count equals the number of calls that found it.
     */
    fun withdrawShow(context: Context,

       ){
        try {
            val data = WelfareTaskData(null, null, null, null, null, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, withdraw_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, withdraw_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts sign-in exposures keyed by task, type, serial number, state and error-code text.
     * State sits second and task_type third in WelfareTaskData, the reverse of the parameter
     * order.
     */
    fun welfareSignShow(
        context: Context,
        task_id:Int?,
        task_type:Int?,
        serial_no: Int,
        state: Int?,
        adecode: String?,
    ){
        try {
            val data = WelfareTaskData(task_id, state, task_type, null, serial_no, null, null, null, adecode, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_sign_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_sign_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts sign-in watch clicks per task, type and serial number. The event string differs in
     * spelling from the constant's name, so queries on the stored data must use the string.
     */
    fun welfareSignWatchClick(context: Context,
                            task_id:Int?,
                            task_type: Int,
                            serial_no: Int,
    ){
        try {
            val data = WelfareTaskData(task_id, null, task_type, null, serial_no, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_sign_watch_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_sign_watch_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts exposures of the added-award popup per task, type and serial number; serial_no is
     * non-null and always part of the key.
     */
    fun welfareAddawardpopupShow(
        context: Context,
        task_id:Int?,
        task_type:Int?,
        serial_no: Int,
    ){
        try {
            val data = WelfareTaskData(task_id, null, task_type, null, serial_no, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_addawardpopup_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_addawardpopup_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same payload as welfareAddawardpopupShow under a different name, so exposures and watch
     * clicks of one popup can be set side by side record for record.
     */
    fun welfareAddawardpopupWatchClick(context: Context,
                             task_id:Int?,
                             task_type: Int?,
                             serial_no: Int,
    ){
        try {
            val data = WelfareTaskData(task_id, null, task_type, null, serial_no, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_addawardpopup_watch_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_addawardpopup_watch_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts floating-popup exposures by task, state, type, serial number and the app-wide
     * MyApplication.binary. That value sits in the tenth WelfareTaskData slot and is read at call
     * time.
     */
    fun welfareFloatpopupShow(context: Context,
                              task_id:Int?,
                              task_type:Int?,
                              serial_no: Int,
                              state: Int?,
                              binary: Int
       ){
        try {
            val data = WelfareTaskData(task_id, state, task_type, null, serial_no, null, null, null, null,
                MyApplication.binary, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_floatpopup_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_floatpopup_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts watch clicks on the floating popup; state is non-null here and always stored, and
     * there is no binary value, unlike the exposure event.
     */
    fun welfareFloatpopupWatchClick(context: Context,
                         task_id:Int?,
                         task_type:Int?,
                         serial_no: Int,
                         state: Int
       ){
        try {
            val data = WelfareTaskData(task_id, state, task_type, null, serial_no, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_floatpopup_watch_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_floatpopup_watch_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same payload as welfareFloatpopupWatchClick but under its own event name, so the two kinds
     * of popup click are counted apart.
     */
    fun welfareFloatpopupBurialClick(context: Context,
                                      task_id:Int?,
                                      task_type:Int?,
                                      serial_no: Int,
                                      state: Int
       ){
        try {
            val data = WelfareTaskData(task_id, state, task_type, null, serial_no, null, null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_floatpopup_burial_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_floatpopup_burial_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts welfare clicks from the player by state plus MyApplication.binary. A null state
     * leaves binary as the only distinguishing value.
     */
    fun playerWelfareClick(context: Context,
                           state:Int?,
                           binary:Int,
       ){
        try {
            val data = WelfareTaskData(null, state, null, null, null, null, null, null, null, MyApplication.binary, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_welfare_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_welfare_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same shape as playerWelfareClick for the discovery entry; only the event name separates the
     * two sources.
     */
    fun discoveryWelfareClick(context: Context,
                              state:Int?,
                              binary: Int
       ){
        try {
            val data = WelfareTaskData(null, state, null, null, null, null, null, null, null, MyApplication.binary, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, discovery_welfare_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, discovery_welfare_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same shape again for the theater entry; records for player, discovery and theater stay
     * separate because the event name is part of the lookup.
     */
    fun theaterWelfareClick(context: Context,
                              state:Int?,
                              binary: Int
       ){
        try {
            val data = WelfareTaskData(null, state, null, null, null, null, null, null, null, MyApplication.binary, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, theater_welfare_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, theater_welfare_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts welfare-page exposures by state and MyApplication.binary, reusing the payload shape
     * of the three click events above.
     */
    fun welfareShow(context: Context,
                              state:Int?,
                              binary: Int
       ){
        try {
            val data = WelfareTaskData(null, state, null, null, null, null, null, null, null, MyApplication.binary, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts task exposures by task, state, type and MyApplication.binary. No serial number is
     * stored, so all exposures of one task in one state accumulate together.
     */
    fun welfareTaskShow(context: Context,
                        task_id:Int?,
                        state: Int?,
                        task_type: Int?,
                        binary: Int,
       ){
        try {
            val data = WelfareTaskData(task_id, state, task_type, null, null, null, null, null, null,
                MyApplication.binary, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_task_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_task_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Adds click_type in the fourth slot, so one task clicked in two ways produces two records.
     */
    fun welfareTaskClick(context: Context,
                         task_id:Int?,
                         state: Int?,
                         task_type:Int?,
                         click_type: Int?,
                         binary: Int
       ){
        try {
            val data = WelfareTaskData(task_id, state, task_type, click_type, null, null, null, null, null,
                MyApplication.binary, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_task_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_task_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts granted task awards keyed also by award type, coin and cash amounts. For example, the
     * same task paying 10 coins and later 20 coins leaves two records rather than one counted
     * twice.
     */
    fun welfareTaskAwardSucceed(context: Context,
                                task_id:Int?,
                                task_type:Int?,
                                serial_no: Int,
                                award_type: Int,
                                coin_count: Int,
                                cash_count: Int,
       ){
        try {
            val data = WelfareTaskData(task_id, null, task_type, null, serial_no, award_type, coin_count, cash_count,
                null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_task_award_succeed, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_task_award_succeed, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same as welfareTaskAwardSucceed plus a non-null error-code text in the ninth slot; each
     * distinct code opens its own record.
     */
    fun welfareTaskAwardFail(context: Context,
                             task_id:Int?,
                             task_type:Int?,
                             serial_no: Int,
                             award_type: Int,
                             coin_count: Int,
                             cash_count: Int,
                             adecode: String,
       ){
        try {
            val data = WelfareTaskData(task_id, null, task_type, null, serial_no, award_type, coin_count, cash_count,
                adecode, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, welfare_task_award_fail, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, welfare_task_award_fail, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts plays under the discovery_select_play name, keyed by playlet, episode and sortId
     * only. This is the counted counterpart of playerPlayEnd.
     */
    fun playerPlaySucceed(
        context: Context,
        playletId: Int?,
        episodeId: String?,
        sortId: Int?,
       ) {
        try {
                val data = VideoPlay(playletId, episodeId, sortId, null, null, null, null, null, null, null, null, null,
                    null, null, null)
                // Here one serialisation serves both the lookup and the insert, so the text
                // matched and the text stored are the same string.
                var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
                var chack = EventManager.queryEvent(context, discovery_select_play, data2)
                if (chack != null) {
                    //累计次数需刷新数据库
                    chack.count = chack.count!! + 1
                    EventManager.updateEvent(context, chack)
                } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, discovery_select_play, data2, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Logs a play end under discovery_select_end once per playlet, episode, sortId, schedule and
     * target; a later identical end returns without any update.
     */
    fun playerPlayEnd(
        context: Context,
        playletId: Int?,
        episodeId: String?,
        sortId: Int?,
        schedule: Int?,
        target: Int?,
    ) {
        try {
            val data = VideoPlay(playletId, episodeId, sortId, null, null, null, null, null, schedule, target, null, null,
                null, null, null)
            var data2 = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, discovery_select_end, data2)
            if (chack != null) {
                return
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, discovery_select_end, data2, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    //通知剧目点击
    fun playletNoticeClick(context: Context,playletId: Int?){
        // Counts clicks on a notice per playlet. Every other ParamsData value is a null or a fixed
        // literal, so only playletId separates records.
        try {
            val data = ParamsData(null, playletId, "", null, null, null, null, null, null, null, null, null, null, "2",
                "0", "", null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, playlet_notice_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, playlet_notice_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts VIP activation clicks by source, product, channel and cost; a different cost for the
     * same product gives a separate record.
     */
    fun vipActivateClick(context: Context,
                         source: Int?,
                         productId: Int?,
                         channel: Int?,
                         cost: Int?,
    ){
        try {
            val data = VipData(source, productId, channel, cost, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, vip_activate_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, vip_activate_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same payload as vipActivateClick under the success name, so clicks and successes per product
     * and channel can be compared record for record.
     */
    fun vipActivateSucceed(context: Context,
                           source: Int?,
                           productId: Int?,
                           channel: Int?,
                           cost: Int?,
       ){
        try {
            val data = VipData(source, productId, channel, cost, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, vip_activate_succeed, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, vip_activate_succeed, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Adds the error code as the fifth VipData value; failures with different codes never merge.
     */
    fun vipActivateFail(context: Context,
                        source: Int?,
                        productId: Int?,
                        channel: Int?,
                        cost: Int?,
                        adecode: Int?,
       ){
        try {
            val data = VipData(source, productId, channel, cost, adecode)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, vip_activate_fail, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, vip_activate_fail, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts VIP page opens per source; product, channel, cost and code stay null.
     */
    fun vipOpen(
        context: Context, source: Int?,
    ){
       try {
            val data = VipData(source, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, vip_open, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, vip_open, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Takes no values beyond the context: every VipData field is null, so all calls share one
     * record counted per call.
     */
    fun playerUnlockVipClick(
        context: Context,
       ){
        try {
            val data = VipData(null, null, null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_unlock_vip_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_unlock_vip_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts ad requests. The caller's duration text is part of the key, so requests that took
     * different times never share a record. A null duration, or any other null String? argument,
     * is omitted from the JSON rather than written as null.
     */
    fun adRequest(context: Context,
                      playletId: Int?,
                      sortId: String,
                      adUnitId: String?,
                      policyId: String?,
                      tagId: String?,
                      partnerId: String?,
                      adType: String?,
                      adFormat: String?,
                      scene: String?,
                      num: Int?,
                      duration: String?,
    ) {
        try {
            // ParamsData takes eighteen positional values; the second, third and fourteenth to
            // sixteenth are filled with fixed literals in most calls in this object, so they do
            // not split records.
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                null, null, null, "2", duration, "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_request, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_request, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts successful ad requests, adding ecpm and bidType to the request fields. ecpm and
     * duration are non-null text here, so they are always in the key and different prices produce
     * different records.
     */
    fun adRequestSucceed(context: Context,
                         playletId: Int?,
                         sortId: String,
                         adUnitId: String?,
                         policyId: String?,
                         tagId: String?,
                         partnerId: String?,
                         adType: String?,
                         adFormat: String?,
                         scene: String?,
                         ecpm: String,
                         bidType: String?,
                         duration: String,
                         num: Int?,
    ) {
        try {
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                null, ecpm, bidType, "2", duration, "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_reqsucc, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_reqsucc, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Despite the name, stores under the request-failure event: adEcode fills the eleventh slot,
     * where the success calls leave null, and ecpm and bidType are not stored.
     */
    fun adRequestFill(context: Context,
                      playletId: Int?,
                      sortId: String,
                      adUnitId: String?,
                      policyId: String?,
                      tagId: String?,
                      partnerId: String?,
                      adType: String?,
                      adFormat: String?,
                      scene: String?,
                      adEcode: String,
                      duration: String,
                      num: Int?,
    ){
        try {
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                adEcode, null, null, "2", duration, "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_reqfail, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_reqfail, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts ad clicks with the bid fields and the caller's duration; it stores under ad_adclick.
     */
    fun adVideoClick(context: Context,
                         playletId: Int?,
                         sortId: String,
                         adUnitId: String?,
                         policyId: String?,
                         tagId: String?,
                         partnerId: String?,
                         adType: String?,
                         adFormat: String?,
                         scene: String?,
                         ecpm: String,
                         bidType: String?,
                         num: Int?,
                         duration: String?,
    ) {
        try {
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                null, ecpm, bidType, "2", duration, "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_adclick, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_adclick, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts finished ad plays. The duration slot is fixed to "0" instead of a caller value, so
     * finishes of the same unit and price merge.
     */
    fun adVideoPlayFinish(context: Context,
                 playletId: Int?,
                 sortId: String,
                 adUnitId: String?,
                 policyId: String?,
                 tagId: String?,
                 partnerId: String?,
                 adType: String?,
                 adFormat: String?,
                 scene: String?,
                 ecpm: String,
                 bidType: String?,
                 num: Int?,
    ) {
        try {
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                null, ecpm, bidType, "2", "0", "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_adfinish, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_adfinish, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same payload as adVideoPlayFinish, stored under the award event, so finishes and granted
     * rewards of one ad can be matched up.
     */
    fun adVideoReceiveAward(context: Context,
                  playletId: Int?,
                  sortId: String,
                  adUnitId: String?,
                  policyId: String?,
                  tagId: String?,
                  partnerId: String?,
                  adType: String?,
                  adFormat: String?,
                  scene: String?,
                  ecpm: String,
                  bidType: String?,
                  num: Int?,
    ) {
        try {
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                null, ecpm, bidType, "2", "0", "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_adaward, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_adaward, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Logs an ad exposure once per distinct payload. tagId and partnerId are always null here and
     * num is fixed to 1, so two exposures that differ only in those are treated as already logged.
     */
    fun adShow(
        context: Context,
        playletId: Int?,
        sortId: String,
        adUnitId: String?,
        policyId: String?,
        adType: String?,
        adFormat: String?,
        scene: String?
)

    {

        try {
            val data =
                ParamsData(null, playletId, sortId, adUnitId, policyId, null, null, adType, adFormat, scene, null,
                    null, null, "2", "0", "", 1, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_show, dataString)
            // An existing record means this exposure was already logged; the method returns
            // without any count change.
            if (chack != null) {
                return
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(
                    0L,
                    sid.toString(),
                    1,
                    ad_show,
                    dataString,
                    1000800)
                EventManager.insertEvent(context, chack)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Logs the ad exposure once per payload under ad_adexpose. It is the only method here that
     * fills ParamsData's first slot, with showId, so different showId values produce distinct
     * records.
     */
    fun adVideoPlay(context: Context,
                    showId: String?,
                    playletId: Int?,
                    sortId: String,
                    adUnitId: String?,
                    policyId: String?,
                    tagId: String?,
                    partnerId: String?,
                    adType: String?,
                    adFormat: String?,
                    scene: String?,
                    ecpm: String,
                    bidType: String?,
                    num: Int?,
    ) {
        try {
            val data = ParamsData(showId, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat,
                scene, null, ecpm, bidType, "2", "0", "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_adexpose, dataString)
            if (chack != null) {
                return
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_adexpose, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Needs no Context: it uses MyApplication.appContext for lookup, update and insert, so it can
     * be called from code without one. playletId and num are fixed at 0, so records differ only by
     * adUnitId and duration text, and a null duration is stored as "null".
     */
    fun adSkip(
        adUnitId: String?,
        duration: Long?

    ){
        try {
            val data = ParamsData(null, 0, null, adUnitId, null, null, null, null, null, null, null, null, null, "2",
                duration.toString(), "", 0, null)
            // The local context shadows nothing here; it is the application context and only
            // serves the lookup, while update and insert read MyApplication.appContext directly.
            val context = MyApplication.appContext
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, adSkip, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(MyApplication.appContext, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, adSkip, dataString, 1000800)
                EventManager.insertEvent(MyApplication.appContext, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts skips of rewarded ads that gave no reward, with the same fields as adVideoPlayFinish
     * but under ad_adskip.
     */
    fun adVideoNoRewardSkip(context: Context,
                 playletId: Int?,
                 sortId: String,
                 adUnitId: String?,
                 policyId: String?,
                 tagId: String?,
                 partnerId: String?,
                 adType: String?,
                 adFormat: String?,
                 scene: String?,
                 ecpm: String,
                 bidType: String?,
                 num: Int?,
    ) {
        try {
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                null, ecpm, bidType, "2", "0", "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, ad_adskip, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, ad_adskip, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts ad renders. renderType takes the fourteenth slot that other ad calls fill with "2",
     * so renders split by type, and a null renderType is omitted.
     */
    fun adRenderSucceed(context: Context,
                        playletId: Int?,
                        sortId: String,
                        adUnitId: String?,
                        policyId: String?,
                        tagId: String?,
                        partnerId: String?,
                        adType: String?,
                        adFormat: String?,
                        scene: String?,
                        ecpm: String,
                        bidType: String?,
                        renderType: String?,
                        num: Int?,
    ){
        try {
            val data = ParamsData(null, playletId, sortId, adUnitId, policyId, tagId, partnerId, adType, adFormat, scene,
                null, ecpm, bidType, renderType, "0", "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, playlet_ad_render, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, playlet_ad_render, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts single-unlock page exposures per playlet, sort text and num; all ad fields are null.
     */
    fun unlockPageShow(
        context: Context,
        playletId: Int?,
        sotrId: String?,
        num: Int?,
    ){
        try {
            val data = ParamsData(null, playletId, sotrId, null, null, null, null, null, null, null, null, null, null,
                "2", "0", "", num, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_unlock_single_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_unlock_single_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same as unlockPageShow plus mode in the last ParamsData slot, so clicks with different modes
     * are counted apart.
     */
    fun unlockClickVideo(
        context: Context,
        playletId: Int?,
        sotrId: String?,
        num: Int?,
        mode: Int?,
    ){
        try {
            val data = ParamsData(null, playletId, sotrId, null, null, null, null, null, null, null, null, null, null,
                "2", "0", "", num, mode)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_unlock_single_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_unlock_single_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts closes of the unlock page with the same payload as unlockPageShow, so for one episode
     * the number of closes can be compared directly with its number of exposures.
     */
    fun playerUnlockSingleClose(
       context: Context,
       playletId: Int?,
       sotrId: String?,
       num: Int?,
   ){
       try {
           val data = ParamsData(null, playletId, sotrId, null, null, null, null, null, null, null, null, null, null,
               "2", "0", "", num, null)
           val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
           var chack = EventManager.queryEvent(context, player_unlock_single_close, dataString)
           if (chack != null) {
               //累计次数需刷新数据库
               chack.count = chack.count!! + 1
               EventManager.updateEvent(context, chack)
           } else {
               //插入数据库
               val sid = SpUtils.getLong("sid", System.currentTimeMillis())
               chack = EventRecord(0L, sid.toString(), 1, player_unlock_single_close, dataString, 1000800)
               EventManager.insertEvent(context, chack)
           }
       }catch (e:Throwable){
       }
   }

    /**
     * Counts unlock attempts that found no ad to show. num is null as well, so only playlet and
     * sort text separate the records.
     */
    fun unlockAdNoFill(
        context: Context,
        playletId: Int?,
        sotrId: String?,
    ){
        try {
            val data = ParamsData(null, playletId, sotrId, null, null, null, null, null, null, null, null, null, null,
                "2", "0", "", null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_unlock_nofill_trigger, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_unlock_nofill_trigger, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts logoff-dialog exposures per source, with the second LoginData value fixed at 1 like
     * the login events.
     */
    fun loginLogoffShow(context: Context,source: Int?){
        try {
            val data = LoginData(source, 1, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, login_logoff_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, login_logoff_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same payload as loginLogoffShow under the cancel name; a source's exposures and cancels are
     * counted separately.
     */
    fun loginLogoffCancelClick(context: Context,source: Int?){
        try {
            val data = LoginData(source, 1, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, login_logoff_cancel_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, login_logoff_cancel_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts successful present-interface calls per playlet; the other values are the same fixed
     * literals as in playletNoticeClick.
     */
    fun presentInterfaceSucceed(context: Context,playletId: Int?){
        try {
            val data = ParamsData(null, playletId, "", null, null, null, null, null, null, null, null, null, null, "2",
                "0", "", null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, playlet_present_interface_succeed, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, playlet_present_interface_succeed, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts failures by error text. playletId is fixed at 0, and adecode takes the sixteenth slot
     * that the other calls fill with a fixed literal, so each error text gets one record.
     */
    fun presentInterfaceFail(context: Context,adecode:String?){
        try {
            val data = ParamsData(null, 0, "", null, null, null, null, null, null, null, null, null, null, "2", "0",
                adecode, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, playlet_present_interface_fail, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, playlet_present_interface_fail, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * All LoginData values are null, so every logout click falls on one record keyed by the event
     * name alone.
     */
    fun mySetLogoutClick(context: Context){
        try {
            val data = LoginData(null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, my_set_logout_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, my_set_logout_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same single-record pattern as mySetLogoutClick, under the logoff-click name.
     */
    fun mySetLogoffClick(context: Context){
        try {
            val data = LoginData(null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, my_set_logoff_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, my_set_logoff_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same single-record pattern again, for completed logoffs; comparing this count with
     * mySetLogoffClick's shows how many clicks went through.
     */
    fun mySetLogoffSucceed(context: Context){
        try {
            val data = LoginData(null, null, null)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, my_set_logoff_succeed, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, my_set_logoff_succeed, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts text-link clicks per stat_id; a null stat_id serialises to an empty object shared by
     * all such calls.
     */
    fun playerTextLinkClick(
        context: Context,
        stat_id: String?,
    ){
        try {
            val data = TextLinkData(stat_id)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_textlink_click, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_textlink_click, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same payload as playerTextLinkClick under the exposure name, so each link has its own
     * exposure and click records.
     */
    fun playerTextLinkShow(
        context: Context,
        stat_id: String?,
    ){
        try {
            val data = TextLinkData(stat_id)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, player_textlink_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, player_textlink_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Skips Gson entirely and passes the same constant payload each time, so every exposure of the
     * privacy dialog lands on one record whose count grows per call.
     */
    fun launchPrivacyShow(context: Context){
        try {
            var chack = EventManager.queryEvent(context, launch_privacy_show, "")
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, launch_privacy_show, "", 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same constant-payload pattern as launchPrivacyShow, for the agree button.
     */
    fun launchPrivacyAgreeClick(context: Context){
        try {
            var chack = EventManager.queryEvent(context, launch_privacy_agree_click, "")
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, launch_privacy_agree_click, "", 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Same constant-payload pattern for the disagree button; this count and the agree count are
     * kept in two separate records.
     */
    fun launchPrivacyDisagreeClick(context: Context){
        try {
            var chack = EventManager.queryEvent(context, launch_privacy_disagree_click, "")
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, launch_privacy_disagree_click, "", 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }

    /**
     * Counts tab exposures by page, num and the binary argument. The duration is fixed at 0L, so
     * exposures never split by time.
     */
    fun tabShow(
        context: Context,
        page: Int,
        num: Int?,
        binary: Int?
    ){
        try {
            // page fills OpenShowRecord's second slot and binary its sixth; mode and the error
            // fields are null and omitted, while the non-null 0L duration is always written.
            val data = OpenShowRecord(null, page, num, null, null, binary, 0L)
            val dataString = GsonBuilder().disableHtmlEscaping().create().toJson(data)
            var chack = EventManager.queryEvent(context, tab_show, dataString)
            if (chack != null) {
                //累计次数需刷新数据库
                chack.count = chack.count!! + 1
                EventManager.updateEvent(context, chack)
            } else {
                //插入数据库
                val sid = SpUtils.getLong("sid", System.currentTimeMillis())
                chack = EventRecord(0L, sid.toString(), 1, tab_show, dataString, 1000800)
                EventManager.insertEvent(context, chack)
            }
        }catch (e:Throwable){
        }
    }
}
