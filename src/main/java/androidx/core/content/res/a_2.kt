package androidx.core.content.res

import android.view.View
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.home.video.view.LikeView
import com.lanlevel.playlet.network.response.SendPlayResp

/**
 * Deferred tasks chosen by kind: 2 opens the playlet a SendPlayResp delivered in its player
 * (partner 17 in the short-drama player, any other in the self-hosted one, at its watching
 * episode); 4 removes a finished like icon (second) from its LikeView (first).
 */
class a_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val playlet = (first as SendPlayResp).data?.playletData ?: return
                if (playlet.partnerId == 17) {
                    CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, playlet)
                } else {
                    CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(
                        MyApplication.appContext, playlet.watchingEpisodeVideoUrl, 0L, playlet.id,
                        playlet.watchingEpisodeIndex.toString(), false, false
                    )
                }
            }
            4 -> (first as LikeView).removeView(second as View)
        }
    }
}
