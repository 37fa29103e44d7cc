/*
 * Holds the notification state shared with the playlet notifier: the system NotificationManager,
 * fetched from the application context when the object is first used, the playlet currently shown
 * and the progress to resume at. buildContentIntent turns a playlet into a PendingIntent that
 * opens the video screen, and cancelNotification removes the shown playlet's notification.
 */
package notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.response.Playlet

object NotificationHelper {
    var notificationManager: NotificationManager? = null
    var currentPlaylet: Playlet? = null
    /**
     * The value held when buildContentIntent runs is what the intent carries as video_progress.
     */
    var videoProgress: Long? = 0L

    init {
        notificationManager = MyApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun buildContentIntent(playlet: Playlet): PendingIntent {
        val intent = Intent(MyApplication.appContext, CalnemexVideoDecActivity::class.java)
        intent.putExtra("video_url", playlet.watchingEpisodeVideoUrl)
        intent.putExtra("video_progress", videoProgress)
        intent.putExtra("calnemex_id", playlet.id)
        intent.putExtra("isShowDialog", false)
        intent.putExtra("number_episode", playlet.watchingEpisodeIndex)
        intent.putExtra("isPush", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        
        // Each playlet uses its id as request code, so notifications for different playlets keep
        // their own extras; FLAG_UPDATE_CURRENT only replaces extras for the same playlet.
        return PendingIntent.getActivity(MyApplication.appContext, playlet.id, intent, flags)
    }

    /**
     * Cancels by currentPlaylet's id, so it only reaches a posted notification whose id is that
     * same playlet id; does nothing when currentPlaylet is null.
     */
    fun cancelNotification() {
        currentPlaylet?.let { playlet ->
            notificationManager?.cancel(playlet.id)
        }
    }

}
