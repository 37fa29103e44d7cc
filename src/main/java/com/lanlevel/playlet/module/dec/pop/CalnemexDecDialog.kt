/*
 * Shows a bottom-sheet summary of a playlet and lets the viewer pick an episode or a playback
 * speed. The constructor receives the episode list, the current position and the speed. initViews
 * then fills the header and tag chips, builds a six-column episode grid and wires four speed
 * buttons. The dialog registers itself as the grid adapter's listener. An episode tap therefore
 * goes through onEpisodeSelected to decVideoPlayListener, and a speed tap reports its fixed value
 * to that same listener. Either choice then closes the dialog.
 */
package com.lanlevel.playlet.module.dec.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.callback3.PlaybackListener
import app.device.PublicParams
import app.util.AppHelper
import com.bumptech.glide.Glide
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.dec.adapter.VideoDecPopEpisodeNumberAdapter
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.network.response.Episode
import com.lanlevel.playlet.network.response.Playlet
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityCalnemexVideoDecPopBinding
import kotlin.math.min

class CalnemexDecDialog(
    private var context: Context,
    currentEpisodeIndex: Int,
    private var episodeList: List<Episode>,
    var playlet: Playlet,
    var episodeIndex: Int,
    var playbackSpeed: Float,
    var decVideoPlayListener: PlaybackListener,
) : BaseVBDialogFragment<ActivityCalnemexVideoDecPopBinding>(), PlaybackListener {

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getThemeResId(): Int = R.style.BottomDialogOverlay

    override fun isDecorPaddingRemoved(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun initViews() {
        val context = context ?: return

        // Set data in the dialog
        playlet?.let {
            binding.durationText.text = it.name

            // An isEnd of exactly 1 selects the first label and any other value selects the
            // second. Both labels append the list size, so a 24-episode list shows 24 in either
            // label.
            if (it.isEnd == 1) {
                binding.updateTimeText.text = "完结·${episodeList.size}集"
            } else {
                binding.updateTimeText.text = "连载中·${episodeList.size}集"
            }

            binding.descriptionText.text = it.tags
            // Null tags give a null array, which hides the chip row. An empty string splits into
            // one empty element, so the row stays visible but no chip is added, because
            // TextUtils.isEmpty skips that element.
            val tags = it.tags?.split(",")?.toTypedArray()

            if (tags.isNullOrEmpty()) {
                binding.shareLayout.visibility = View.GONE
            } else {
                // At most three chips are added. For example, "a,b,c,d" yields chips a, b and c,
                // while "a,,b" checks three entries, skips the empty middle one and yields two
                // chips.
                val min = min(tags.size, 3)
                for (i in 0 until min) {
                    if(!TextUtils.isEmpty(tags[i])){
                        val tagTextView = TextView(context)
                        tagTextView.text = tags[i]
                        tagTextView.gravity = Gravity.CENTER
                        tagTextView.textSize = 12f
                        tagTextView.background = resources.getDrawable(R.drawable.shape_tag_bg)

                        val layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        // A 5dp right margin spaces the chips apart, and 12dp of horizontal
                        // padding is set on each chip's text.
                        layoutParams.setMargins(0, 0, PublicParams.dpToPx(5f), 0)
                        tagTextView.layoutParams = layoutParams
                        tagTextView.setPadding(PublicParams.dpToPx(12f),0,PublicParams.dpToPx(12f),0)
                        tagTextView.setTextColor(
                            resources.getColor(R.color.color_999999)
                        )
                        binding.shareLayout.addView(tagTextView)
                    }
                }

            }

            Glide.with(MyApplication.appContext).load(it.coverUrl).into(binding.coverImage)
        }


        // Set up the RecyclerView
        val adapter = VideoDecPopEpisodeNumberAdapter(context, playlet, episodeList)
        // Registering this dialog as the listener routes the adapter's episode taps into
        // onEpisodeSelected below.
        adapter.episodeSelectListener = this
        binding.tagRecycler.layoutManager =
            GridLayoutManager(context, 6)
        binding.tagRecycler.adapter = adapter

        // This highlights the speed passed in. A value other than 1.0, 1.25, 1.5 or 2 leaves every
        // button background as the layout defined it.
        updateSpeedSelection(playbackSpeed)
        AppHelper.debounceClicks(binding.titleText){
            PlayletDetailActivity.Launcher.start(activity,playlet)
        }

        AppHelper.debounceClicks(binding.countText){
            // Each speed button follows the same order: it notifies the external listener, moves
            // the highlight, then dismisses.
            decVideoPlayListener?.onSpeedChanged(1.0f)
            updateSpeedSelection(1.0f)
            dismiss()
        }

        AppHelper.debounceClicks(binding.likeText){
            decVideoPlayListener?.onSpeedChanged(1.25f)
            updateSpeedSelection(1.25f)
            dismiss()
        }

        AppHelper.debounceClicks(binding.shareText){
            decVideoPlayListener?.onSpeedChanged(1.5f)
            updateSpeedSelection(1.5f)
            dismiss()
        }

        AppHelper.debounceClicks(binding.tagTitleText){
            decVideoPlayListener?.onSpeedChanged(2f)
            updateSpeedSelection(2f)
            dismiss()
        }



        // episodeIndex is used as an adapter position, so the grid scrolls to bring that episode
        // into view when the dialog opens.
        binding.tagRecycler.smoothScrollToPosition(episodeIndex)


        // The window animation is applied only when the dialog and its window already exist;
        // otherwise the call is skipped.
        dialog?.window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
    }


    /**
     * At most one of the four buttons gets the highlight drawable and the others are cleared. The
     * comparison is exact float equality, so 1.4f matches no branch and changes nothing.
     */
    fun updateSpeedSelection(speed: Float){
        if(speed == 1.0f){
            binding.countText.background = resources.getDrawable(R.drawable.shape_bg_voide_speed)
            binding.likeText.background = null
            binding.shareText.background = null
            binding.tagTitleText.background = null
        }else if(speed == 1.25f){
            binding.countText.background = null
            binding.likeText.background = resources.getDrawable(R.drawable.shape_bg_voide_speed)
            binding.shareText.background = null
            binding.tagTitleText.background = null
        } else if(speed == 1.5f){
            binding.countText.background = null
            binding.likeText.background = null
            binding.shareText.background = resources.getDrawable(R.drawable.shape_bg_voide_speed)
            binding.tagTitleText.background = null
        } else if(speed == 2f){
            binding.countText.background = null
            binding.likeText.background = null
            binding.shareText.background = null
            binding.tagTitleText.background = resources.getDrawable(R.drawable.shape_bg_voide_speed)
        }
    }

    /**
     * Speed changes come from this dialog's own buttons, so this callback has no work to do here.
     */
    override fun onSpeedChanged(speed: Float) {

    }

    override fun onEpisodeSelected(episode: Episode) {
        decVideoPlayListener?.onEpisodeSelected(episode)
        dismiss()
    }
}
