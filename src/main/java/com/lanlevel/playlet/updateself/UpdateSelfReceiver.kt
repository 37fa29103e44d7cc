/*
 * Listens for connectivity-change broadcasts and makes sure a shared SelfUpdateChecker instance
 * exists once the device has been up at least ten minutes, a network is available and
 * SelfUpdateInfoProvider has an instance. Any other action is ignored. Because onReceive is final,
 * subclasses keep this filtering.
 */
package com.lanlevel.playlet.updateself

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.text.TextUtils
import update.SelfUpdateChecker
import update.SelfUpdateInfoProvider
import update.UpdateUtil

/**
 * 用于接收网络状态变化的广播接收器。
 */
open class UpdateSelfReceiver : BroadcastReceiver() {

    final override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or an intent with no or an empty action, returns before anything is
        // logged.
        val action = intent?.action ?: return
        if (TextUtils.isEmpty(action)) return
        UpdateUtil.logUpdate("UpdateReceiver", "onReceive", "receive action:$action")
        when (action) {
            ConnectivityManager.CONNECTIVITY_ACTION//android.net.conn.CONNECTIVITY_CHANGE
            -> {
                // 开机10分钟内不做升级检查
                if (SystemClock.elapsedRealtime() < 600000L)
                    return

                // A type of -1 from getAvailableNetworkType2 is treated as having no usable
                // network; context!! relies on the system passing a non-null context.
                if (UpdateUtil.getAvailableNetworkType2(context!!) == -1
                    || SelfUpdateInfoProvider.instance == null
                )
                    return
                // Only the first broadcast that passes every check creates the checker; later ones
                // find it already set.
                if (SelfUpdateChecker.instance == null) {
                    SelfUpdateChecker.instance = SelfUpdateChecker()
                }
                SelfUpdateChecker.instance!!
            }

            else -> {}
        }
    }

}
