/*
 * Shows playlets as cards in a horizontal list with a cover, an episode count, a name, a
 * description that falls back to two tags, and a score. A tap uses the larger of the stored and
 * the server episode index, sends playerOpen, and opens a player picked by partnerId. Block and
 * resource click events follow unless columnType is 0. Each card view gets an exposure callback
 * that sends show events once per item for the life of the adapter. Unlike the grid adapters,
 * every constructor value here and pageId are read-only.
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
 * A columnType of 0 turns off the click events. firstFilterId is sent as a string, so null is sent
 * as "null".
 */
class ClassifyHorizontalAdapter(private val columnType: Int, private val sortIndex: Int, private val firstFilterId: Int?,private val secondFilterId: Int ?=null, mPageId: String) :
    BaseQuickAdapter<Playlet, BaseViewHolder>(R.layout.item_classify_horizontal_scroll_list),OnItemClickListener {

    var classifyId = 0

    val pageId = mPageId

    init {
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: Playlet) {
        ImageLoader.getInstance().displayImage(
            context,
            holder.getView(R.id.iv_image),
            item.coverUrl,
            0,
            R.drawable.no_pic
        )
        holder.setText(R.id.tv_episode, item.episodeTotal.toString() + "集")
        holder.setText(R.id.tv_playlet_name, item.name)
        // A null or empty description falls back to getTwoTags(). The else branch keeps the
        // description.
        var content = item.description
        if ((content == null || content.isEmpty())) {
            content = item.getTwoTags()
        } else {
            content = item.description
        }
        holder.setText(R.id.tv_dec, content)
        // The score is hidden for null or 0. Its text is still set, so a null score sets "null分"
        // on a hidden view.
        holder.setGone(R.id.tv_score, (item.showScore ?: 0f) == 0f)
        holder.setText(R.id.tv_score, item.showScore.toString() + "分")
    }



    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item :Playlet;
        // A position past the end falls back to the last item. With 3 items and position 5, the
        // item at index 2 opens, but the analytics calls below still get position 5.
        if(data.size>position){
            item = getItem(position)
        }else{
            item = getItem(data.size-1)
        }

        val findById = PlayletDbManager.findById(item.id)
        val cIndex = findById?.watchingEpisodeIndex ?: 0           //缓存剧集
        val aIndex = item.watchingEpisodeIndex  //接口剧集
        // The larger index wins: a stored 2 and a server 7 give 7. With no stored row, the stored
        // index counts as 0.
        val watchingEpisodeIndex =  maxOf(cIndex, aIndex)

        AnalyticsManage.playerOpen(MyApplication.appContext,item.id,watchingEpisodeIndex.toString()
            ,watchingEpisodeIndex,firstFilterId.toString(),classifyId.toString(),columnType.toString(),null,secondFilterId,position)

        when(item.partnerId){
            17 -> { CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, item) }
            else ->{ CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(MyApplication.appContext, item.watchingEpisodeVideoUrl, 0L, item.id, watchingEpisodeIndex.toString(), false, false) }
        }

        // Only these two events depend on columnType. playerOpen has already been sent.
        if (columnType != 0) {
            AnalyticsManage.theaterBlockClick(MyApplication.appContext,pageId,classifyId,columnType,columnType,sortIndex)
            // page is position / 20, so position 45 is sent as page 2.
            AnalyticsManage.resourcePlayletClick(MyApplication.appContext, item.id, classifyId,"2",position.toString(),columnType,pageId, mode = null, page = position / 20, scene = 2)
        }
    }

    // 用于跟踪已曝光的项
    //避免之前加载过的item重复曝光上报
    private val exposedItems = HashSet<Any?>()


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        (holder.itemView as ExposeLayout).setExposeCallbacks({
            // The position is read at exposure time. A holder with no valid position gives null
            // and sends nothing.
            val item = getItemOrNull(holder.adapterPosition)
            // The set only grows, so an item equal to one already sent is not sent again when the
            // list scrolls back.
            if (item != null && !exposedItems.contains(item)) {
                exposedItems.add(item)
                AnalyticsManage.theaterBlockShow(MyApplication.appContext,pageId,classifyId,columnType,columnType,sortIndex)
                AnalyticsManage.resourcePlayletShow(MyApplication.appContext, item.id, classifyId,"2",holder.adapterPosition.toString(),columnType,pageId, scene = 2)
            }
        }, {})

        return holder
    }


}
