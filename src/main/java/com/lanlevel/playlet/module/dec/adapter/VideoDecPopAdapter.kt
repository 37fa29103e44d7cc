package com.lanlevel.playlet.module.dec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.R
import com.lanlevel.playlet.module.home.video.base.BaseRvAdapter
import com.lanlevel.playlet.module.home.video.base.BaseRvViewHolder
import com.lanlevel.playlet.network.response.Episode

class VideoDecPopAdapter protected constructor(context: Context) : BaseRvAdapter<Any?, BaseRvViewHolder>(context, ArrayList()) {
    override fun convert(holder: BaseRvViewHolder, item: Any?, position: Int) {
        val viewHolder = holder as VideoViewHolder
        // Each row item must be a whole List<Episode>. A non-List item throws
        // ClassCastException here.
        val dec = item as List<Episode>
        // A fresh number adapter is built on every bind, laid out six per row. Its
        // episodeSelectListener is null, so selections are not reported from here.
        val mEpisodeNumberAdapter = VideoDecPopEpisodeNumberAdapter(context,null, dec)
        mEpisodeNumberAdapter.episodeSelectListener = null
        viewHolder.episodeRecycler?.setLayoutManager(GridLayoutManager(context, 6))
        viewHolder.episodeRecycler?.setAdapter(mEpisodeNumberAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vp_dec_pop,parent,false))
    }

    internal class VideoViewHolder(itemView: View?) : BaseRvViewHolder(itemView) {
        var episodeRecycler: RecyclerView? = null

        init {
            episodeRecycler=itemView?.findViewById(R.id.episode_recycler)

        }
    }

}
