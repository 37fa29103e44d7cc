package com.lanlevel.playlet.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callback3.ProgressListener
import app.util.AppHelper
import app.webp.ImageLoader
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.widgets.ExposeLayout

/**
 * One recommended playlet of the recommend dialog: cover, title, episode total and status. Its
 * exposure and click are reported with the dialog's policy id (startIndex) and position id
 * (endIndex). A click opens the playlet's player and tells the listener (onConfirm).
 */
class RecommendDialogItemLineHolder(
    activity: FragmentActivity?,
    view: View,
    val itemListener: ProgressListener,
    adapter: BaseRecyclerAdapter<*, *>,
    val startIndex: Int,
    val endIndex: Int
) : BaseViewHolder<Playlet>(activity, view, adapter) {

    override fun bindData(position: Int) {
        val playlet = data ?: return
        ImageLoader.getInstance().displayImage(activity, itemView.findViewById<ImageView>(R.id.iv_delete_drama), playlet.coverUrl, 0)
        itemView.findViewById<TextView>(R.id.v_play_title).text = playlet.name
        itemView.findViewById<TextView>(R.id.tv_total_num).text = "共" + playlet.episodeTotal + "集"
        itemView.findViewById<TextView>(R.id.tv_play_updated).text = if (playlet.isEnd == 1) "已完结" else "更新中"
        (itemView as ExposeLayout).setExposeCallbacks({
            AnalyticsManage.resourcePlayletShow(MyApplication.appContext, playlet.id, endIndex, null,
                playlet.watchingEpisodeIndex.toString(), startIndex, null, null)
        }) { }
        AppHelper.debounceClicks(itemView) {
            AnalyticsManage.resourcePlayletClick(MyApplication.appContext, playlet.id, endIndex, null,
                playlet.watchingEpisodeIndex.toString(), startIndex, null, null, null, null)
            // partnerId 17 plays in the drama SDK's player, every other partner in the own player.
            if (playlet.partnerId == 17) {
                CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, playlet)
            } else {
                CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(MyApplication.appContext,
                    playlet.watchingEpisodeVideoUrl, 0L, playlet.id, playlet.watchingEpisodeIndex.toString(), false, false)
            }
            itemListener.onConfirm()
        }
    }
}
