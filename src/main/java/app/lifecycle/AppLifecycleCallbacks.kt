/*
 * Works out when the app goes to the foreground or background by keeping a shared count of started
 * activities on the application object. When the count reaches one while MyApplication.debugMode
 * is set, it records a start time, loads the newest stored user record and reports a launch. It
 * then either opens SplashActivity with an ad extra or reports a no-ad launch code. When the count
 * falls to zero or below while debugMode is clear, it stops the welfare countdown, saves exit
 * timestamps and adds this visit's duration to the launch record keyed by the stored "sid". It
 * then starts loading the current playlet cover into a PlayletNotifier. The two paths flip
 * debugMode, so each path runs again only after the other one has.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.room.Room
import androidx.appcompat.widget.j_2
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.splash.SplashActivity
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ThreadUtils
import com.bumptech.glide.request.RequestOptions
import notify.NotificationHelper
import app.room.dao.DatabaseHolder
import app.eventmodel.LaunchRecord
import app.webp.ImageLoader
import notify.PlayletNotifier
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import app.device.PublicParams
import app.event.WelfareState

class AppLifecycleCallbacks(private val application: MyApplication) :
    Application.ActivityLifecycleCallbacks {

    // 计时结束后生成新的会话 ID
    class SessionTimer(private val application: MyApplication) : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        /**
         * Runs after 30000 ms, since onTick does nothing. It cancels and clears any timer held in
         * application.timer, then sets application.inited, which onActivityStarted clears on the
         * next foreground start.
         */
        override fun onFinish() {
            application.timer?.let {
                it.cancel()
                application.timer = null
            }
            cancel()
            application.inited = true
            SpUtils.putLongAsync("sid", System.currentTimeMillis())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * The counter goes up on every activity start. Any pending application.timer is cancelled
     * here, so its onFinish never runs and the stored "sid" stays the same.
     */
    override fun onActivityStarted(activity: Activity) {
        application.counter++
        application.timer?.let {
            it.cancel()
            application.timer = null
        }
        // Only the first started activity (counter 1) takes this path, and only while debugMode is
        // true. Clearing debugMode below makes later starts skip it until onActivityStopped sets
        // it again.
        if (application.counter == 1 && MyApplication.debugMode) {
            if (application.inited) {
                application.inited = false
                SpUtils.putLongAsync("startTime", System.currentTimeMillis())
            }
            SpUtils.putLongAsync("startTime", System.currentTimeMillis())
            MyApplication.debugMode = false

            val context = MyApplication.appContext
            // This reuses the database cached in DatabaseHolder, or builds the "UserInfo" database
            // with main-thread queries allowed and caches it. The getAll() below therefore runs
            // synchronously on this callback's thread.
            val db = DatabaseHolder.userInfoDatabase ?: Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build()
                .also { DatabaseHolder.userInfoDatabase = it }
            val userInfoList = db.userInfoDao().getAll()
            // The last element of the list counts as the current user, and a null or empty list
            // gives null.
            val userInfo = if (userInfoList != null && userInfoList.size > 0) {
                userInfoList[userInfoList.size - 1]
            } else {
                null
            }

            AnalyticsManage.launchOpen(
                MyApplication.appContext, 2,
                System.currentTimeMillis()-application.createdTime)

            // The ad splash opens only when more than requestIntervalMs has passed since
            // "showTime" and vipExpireAt equals 0. A null userInfo fails the check. A missing
            // "showTime" defaults to now, which gives a gap of about 0. For example, with an
            // interval of 30000 and showTime saved 40000 ms ago, the gap of 40000 passes.
            if (System.currentTimeMillis() - SpUtils.getLong("showTime", System.currentTimeMillis()) > PublicParams.requestIntervalMs
                && userInfo?.vipExpireAt == 0
            ) {
                val intent = Intent(application, SplashActivity::class.java)
                intent.putExtra("IS_AD",1)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                application.startActivity(intent)
            } else if (System.currentTimeMillis() - SpUtils.getLong("showTime", System.currentTimeMillis()) > PublicParams.requestIntervalMs) {
                AnalyticsManage.launchNoadTrigger(
                    application, 2,
                    2, "999",System.currentTimeMillis()-application.createdTime
                )
            } else {
                AnalyticsManage.launchNoadTrigger(
                    application, 2,
                    2, "001",System.currentTimeMillis()-application.createdTime
                )
            }
            // Resetting createdTime means the next launch report measures from this moment.
            application.createdTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // The background path needs the count at or below zero and debugMode clear. Setting
        // debugMode to true below blocks a second run until a start clears it.
        application.counter--
        if (application.counter <= 0 && !MyApplication.debugMode) {
            application.createdTime = System.currentTimeMillis()
            WelfareState.isRunning = false
            WelfareState.countDownTimer?.let {
                it.cancel()
                WelfareState.countDownTimer = null
                // Whole seconds are reported by truncation, so 12900 elapsed ms is reported as 12.
                WelfareModel().reportDuration(WelfareState.reportId, (WelfareState.elapsedMillis / 1000).toInt())
                WelfareState.elapsedMillis = 0
            }
            SpUtils.putLongAsync("showTime", System.currentTimeMillis())
            MyApplication.debugMode = true
            SpUtils.putLongAsync("exitTime", System.currentTimeMillis())
            // Keys that are missing default to now. The duration is exitTime minus startTime, so a
            // startTime of 1000000 and an exitTime of 1060000 give 60000 ms.
            val sid = SpUtils.getLong("sid", System.currentTimeMillis())
            val startTime = SpUtils.getLong("startTime", System.currentTimeMillis())
            val exitTime = SpUtils.getLong("exitTime", System.currentTimeMillis())
            val duration = exitTime - startTime

            var launchRecord= WelfareState.findLaunchRecord(MyApplication.appContext, sid.toString())
            // An existing record for this sid has the duration added to it. A null stored duration
            // stays null because of ?.plus. A new record is inserted only when its duration is
            // positive.
            if (launchRecord != null) {
                launchRecord.duration=launchRecord.duration?.plus(duration)
                launchRecord.endTs=exitTime
                WelfareState.updateLaunchRecord(MyApplication.appContext,launchRecord)
            } else {
                launchRecord=LaunchRecord(
                    duration,exitTime,
                    sid.toString(),startTime
                )
                if (duration>0)WelfareState.insertLaunchRecord(MyApplication.appContext,launchRecord)
            }
            // Resetting startTime means the next visit measures its duration from this point.
            SpUtils.putLongAsync("startTime", System.currentTimeMillis())

            // This is skipped when mainHandler is null.
            ThreadUtils.mainHandler?.post(j_2(application,5))

            // 预加载当前短剧封面
            try {
                val playlet: Playlet? = NotificationHelper.currentPlaylet
                if (playlet != null) {
                    val imageLoader: ImageLoader = ImageLoader.getInstance()!!
                    val context: Context? = MyApplication.appContext
                    val imageUrl = playlet.coverUrl
                    // The 36 x 20 dp size is turned into pixels with rounding. At a density of
                    // 2.75, 99.5 becomes 99 and 55.5 becomes 55.
                    val width = (36f * MyApplication.appContext.resources.displayMetrics.density + 0.5f).toInt()
                    val height = (20f * MyApplication.appContext.resources.displayMetrics.density + 0.5f).toInt()

                    val callback: PlayletNotifier = PlayletNotifier(playlet)

                    // These returns leave onActivityStopped. The preload is its last step, so no
                    // other work is skipped.
                    if (context == null || imageUrl == null) {
                        return
                    }

                    val options = RequestOptions()
                    var request: com.bumptech.glide.RequestBuilder<Drawable>
                    try {
                        request = ImageLoader.buildRequest(context, imageUrl)
                    } catch (e: Exception) {
                        return
                    }
                    // Both sizes must be nonzero before the override applies.
                    if (width != 0 && height != 0) {
                        options.override(width, height)
                    }
                    options.downsample(DownsampleStrategy.DEFAULT)
                    val builtRequest = request.apply(options)
                    builtRequest.into(callback)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {}
}
