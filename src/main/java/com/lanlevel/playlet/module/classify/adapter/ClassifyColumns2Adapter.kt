/*
 * Shows playlets in a two-column grid and, when one is tapped, records analytics and opens a
 * player at the furthest episode watched. convert fills the cover, the new badge, the score, the
 * episode count, the follower count, the name and a description that falls back to character info.
 * onItemClick takes the larger of the stored and the server episode index, sends playerOpen, picks
 * a player screen by partnerId, then sends block and resource clicks. onCreateDefViewHolder adds
 * an exposure callback to each item view, so each item sends show events once for the life of the
 * adapter. columnType, sortIndex, pageId and classifyId go into both the click and the show
 * events.
 */
package com.lanlevel.playlet.module.classify.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.widgets.ExposeLayout
import app.util.AppHelper
import app.webp.ImageLoader

/**
 * A columnType of 0 turns off the block and resource click events. firstFilterId is sent through
 * toString(), so a null value is sent as "null".
 */
class ClassifyColumns2Adapter(private var columnType: Int, private var sortIndex: Int, private var firstFilterId: Int?, private var secondFilterId: Int ?=null, mPageId: String) :
    BaseQuickAdapter<Playlet, BaseViewHolder>(R.layout.item_classify_two_columns), OnItemClickListener {

    var classifyId = 0
    var pageId = "-1"

    init {
        pageId = mPageId
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, data: Playlet) {
        ImageLoader.getInstance().displayImage(
            context,
            holder.getView(R.id.iv_icon),
            data.coverUrl,
            0,
            R.drawable.no_pic
        )
        // The new badge shows only when isNew is exactly 1.
        holder.setGone(R.id.tv_new, data.isNew != 1)
        // The score is hidden when it is null or 0. The next line still runs, so a null score sets
        // "null分" on a hidden view.
        holder.setGone(R.id.tv_score, (data.showScore ?: 0f) == 0f)
        holder.setText(R.id.tv_score, data.showScore.toString() + "分")
        holder.setText(R.id.tv_episode, data.episodeTotal.toString() + "集")
        holder.setText(R.id.tv_watch, AppHelper.formatCount(data.followers).toString())
        holder.setText(R.id.tv_name, data.name)
        var content = data.description
        // A null or empty description falls back to character info. The else branch leaves the
        // description as it is.
        if ((content == null || content.isEmpty())) {
            content = data.getNotNullCharacterInfo()
        } else {
            content = data.description
        }
        // The view stays hidden if the fallback is also null or empty.
        holder.setGone(R.id.tv_dec, !(content != null && content.isNotEmpty()))
        holder.setText(R.id.tv_dec, content)
    }


       override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)

           val findById = PlayletDbManager.findById(item.id)
           val cIndex = findById?.watchingEpisodeIndex ?: 0           //缓存剧集
           val aIndex = item.watchingEpisodeIndex  //接口剧集
           // Takes the larger of the stored index and the server index. A stored 5 and a server 3
           // give 5. With no stored row, the stored index counts as 0.
           val watchingEpisodeIndex =  maxOf(cIndex, aIndex)

           AnalyticsManage.playerOpen(MyApplication.appContext,item.id,watchingEpisodeIndex.toString()
               ,watchingEpisodeIndex,firstFilterId.toString(),classifyId.toString(),columnType.toString(),null,secondFilterId,position)

        // partnerId 17 gets the whole item. Every other partner opens CalnemexVideoDecActivity at
        // the resolved episode.
        when(item.partnerId){
            17 -> { CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, item) }
            else ->{ CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(MyApplication.appContext, item.watchingEpisodeVideoUrl, 0L, item.id, watchingEpisodeIndex.toString(), false, false) }
        }

       // These events are skipped when columnType is 0. playerOpen above is sent on every tap.
       if (columnType != 0) {
           AnalyticsManage.theaterBlockClick(MyApplication.appContext,pageId,classifyId,columnType,columnType,sortIndex)
           // page groups positions in blocks of 20, so position 45 is sent as page 2.
           AnalyticsManage.resourcePlayletClick(MyApplication.appContext, item.id, classifyId,"2",position.toString(),columnType,pageId, mode = null, page = position / 20, scene = 2)
        }
    }

    // 用于跟踪已曝光的项
    //避免之前加载过的item重复曝光上报
    private val exposedItems = HashSet<Any?>()


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        (holder.itemView as ExposeLayout).setExposeCallbacks({
            // adapterPosition is read when the view is exposed, not when it is bound. A holder
            // with no valid position gives null and sends nothing.
            val item = getItemOrNull(holder.adapterPosition)
            // exposedItems only grows, so an item equal to one already sent is not sent again,
            // even after scrolling back to it.
            if (item != null && !exposedItems.contains(item)) {
                exposedItems.add(item)
                AnalyticsManage.theaterBlockShow(MyApplication.appContext,pageId,classifyId,columnType,columnType,sortIndex)
                AnalyticsManage.resourcePlayletShow(MyApplication.appContext, item.id, classifyId,"2",holder.adapterPosition.toString(),columnType,pageId, scene = 2)
            }
        }, {})

        return holder
    }
}
