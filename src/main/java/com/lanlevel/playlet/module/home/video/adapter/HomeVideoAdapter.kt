/*
 * Binds Playlet items to one of two row layouts chosen by a VideoItemTypeProvider. Type 1 is a
 * video row with cover, title, episode texts, a collect toggle and an embedded player. Type 2
 * animates an ad container downward and hides the ad frame. For video rows the follow state is
 * first reconciled with the local Playlet database, which decides the collect icon. The episode
 * URL is then decoded when needed, playback is loaded and paused, and collect clicks and exposure
 * callbacks go to helper objects that receive this adapter and the item.
 */
package com.lanlevel.playlet.module.home.video.adapter

import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.util.AnimUtil
import com.lanlevel.playlet.widgets.ExposeLayout
import com.google.exoplayer.ui.PlayCompleteListener
import com.google.exoplayer.ui.StyledPlayerView

import app.device.PublicParams
import app.util.AppHelper
import app.webp.ImageLoader

import homevideo.CollectClickListener
import homevideo.ExposeReportTask
import homevideo.VideoItemTypeProvider

class HomeVideoAdapter(
    data: MutableList<Playlet>,
    columnCount: Int,
    rowCount: Int,
    playCompleteListener: PlayCompleteListener
) :
    BaseDelegateMultiAdapter<Playlet, BaseViewHolder>(data) {

    /**
     * videos refers to the constructor's list object itself, so changes made through this property
     * also change the caller's list.
     */
    var videos: MutableList<Playlet>
    var columnCount: Int
    var rowCount: Int
    var playCompleteListener: PlayCompleteListener
    val seenItems = HashSet<Any>()

    init {
        this.videos = data
        this.columnCount = columnCount
        this.rowCount = rowCount
        this.playCompleteListener = playCompleteListener

        // The delegate and its type-to-layout map are set up in init, so the mapping exists before
        // the adapter creates any rows.
        val typeDelegate = VideoItemTypeProvider()
        setMultiTypeDelegate(typeDelegate)
        // item type 1 is a video, item type 2 an ad
        typeDelegate.layouts.put(1, R.layout.item_video)
        typeDelegate.layouts.put(2, R.layout.item_dec_video_ad)
    }


    override fun convert(holder: BaseViewHolder, item: Playlet) {
        when (holder.itemViewType) {
            2 -> {
                val ivAd: RelativeLayout = holder.getView(R.id.rl_ad)
                val llAdContainer: LinearLayout = holder.getView(R.id.ll_ad_container)
                // 80dp in px
                val actualPxForWidth = (Resources.getSystem().displayMetrics.density * 80.0f + 0.5f).toInt()

                // The animator gets a start of 0 and an end of the computed distance, and runs
                // with a duration of 80.
                val animator = AnimUtil.translationYAnimator(
                    0f,
                    actualPxForWidth.toFloat(),
                    llAdContainer
                )
                animator.setDuration(80)
                animator.start()
                // INVISIBLE hides the ad frame but keeps its space in the layout.
                ivAd.visibility = View.INVISIBLE
            }

            1 -> {
                // Any exception while binding a video row is caught and logged, so the rest of
                // the row's setup is skipped.
                try {
                    val videoTitle: TextView = holder.getView(R.id.tv_title)
                    val videoCollect: ImageView = holder.getView(R.id.iv_collect)
                    val videoNo: TextView = holder.getView(R.id.tv_single_no)
                    val videoRound: TypefaceTextView = holder.getView(R.id.tv_round)
                    val videoEl: ExposeLayout = holder.getView(R.id.el)
                    val videoPlay: ImageView = holder.getView(R.id.iv_play)
                    val smallIv: ImageView = holder.getView(R.id.iv_small)
                    val videoV: StyledPlayerView = holder.getView(R.id.v_normal)

                    // A stored copy, when present, supplies the follow state; an item not yet
                    // stored is inserted, and then curPlaylet and item are the same object, so the
                    // write below changes both.
                    val playlet = PlayletDbManager.findById(item.id)
                    var curPlaylet = item
                    if (playlet == null) {
                        curPlaylet = item
                        PlayletDbManager.insert(curPlaylet)
                    } else {
                        curPlaylet = playlet
                    }
                    // Any follow value other than 1 is written to the item as 0, so
                    // item.isFollowing ends up exactly 0 or 1.
                    if (curPlaylet.isFollowing == 1) {
                        item.isFollowing = 1
                    } else {
                        item.isFollowing = 0
                    }

                    // The icon checks both copies: a stored value of 2 sets the item to 0 yet
                    // shows the remove icon, because curPlaylet.isFollowing is not 0.
                    if (item.isFollowing == 0 && curPlaylet.isFollowing == 0) {
                        videoCollect.setImageResource(R.drawable.playlet_home_collect_icon)
                    } else {
                        videoCollect.setImageResource(R.drawable.playlet_home_collect_remove_icon)
                    }
                    videoCollect.setOnClickListener(
                        CollectClickListener(
                            curPlaylet,
                            item,
                            this,
                            videoCollect
                        )
                    )

                    if (!TextUtils.isEmpty(item.coverUrl)) {
                        Glide.with(context).load(item.coverUrl).into(videoPlay)
                    }

                    AppHelper.debounceClicks(videoPlay) {
                    }

                    videoTitle.text = item.name
                    // For episodeTotal 12 and watchingEpisodeIndex 3 these read 共12集 and 第3集.
                    videoRound.text = "共" + item.episodeTotal + "集"
                    videoNo.text = "第" + item.watchingEpisodeIndex + "集"
                    // The small image takes its URL from the stored copy, while the large cover
                    // above uses the bound item's URL.
                    ImageLoader.getInstance().displayImage(
                        context, smallIv,
                        curPlaylet.coverUrl,
                        45, R.drawable.last_page_bg
                    )

                    val instance2 = MyApplication.instance
                    val appContext = MyApplication.appContext
                    var videoUrl: String = curPlaylet.watchingEpisodeVideoUrl
                    // urls that are not plain mp4 files are stored encrypted
                    if (!videoUrl.endsWith(".mp4") && !videoUrl.endsWith(".MP4")) {
                        videoUrl = PublicParams.decryptPayload(videoUrl)
                    }
                    // Playback is prepared with the application context, and the player, if one
                    // exists, is then paused, so a bound row does not start playing by itself.
                    videoV.playVideo(appContext, videoUrl, false)
                    videoV.setPlayComplete(this@HomeVideoAdapter.playCompleteListener)
                    val player = videoV.player
                    player?.pause()
                    // Exposure reporting is handed a task built from this adapter and the bound
                    // item.
                    videoEl.setExposeCallbacks(
                        ExposeReportTask(
                            this@HomeVideoAdapter,
                            item
                        )
                    ) { }
                } catch (e: Exception) {
                    Log.e("HomeVideoAdapter", "Failed to bind video row", e)
                }
            }
        }
    }

}
