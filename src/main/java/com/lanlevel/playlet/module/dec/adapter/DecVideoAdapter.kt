/*
 * Binds Episode items into pages where view type 1 is a playable episode page and type 2 is an ad
 * page, using the layouts registered on EpisodeViewTypeResolver. Episode pages sync the playlet's
 * follow flag with PlayletDbManager, fill in the title, count and cover, and load the video into a
 * StyledPlayerView that is left paused. Ad pages slide their container and hand the ad slot to
 * AdOverlayController. episodeIndexMap is written by both convert and setPlayerMap and read by
 * getPositionByEpisodeIndex, so a lookup returns whichever writer last touched that episode.
 */
package com.lanlevel.playlet.module.dec.adapter

import android.app.Activity
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.network.response.Episode
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.util.AnimUtil
import com.google.exoplayer.ui.PlayCompleteListener
import com.google.exoplayer.ui.StyledPlayerView
import event.FollowClickListener
import app.webp.ImageLoader
import app.util.AppHelper
import app.device.PublicParams
import app.callback3.EpisodeListListener
import ad.overlay.AdOverlayController
import adapter.DecAdapterClickHandler
import adapter.EpisodeViewTypeResolver

class DecVideoAdapter(
    activity:Activity?,
    playlet: Playlet,
    decManager: AdOverlayController,
    data: ArrayList<Episode>,
    episodes: List<Episode>,
    owner: LifecycleOwner,
    playCompleteListener: PlayCompleteListener,
    listener: EpisodeListListener,
) :
    BaseDelegateMultiAdapter<Episode, BaseViewHolder>(data) {
    private var items: List<Episode>? = null
    var playlet: Playlet;
    var listener: EpisodeListListener? = null
    var episodes: List<Episode>? = null
    private var decManager: AdOverlayController? = null
    private var owner: LifecycleOwner? = null
    private var activity: Activity?=null
    private var playCompleteListener: PlayCompleteListener? = null

    // 记录episode的position
    private val episodeIndexMap= HashMap<Int, Int>()

    init {
        items = ArrayList()
        this.activity=activity
        this.items = data
        this.playlet = playlet
        this.listener = listener
        this.episodes = episodes
        this.decManager=decManager
        this.owner=owner
        this.playCompleteListener = playCompleteListener

        //初始化适配器代理
        val delegate = EpisodeViewTypeResolver()
        setMultiTypeDelegate(delegate)
        // Keys 1 and 2 must match the item types EpisodeViewTypeResolver returns. The same numbers
        // select the branches in convert.
        delegate.layouts.put(1, R.layout.item_vp_real_dec)
        delegate.layouts.put(2, R.layout.item_vp_ad_dec)
    }

    override fun convert(holder: BaseViewHolder, item: Episode) {
        when (holder.itemViewType) {
            1 -> {
                val title = holder.getView<TextView>(R.id.tv_playlet_name)
                val info = holder.getView<TextView>(R.id.dec_info)
                val follow = holder.getView<ImageView>(R.id.dec_follow)
                val episodeNum = holder.getView<TypefaceTextView>(R.id.episodeNum)
                val more = holder.getView<TypefaceTextView>(R.id.tv_episode_list)
                val more1 = holder.getView<ImageView>(R.id.iv_episode_list)
                val coverImg = holder.getView<ImageView>(R.id.coverImg)
                val videoDec = holder.getView<StyledPlayerView>(R.id.gsyVideoPlayer)

                // Stored as adapter position + 1, the same offset setPlayerMap uses. For example,
                // episode 7 bound at position 6 maps to 7.
                episodeIndexMap[item.episodeIndex] = holder.adapterPosition + 1
                // 数据库获取
                try {
                    // 数据库获取
                    val playletRepo = PlayletDbManager
                    // Follow state only moves toward 1 here. A missing row is inserted from
                    // playlet, a stored 1 is copied into playlet, and a 1 on playlet is written
                    // back to the stored row. Nothing in this block sets it back to 0.
                    var info1 = playletRepo.findById(playlet.id)
                    // 数据库中不存在, 就插入
                    if (info1 == null) {
                        info1 = playlet
                        playletRepo.insert(playlet)
                    }
                    //  判断是否关注
                    if (info1.isFollowing == 1) {
                        playlet.isFollowing = 1
                    }
                    if (playlet.isFollowing == 1 && info1.isFollowing != 1) {
                        info1.isFollowing = playlet.isFollowing
                        playletRepo.update(info1)
                    }
                    // 没关注时
                    if (playlet.isFollowing == 0 && info1.isFollowing == 0) {
                        // Shown only when both flags are exactly 0. Any other value on either side
                        // shows btn_dec_follow_ok.
                        follow.setImageResource(R.drawable.btn_dec_follow_yes)
                    } else {
                        follow.setImageResource(R.drawable.btn_dec_follow_ok)
                    }
                    follow.setOnClickListener(FollowClickListener(info1, this, follow, 1))

                    // coverImg
                    if (!TextUtils.isEmpty(item.coverUrl)) {
                        // Reached only with a non-empty coverUrl. An empty one leaves the
                        // ImageView's visibility as it was.
                        Glide.with(context).load(item.coverUrl).into(coverImg)
                        coverImg.visibility = View.VISIBLE
                    }
                    title!!.text = playlet.name
                    // For episodeIndex 3 and episodeTotal 80, this reads "3/80集".
                    episodeNum!!.text = item.episodeIndex.toString() + "/" + playlet.episodeTotal + "集"
                    info!!.text = playlet.info
                    ImageLoader.getInstance().displayImage(
                        context, more1,
                        info1.coverUrl, 45, R.drawable.default_cover
                    )
                    AppHelper.debounceClicks(more, DecAdapterClickHandler(this))

                    // Shadows the adapter's context, so the player gets the application context
                    // while Glide above uses the adapter's.
                    val context = MyApplication.appContext
                    var videoUrl=item.videoUrl
                    // The check is case-sensitive and accepts only two spellings. "a.mp4" and
                    // "a.MP4" play as given, while "a.Mp4" or any other string is passed through
                    // PublicParams.decryptPayload first.
                    val videoFormat = videoUrl.endsWith(".mp4") || videoUrl.endsWith(".MP4")
                    if(!videoFormat) {
                        videoUrl = PublicParams.decryptPayload(videoUrl)
                    }
                    videoDec!!.playVideo(context, videoUrl,false)
                    //播放结束回调函数
                    videoDec.setPlayComplete(playCompleteListener)
                    // The player is paused right after loading, so binding does not itself leave
                    // the page playing. The call is skipped when player is null.
                    videoDec.player?.pause()
                } catch (e: Exception) {
                    // Any exception in the steps above lands here and leaves the rest of the page
                    // unbound. For example, a failing database read leaves the title, video and
                    // follow icon unset.
                    Log.e("DecVideoAdapter", "Failed to bind episode page", e)
                }
            }

            2 ->{
                val qiehuan_dec = holder.getView<View>(R.id.adView)
                val adV = holder.getView<android.widget.LinearLayout>(R.id.adV)
                // The slide distance is 80dp converted to pixels with the system display density,
                // rounded by adding 0.5 and truncating. At density 3.0 that gives 240.5, stored as
                // 240f. The ad container then moves from 0 to that offset over 80 ms.
                val animator1= AnimUtil.translationYAnimator(0f, (Resources.getSystem().displayMetrics.density * 80f + 0.5f).toInt().toFloat(),adV)
                animator1.duration=80
                animator1.start()

                // The ad is requested only when both activity and owner are non-null. Otherwise
                // the page stays without an ad.
                activity?.let {
                    owner?.let {owner->
                        decManager?.showAd(it,playlet!!.id,qiehuan_dec as ViewGroup,item.episodeIndex,true,owner,null)
                    } }

            }
        }

    }

    fun getPositionByEpisodeIndex(episodeIndex: Int):Int?{
        // Returns null when neither a bind nor setPlayerMap has recorded that episode index.
        val position = episodeIndexMap[episodeIndex]
        return position
    }



    /**
     * Fills the map on the calling (main) thread before it returns, so a lookup right after it
     * reads the new positions. Episodes with an empty coverUrl are skipped and keep any earlier
     * entry. Position is list index + 1, so the first episode maps to 1. Any error stops the loop,
     * leaving the map partly filled.
     */
    fun setPlayerMap(episodes: List<Episode>){
        try {

            (episodes).forEachIndexed { index, video ->
                if (!TextUtils.isEmpty(video.coverUrl)) {
                    val episodeIndex=video.episodeIndex
                    episodeIndexMap[episodeIndex] = index + 1
                }
            }
        } catch (_: Throwable) {
        }

    }
}
