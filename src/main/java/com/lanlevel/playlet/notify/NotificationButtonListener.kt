package com.lanlevel.playlet.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanlevel.playlet.station.AnalyticsManage
import notify.NotificationHelper

/**
 * Receives the play button of the playlet notification and opens the player at the current
 * playlet's episode.
 */
class NotificationButtonListener : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val playlet = NotificationHelper.currentPlaylet ?: return
        AnalyticsManage.playletNoticeClick(context, playlet.id)
        NotificationHelper.buildContentIntent(playlet).send()
    }
}
