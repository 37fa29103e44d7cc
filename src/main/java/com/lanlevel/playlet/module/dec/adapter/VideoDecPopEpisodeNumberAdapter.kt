/*
 * Builds one grid cell per Episode showing its episode index, with a lock icon, a highlighted
 * background and a playing icon chosen from the episode's own fields and the playlet's
 * watchingEpisodeIndex. The items list is cast to a mutable list and handed to the base adapter,
 * which binds each row through convert. The owner assigns episodeSelectListener, and each number's
 * click goes to an EpisodeNumberClickListener built with this adapter and that episode.
 */
package com.lanlevel.playlet.module.dec.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback3.PlaybackListener
import com.lanlevel.playlet.module.home.video.base.BaseRvAdapter
import com.lanlevel.playlet.module.home.video.base.BaseRvViewHolder
import com.lanlevel.playlet.network.response.Episode
import com.lanlevel.playlet.network.response.Playlet
import com.galrezo.freeplay.playlet.R
import adapter.EpisodeNumberClickListener
import app.webp.ImageLoader

class VideoDecPopEpisodeNumberAdapter(
    context: Context,
    var playlet: Playlet?,
    datas: List<*>
) : BaseRvAdapter<Any?, BaseRvViewHolder>(context, datas as MutableList<Any?>) {

    class VideoViewHolder(view: View?) : BaseRvViewHolder(view) {
        var episodeText: TextView? = null
        var playingIcon: ImageView? = null
        var container: RelativeLayout? = null
        var lockIcon: ImageView? = null

        init {
            episodeText = view?.findViewById<TextView?>(R.id.episode_text)
            playingIcon = view?.findViewById<ImageView?>(R.id.playing_icon)
            container = view?.findViewById<RelativeLayout?>(R.id.container)
            lockIcon = view?.findViewById<ImageView>(R.id.lock_icon)
        }
    }

    var episodeSelectListener: PlaybackListener? = null

    override fun convert(holder: BaseRvViewHolder, `object`: Any?, position: Int) {
        val videoViewHolder = holder as VideoViewHolder
        val episode = `object` as Episode


        // The lock rule comes before the highlight check. The lock shows only when coverUrl is
        // empty and isFree is anything but 1. For example, an empty coverUrl with isFree 0 shows
        // it, while a non-empty coverUrl hides it whatever isFree holds.
        if (TextUtils.isEmpty(episode.coverUrl)) {
            if (episode.isFree != 1) {
                videoViewHolder.lockIcon?.visibility = View.VISIBLE
            } else {
                videoViewHolder.lockIcon?.visibility = View.GONE
            }
        } else {
            videoViewHolder.lockIcon?.visibility = View.GONE
        }
        // The episode being watched overrides the lock rule above: it gets the blue background, a
        // visible playing icon and white text, and its lock is hidden again. When playlet is null,
        // no cell is highlighted.
        if (playlet != null && playlet?.watchingEpisodeIndex == episode.episodeIndex) {
            videoViewHolder.container?.background =
                context.resources.getDrawable(R.drawable.shape_pop_drawable_blue)
            videoViewHolder.playingIcon?.visibility = View.VISIBLE
            ImageLoader.getInstance().displayResource(
                context,
                videoViewHolder.playingIcon!!,
                R.drawable.volume,
                R.drawable.volume_j
            )
            videoViewHolder.lockIcon?.visibility = View.GONE
            videoViewHolder.episodeText?.setTextColor(context.resources.getColor(R.color.white))
        } else {
            // Each view the highlight branch changes is reset here, because a recycled holder may
            // still carry the blue background, white text or visible playing icon from another
            // episode.
            videoViewHolder.container?.background =
                context.resources.getDrawable(R.drawable.shape_pop_drawable_tran)
            videoViewHolder.episodeText?.setTextColor(context.resources.getColor(R.color.black))

            videoViewHolder.playingIcon?.visibility = View.GONE
        }
        videoViewHolder.episodeText?.text = episode.episodeIndex.toString()
        videoViewHolder.episodeText?.setOnClickListener(
            EpisodeNumberClickListener(this, episode)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_episode_grouping_item, parent, false)
        return VideoViewHolder(view)
    }


}
