/*
 * Posts a playlet notification once a cover Drawable is delivered to this ResourceTarget. The
 * content intent is built for the constructor's playlet, while the custom layout's title, episode
 * text and tap target come from NotificationHelper.currentPlaylet, so the two can describe
 * different playlets. The notification goes out under the constructor playlet's id through
 * NotificationHelper's manager; if that manager is null, no channel is created and nothing is
 * posted.
 */
package notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.notify.NotificationButtonListener
import com.galrezo.freeplay.playlet.R

import image.ResourceTarget

class PlayletNotifier(private val playlet: Playlet) : ResourceTarget<Drawable>() {

    /**
     * Only a BitmapDrawable produces a notification; any other Drawable type is ignored and
     * nothing is posted.
     */
    override fun showNotification(resource: Drawable) {
        if (resource is BitmapDrawable) {
            val intent = Intent(MyApplication.appContext, CalnemexVideoDecActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            // 创建通知渠道（Android 8.0+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                // The id must match the "calnemex" id used by the builder. Creating a channel that
                // already exists does not reset the importance the user has set.
                val notificationChannel = NotificationChannel("calnemex", "calnemex", importance)
                notificationChannel.setShowBadge(true)
                notificationChannel.enableVibration(false)
                notificationChannel.setVibrationPattern(longArrayOf(0L))
                NotificationHelper.notificationManager?.createNotificationChannel(notificationChannel)
            }

            // Uses the channel id created above; on devices before 8.0, PRIORITY_MAX takes the
            // place of the channel importance.
            val notificationBuilder = NotificationCompat.Builder(MyApplication.appContext, "calnemex")
                .setSmallIcon(R.drawable.common_app_icon_for_notification)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setOngoing(true)
                .setNumber(1)
                .setContentIntent(NotificationHelper.buildContentIntent(playlet))

            // BitmapDrawable.bitmap can be null, which the cover step checks before setting the
            // image.
            val bitmap = resource.bitmap

            // 构建自定义通知布局
            var customView: RemoteViews? = null
            try {
                // The custom layout is built only when currentPlaylet is set; otherwise customView
                // stays null and the builder's standard layout is used.
                NotificationHelper.currentPlaylet?.let { currentPlaylet ->
                    customView = RemoteViews(
                        MyApplication.appContext.packageName,
                        R.layout.notification_playlet_control
                    ).apply {
                        // 设置标题和进度
                        setTextViewText(R.id.notificationTitle, currentPlaylet.name)
                        // With watchingEpisodeIndex 3 the progress text reads 观看至第3集.
                        setTextViewText(
                            R.id.notificationProgress,
                            "观看至第${currentPlaylet.watchingEpisodeIndex}集"
                        )

                        // 设置封面图
                        if (bitmap != null) {
                            setImageViewBitmap(R.id.notificationImage, bitmap)
                        }

                        // 设置按钮点击事件
                        val playIntent = Intent(MyApplication.appContext, NotificationButtonListener::class.java)
                        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT
                        // Request code 0; the activity intents use the playlet's id as
                        // theirs.
                        val playPendingIntent = PendingIntent.getBroadcast(
                            MyApplication.appContext, 0, playIntent, flags
                        )
                        // The play/pause intent carries no extras and uses the fixed request code
                        // 0, so all notifications share one broadcast PendingIntent and the
                        // receiver cannot tell playlets apart from it.
                        setOnClickPendingIntent(R.id.btnPlayPause, playPendingIntent)

                        // 点击打开播放页
                        setOnClickPendingIntent(
                            R.id.notificationLayout,
                            NotificationHelper.buildContentIntent(currentPlaylet)
                        )
                    }
                }
            } catch (e: Exception) {
                // 如果加载自定义布局失败，使用默认布局
                customView = null
            }

            // A null customView leaves the standard content, while a non-null RemoteViews replaces
            // the whole collapsed layout.
            val notification = notificationBuilder
                .setContent(customView)
                .build()

            // Reusing the playlet id as the notification id replaces an earlier notification for
            // the same playlet instead of adding another.
            NotificationHelper.notificationManager?.notify(playlet.id, notification)
        }
    }
}
