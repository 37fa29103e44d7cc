package com.lanlevel.playlet.module.detail.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanlevel.playlet.network.response.Episode
import com.galrezo.freeplay.playlet.R

class PlayletDetailEpisodeAdapter :
    BaseQuickAdapter<Episode, BaseViewHolder>(R.layout.list_item_detail_episode, null) {


    /**
     * Holds an episodeIndex value, not an adapter position. The default -1 leaves every item
     * unselected, as long as no episode has index -1.
     */
    var selectedIndex: Int = -1


    var selectedColor = 0
    override fun convert(holder: BaseViewHolder, item: Episode) {

        // The item layout's root view must be a SuperTextView, or this cast throws.
        val stv = holder.itemView as SuperTextView

        stv.text = item.episodeIndex.toString()

        // Both branches set the fill and redraw, so a recycled holder never keeps the highlight of
        // its previous episode.
        if (selectedIndex == item.episodeIndex) {
            stv.setSolid(selectedColor)
            stv.postInvalidate()
        } else {
            stv.setSolid(Color.parseColor("#33ffffff"))
            stv.postInvalidate()
        }
    }
}
