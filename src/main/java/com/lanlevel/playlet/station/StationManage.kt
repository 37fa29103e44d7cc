package com.lanlevel.playlet.station

import android.content.Context
import android.os.Build
import androidx.constraintlayout.core.state.a_2
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.g_2
import androidx.lifecycle.LifecycleOwner
import app.device.PublicParams
import app.event.EventManager
import app.event.WelfareState
import app.eventmodel.EnvironmentInfo
import app.eventmodel.EventRecord
import app.eventmodel.IdentityInfo
import app.eventmodel.LaunchRecord
import app.eventmodel.ReportData
import app.holder.EventDatabaseHolder
import app.holder.LaunchDbHolder
import app.loadstate.ResultObserver
import com.galrezo.freeplay.playlet.BuildConfig
import com.google.gson.GsonBuilder
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.request.StationDataReq
import com.lanlevel.playlet.network.request.StationReq
import com.lanlevel.playlet.util.SpUtils
import network.NetEnv

/**
 * Uploads the stored analytics events and the session's launch record to the log host ("station").
 * A report taken by the host removes the rows it held; a failed one leaves them for the next report.
 */
object StationManage {

    const val CHANNEL = "sl_meizu_mubao"

    /** When the last report went out. */
    private var sentAt = 0L

    /** The rows of the last report, removed once the host takes it. */
    private var sentEvents: List<EventRecord> = emptyList()
    private var sentLaunches: List<LaunchRecord> = emptyList()

    /**
     * Sends one report with everything stored so far. A report is not sent again within 15 s of the
     * last one (the client's connect and read timeouts), so the same rows are not sent twice while
     * an answer is pending. Like AnalyticsManage, nothing here throws into the caller.
     */
    fun getStation(context: Context, owner: LifecycleOwner) {
        try {
            if (System.currentTimeMillis() - sentAt < 15000L) return
            val events = EventManager.getEvents(context)
            val sid = SpUtils.getLong("sid", System.currentTimeMillis())
            val launches = listOfNotNull(WelfareState.findLaunchRecord(context, sid.toString()))
            if (events.isEmpty() && launches.isEmpty()) return
            val metrics = context.resources.displayMetrics
            val environment = EnvironmentInfo(CHANNEL, Build.MODEL, 1, Build.VERSION.RELEASE, Build.BRAND,
                NetEnv.currentNetEnv(context), context.packageName, "${metrics.widthPixels}x${metrics.heightPixels}",
                context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime, 1000800)
            val data = GsonBuilder().disableHtmlEscaping().create()
                .toJson(ReportData(environment, events, identity(), launches, System.currentTimeMillis()))
            val req = StationReq()
            req.channel = CHANNEL
            req.secret = PublicParams.md5("data=$data&signSecret=${BuildConfig.SIGN_SECRET}")
            req.w_data = data
            sentEvents = events
            sentLaunches = launches
            val model = StationModel()
            model.stationData.observe(owner, ResultObserver<StationDataReq>(g_2(2), a_2(0), androidx.core.view.inputmethod.a_2(context, 0), d_2(0)::onSuccess))
            model.report(req)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** The device identifiers sent with a report and with the wid lookup. */
    fun identity(): IdentityInfo {
        val userAgent = try { PublicParams.userAgent } catch (e: Throwable) { null }
        return IdentityInfo(PublicParams.androidId, PublicParams.imei, PublicParams.oaid, PublicParams.trustedId,
            PublicParams.uid, userAgent, PublicParams.wid, null)
    }

    /** The report has gone out (its Loading state). */
    fun onStationDone() {
        sentAt = System.currentTimeMillis()
    }

    /** The host's answer: code 0 means it took the report, so the sent rows (only) are removed. */
    fun handleStationData(resp: StationDataReq) {
        if (resp.code == 0) {
            EventDatabaseHolder.database?.eventDao()?.delete(sentEvents)
            LaunchDbHolder.launchDb?.launchDao()?.delete(sentLaunches)
        }
        sentAt = 0L
    }

    fun logApiError(e: ApiException) {
        StringBuilder("station>>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
        sentAt = 0L
    }

    /** The report did not arrive (no network, timeout): the rows stay for the next report. */
    fun handleReportResult(context: Context, th: Throwable) {
        StringBuilder("station>>>>>Exception=").append(th.message).append(" net=").append(NetEnv.currentNetEnv(context)).toString()
        sentAt = 0L
    }
}
