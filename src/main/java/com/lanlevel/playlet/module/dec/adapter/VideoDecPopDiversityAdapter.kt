/*
 * Shows a list of strings as clickable labels, coloring the first row with its own color and every
 * other row black. Each label's click goes to a DiversityClickListener built with this adapter and
 * that row's position.
 */
package com.lanlevel.playlet.module.dec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.module.home.video.base.BaseRvAdapter
import com.lanlevel.playlet.module.home.video.base.BaseRvViewHolder
import com.galrezo.freeplay.playlet.R
import adapter.DiversityClickListener

class VideoDecPopDiversityAdapter protected constructor(context: Context) :
    BaseRvAdapter<Any?, BaseRvViewHolder>(context, ArrayList()) {

    class VideoViewHolder(view: View?) : BaseRvViewHolder(view) {
        var label: TextView? = null

        init {
            label = view?.findViewById(R.id.label)
        }
    }


    override fun convert(holder: BaseRvViewHolder, `object`: Any?, position: Int) {
        val videoViewHolder = holder as VideoViewHolder
        // Items must be Strings; any other item type fails this cast when the row is bound.
        val data = `object` as String
        // Both branches set a color because holders are recycled, so a label that once showed
        // position 0 has to be put back to black when it is reused further down.
        if (position == 0) {
            videoViewHolder.label?.setTextColor(context.getResources().getColor(R.color.bg_f160f0))
        } else {
            videoViewHolder.label?.setTextColor(
                context.getResources().getColor(R.color.black)
            )
        }
        videoViewHolder.label?.setText(data)
        videoViewHolder.label?.setOnClickListener(
            DiversityClickListener(
                this,
                position
            )
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_diversity_item, parent, false)
        return VideoViewHolder(view)
    }
}
