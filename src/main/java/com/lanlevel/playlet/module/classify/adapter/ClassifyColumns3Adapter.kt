/*
 * Shows playlets in a three-column grid with a cover, a follower count, a name, and a line that
 * joins a single tag with the episode count. A tap uses the larger of the stored and the server
 * episode index, sends playerOpen, and opens the CSJ player for partner 17 or the Calnemex player
 * for any other partner. Block and resource click events follow only when columnType is not 0.
 * Each item view gets an exposure callback that sends show events once per item, tracked in a set
 * that lives as long as the adapter.
 */
package com.lanlevel.playlet.module.classify.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.widget.TwoTextView
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.widgets.ExposeLayout
import app.util.AppHelper
import app.webp.ImageLoader

/**
 * firstFilterId and secondFilterId are only passed on to playerOpen. firstFilterId goes through
 * toString(), so null is sent as "null".
 */
class ClassifyColumns3Adapter(private var columnType: Int, private var sortIndex: Int, private var firstFilterId: Int?, private var secondFilterId: Int ?=null, mPageId: String) :
    BaseQuickAdapter<Playlet, BaseViewHolder>(R.layout.item_classify_three_colums), OnItemClickListener {
    var classifyId = 0
    var pageId = "-1"

    init {
        this.pageId = mPageId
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
        holder.setText(R.id.tv_watch, AppHelper.formatCount(data.followers).toString())
        holder.setText(R.id.tv_name, data.name)
        // The "·" separator goes in only when there is a tag. Tag text with 40 episodes gives
        // "·40集" after the tag, and no tag gives just "40集".
        val isr = data.getSingleTag().isNotEmpty()
        val episodeTotal = (if (isr) "·" else "") + data.episodeTotal + "集"
        holder.getView<TwoTextView>(R.id.tv_dec)
            .setContent(data.getSingleTag(), episodeTotal)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        val findById = PlayletDbManager.findById(item.id)
        val cIndex = findById?.watchingEpisodeIndex ?: 0           //缓存剧集
        val aIndex = item.watchingEpisodeIndex  //接口剧集
        // A stored 5 and a server 3 give 5. A playlet with no stored row counts as 0.
        val watchingEpisodeIndex =  maxOf(cIndex, aIndex)

        AnalyticsManage.playerOpen(MyApplication.appContext,item.id,watchingEpisodeIndex.toString()
            ,watchingEpisodeIndex,firstFilterId.toString(),classifyId.toString(),columnType.toString(),null,secondFilterId,position)

        // Partner 17 gets the whole Playlet. Any other partner gets the episode URL and the
        // resolved index.
        when(item.partnerId){
            17 -> { CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, item) }
            else ->{ CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(MyApplication.appContext, item.watchingEpisodeVideoUrl, 0L, item.id, watchingEpisodeIndex.toString(), false, false) }
        }

        // playerOpen has already been sent at this point. Only these two events depend on
        // columnType.
        if (columnType != 0) {
            AnalyticsManage.theaterBlockClick(MyApplication.appContext,pageId,classifyId,columnType,columnType,sortIndex)
            // page is position / 20, so position 19 is page 0 and position 20 is page 1.
            AnalyticsManage.resourcePlayletClick(MyApplication.appContext, item.id, classifyId,"2",position.toString(),columnType,pageId, mode = null, page = position / 20, scene = 2)
        }

    }

    // 用于跟踪已曝光的项
    //避免之前加载过的item重复曝光上报
    private val exposedItems = HashSet<Any?>()


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        (holder.itemView as ExposeLayout).setExposeCallbacks({
            // This uses the holder's position at exposure time. A holder with no valid position
            // gives null and is skipped.
            val item = getItemOrNull(holder.adapterPosition)
            // The set is never cleared, so an item equal to one already sent is not sent again.
            if (item != null && !exposedItems.contains(item)) {
                exposedItems.add(item)
                AnalyticsManage.theaterBlockShow(MyApplication.appContext,pageId,classifyId,columnType,columnType,sortIndex)
                AnalyticsManage.resourcePlayletShow(MyApplication.appContext, item.id, classifyId,"2",holder.adapterPosition.toString(),columnType,pageId, scene = 2)
            }
        }, {})

        return holder
    }


}
