package com.lanlevel.playlet.module.detail.adapter

import android.graphics.Color
import androidx.core.graphics.ColorUtils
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

    /** The page colour under the list, which shows through the normal cells' translucent fill. */
    var pageColor = Color.BLACK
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
        // Black or white numbers, whichever reads better on the fill the cell shows.
        val fill = if (selectedIndex == item.episodeIndex) selectedColor
        else ColorUtils.compositeColors(Color.parseColor("#33ffffff"), pageColor)
        stv.setTextColor(if (ColorUtils.calculateLuminance(fill) > 0.179) Color.BLACK else Color.WHITE)
    }
}
