/*
 * Runs one of six jobs chosen by type, casting target to the object that job needs. The jobs are
 * hiding the ad mask and cover, opening the current recommended playlet with analytics, refreshing
 * the mine page, revealing web content, starting a MediaCodec, and quitting a HandlerThread. Any
 * type above 4 treats target as a HandlerThread.
 */
package ad.overlay

import android.media.MediaCodec
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.mine.MineFragment
import com.lanlevel.playlet.module.web.CommonWebViewActivity
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.galrezo.freeplay.playlet.databinding.LayoutActivityCommonWebviewBinding
import loadstate.LoadingRetryRunnable

class ViewUpdateRunnable(private val target: Any?, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as CalnemexVideoDecActivity
                activity.adMaskView?.visibility = View.GONE
                activity.coverView?.visibility = View.GONE
            }

            1 -> {
                val fragment = target as RecommendFragment
                try {
                    // A null list ends run with nothing sent. The whole branch is wrapped, so any
                    // throw below is swallowed silently.
                    val playletList = fragment.playletList ?: return
                    val context = fragment.context
                    if (context != null) {
                        // partnerId 17 opens the CSJ activity with the application context. Any
                        // other item opens the Calnemex activity at its watching episode with the
                        // fragment's context.
                        if (playletList[fragment.currentPosition].partnerId != null && playletList[fragment.currentPosition].partnerId == 17) {
                            CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, playletList[fragment.currentPosition])
                        } else {
                            CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(
                                context, playletList[fragment.currentPosition].watchingEpisodeVideoUrl, 0L, playletList[fragment.currentPosition].id, playletList[fragment.currentPosition].watchingEpisodeIndex.toString(), true, false
                            )
                        }
                        // The play type is "2" only at position 0 with a non-empty
                        // "Calnemex_Play_Last" value. Its default "0" also counts as non-empty.
                        AnalyticsManage.playerOpen(
                            MyApplication.appContext, playletList[fragment.currentPosition].id, playletList[fragment.currentPosition].watchingEpisodeIndex.toString(), playletList[fragment.currentPosition].watchingEpisodeIndex, (if (!TextUtils.isEmpty(SpUtils.getString("Calnemex_Play_Last", "0")) && fragment.currentPosition == 0) "2" else "1"), fragment.sourceType.toString(), fragment.sourceId.toString(), 1, 1, fragment.currentPosition + 1
                        )
                        // The page sent is the integer quotient of the position by 20, so position
                        // 45 gives page 2.
                        AnalyticsManage.resourcePlayletClick(
                            MyApplication.appContext, playletList[fragment.currentPosition].id, fragment.sourceType, "1", fragment.currentPosition.toString(), fragment.sourceId, "0", 1, fragment.currentPosition / 20, 1
                        )
                    }
                    // The two end events are outside the context check, so they are sent even when
                    // the fragment has no context.
                    AnalyticsManage.playerPlayEnd(
                        MyApplication.appContext, playletList[fragment.currentPosition].id, playletList[fragment.currentPosition].watchingEpisodeIndex.toString(), playletList[fragment.currentPosition].watchingEpisodeIndex, 100, 1
                    )

                    // Progress is a truncated percentage: episode 3 of 40 gives 7.5, which is sent
                    // as 7. A null episodeTotal or playerView throws and is swallowed after the
                    // earlier events have already gone out.
                    AnalyticsManage.playerEnd(
                        MyApplication.appContext, playletList[fragment.currentPosition].id, playletList[fragment.currentPosition].watchingEpisodeIndex, fragment.playerView!!.duration, 1, ((playletList[fragment.currentPosition].watchingEpisodeIndex * 100f / playletList[fragment.currentPosition].episodeTotal!!).toInt()), 1
                    )
                } catch (_: Throwable) {

                }
            }
            2 -> {
                val fragment = target as MineFragment
                //刷新token
                LoginModel().refreshTokenAndObserve(fragment)

                // refreshUserView runs straight after refreshTokenAndObserve returns.
                fragment.refreshUserView()
            }
            3 -> {
                val activity = target as CommonWebViewActivity
                activity.loadingHelper?.loadingAndRetryLayout.also {
                    if (it != null) {
                        // Off the main thread, the content switch is posted to the layout's own
                        // queue. The focus request below runs on the current thread in both cases.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            it.showOnly(it.getContentView())
                        } else {
                            it.post(LoadingRetryRunnable(it))
                        }
                    }
                }
                // 请求焦点
                (activity.binding as LayoutActivityCommonWebviewBinding).zyWebView.requestFocus()
            }

            4 -> {
                val codec = target as MediaCodec
                // The codec must be configured and not yet started, or start throws
                // IllegalStateException.
                codec.start()
            }

            else -> {
                val handlerThread = target as HandlerThread
                // quit ends the looper without delivering messages still pending in its queue.
                handlerThread.quit()
            }
        }
    }
}
