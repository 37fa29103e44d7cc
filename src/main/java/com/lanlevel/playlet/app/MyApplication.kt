/*
 * Sets up process-wide state before any activity runs: the companion keeps the Application
 * instance, and AppContextHolder reads its application context through it. attachBaseContext
 * stores that instance, installs MultiDex and registers AppLifecycleCallbacks. On API 28 and up,
 * it also gives every process except the main one its own WebView data directory suffix. onCreate
 * then starts the SDK and writes startup timestamps through SpUtils. It sends a launch-open event
 * through AnalyticsManage at most once per process, and only from the process whose name equals
 * the package name.
 */
package com.lanlevel.playlet.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Process
import android.webkit.WebView
import androidx.multidex.MultiDex
import app.lifecycle.AppLifecycleCallbacks
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import sdk.SdkInitHelper

class MyApplication : Application() {
    companion object {

        var processName = ""

        /**
         * Assigned first thing in attachBaseContext; AppContextHolder reads it, so appContext is
         * usable only after that point.
         */
        lateinit var instance: MyApplication

        @JvmStatic
        val appContext: Context
            get() = AppContextHolder.appContext

        /**
         * Lives in the companion, so it lasts as long as the process; onCreate clears it only in
         * the main process, right after sending the launch event.
         */
        var firstLaunch = true

        var debugMode = false

        var binary: Int? = 0
    }


    var timer: CountDownTimer? = null
    var counter = 0
    var inited: Boolean = false
    var createdTime: Long = System.currentTimeMillis()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before MultiDex and the lifecycle callbacks so anything they trigger can already
        // reach appContext.
        instance = this
        MultiDex.install(this)
        try {
            AppLifecycleCallbacks(this).apply {
                registerActivityLifecycleCallbacks(this)
            }
        }catch (e : Exception){

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            var processName = ""
            // Matches this process's pid against the running processes; if no entry matches, the
            // name stays empty.
            for (procInfo in am.runningAppProcesses) {
                if (procInfo.pid == Process.myPid()) {
                    processName = procInfo.processName
                    break
                }
            }
            // WebView data directories must differ between processes
            if (packageName != processName) {
                // WebView requires this call before any WebView is created in the process, and
                // attachBaseContext runs before onCreate and every activity.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        try {

            // Any Throwable from the SDK is caught here, so the timestamp writes and the launch
            // event below still run.
            SdkInitHelper.init(
                this.baseContext
            )
        } catch (e: Throwable) {
        }
        val sharedPreferences = SpUtils.prefs
        // These keys get the current time on every process start, secondary processes included;
        // first_activate_time is written only when it is not yet stored.
        SpUtils.putLongAsync("sid", System.currentTimeMillis())
        // The condition is true both when the key is missing and when prefs is null, so
        // first_activate_time is written in either case.
        if (sharedPreferences?.contains("first_activate_time") != true) {
            SpUtils.putLongAsync("first_activate_time",System.currentTimeMillis())
        }
        SpUtils.putLongAsync("startTime", System.currentTimeMillis());

       if(firstLaunch ){
            val pid = Process.myPid()
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            var processName = ""
            for (appProcess in activityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName
                }
            }
            // Secondary processes never match the package name, so they keep firstLaunch true and
            // never send the event.
            if(processName == packageName) {
                firstLaunch = false
                AnalyticsManage.launchOpen(AppContextHolder.appContext,1,0)

            }

       }
    }


    object AppContextHolder {
        /**
         * Throws UninitializedPropertyAccessException if read before attachBaseContext has set
         * instance.
         */
        val appContext: Context
            get() = instance.applicationContext
    }

}
