/*
 * Shows a bottom-anchored dialog for one playlet, with a header (name, status line, up to three
 * tag chips, cover) and a six-column grid of episode numbers. The constructor arguments are copied
 * into fields in init, and initViews reads those fields to fill the binding. The dialog registers
 * itself as the grid adapter's episodeSelectListener. Its onEpisodeSelected passes the chosen
 * episode on to listener and then closes the dialog.
 */
package com.lanlevel.playlet.module.dec.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.callback3.PlaybackListener
import com.bumptech.glide.Glide
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.adapter.VideoDecPopEpisodeNumberAdapter
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.network.response.Episode
import com.lanlevel.playlet.network.response.Playlet
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityCalnemexVideoDecPopBinding
import app.device.PublicParams
import app.util.AppHelper

class CSJDecDialog(
    context: CSJVideoDecActivity,
    playlet: Playlet,
    startPosition: Int,
    unlockEpisodes: LinkedHashMap<Int, Boolean>,
    unlockCount: Int,
    decVideoPlayListener: CSJVideoDecActivity
) :
    BaseVBDialogFragment<ActivityCalnemexVideoDecPopBinding>(), PlaybackListener {
    var hostContext: Context? = null
    var startPosition: Int = 1
    var playlet: Playlet? = null
    /**
     * Keys are episode numbers starting at 1, matching the i + 1 lookup when the grid is built. A
     * missing key is handled there the same way as true.
     */
    var unlockedEpisodes: MutableMap<Int, Boolean> = mutableMapOf()
    var unlockCount: Int = 0
    var listener: PlaybackListener? = null

    init {
        this.hostContext = context
        this.playlet = playlet
        this.unlockedEpisodes = unlockEpisodes
        this.startPosition = startPosition
        this.listener = decVideoPlayListener
        this.unlockCount = unlockCount
    }


    override fun setDimAmount(dimAmount: Float) {

    }

    override fun getThemeResId(): Int {
        return R.style.DialogTheme_Dialog_TransparentInput
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


    /**
     * Forwarding comes before dismiss, so the host gets the chosen episode before the dialog
     * closes.
     */
    override fun onEpisodeSelected(value: Episode) {
        listener?.onEpisodeSelected(value)
        dismiss()

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }


    override fun initViews() {
        hostContext?.let { c ->
            var adapter: VideoDecPopEpisodeNumberAdapter? = null
            /**
             * 頂部播放劇目數據設配
             */
            playlet?.let {
                /**
                 * 更新集數
                 */
                binding.durationText.text = it.name
                // For the status line, isEnd equal to 1 picks one prefix and any other value picks
                // the other. Both append episodeTotal and the same closing character.
                if (it.isEnd == 1) {
                    binding.updateTimeText.text =
                        "\u5b8c\u7ed3\u00b7" + it.episodeTotal + '\u96c6'
                } else {
                    binding.updateTimeText.text =
                        "\u8fde\u8f7d\u4e2d\u00b7" + it.episodeTotal + '\u96c6'
                }

                /**
                 * 劇目tag
                 */
                binding.descriptionText.text = it.tags
                // Tags are split on commas, and only the first three entries are considered; empty
                // entries are skipped but still count toward the three. For example, "a,b,,c"
                // yields chips for a and b only. A null tags value hides shareLayout entirely.
                val tagList: List<String>? = it.tags?.split(",")
                var action = ""
                if (tagList == null || tagList.isEmpty()) {
                    binding.shareLayout.visibility = View.GONE
                } else {
                    for (i in tagList.indices) {
                        if (i >= 3) {
                            break
                        }
                        action = tagList[i]
                        if (!TextUtils.isEmpty(action)) {
                            val textView = TextView(c) // 创建TextView
                            textView.text = action
                            textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                            textView.textSize = 12f
                            textView.setBackground(resources.getDrawable(R.drawable.shape_tag_drawable))
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(0, 0, PublicParams.dpToPx(5f), 0)
                            textView.setLayoutParams(params)
                            textView.setPadding(
                                PublicParams.dpToPx(12f),
                                0,
                                PublicParams.dpToPx(12f),
                                0
                            )
                            textView.setTextColor(resources.getColor(R.color.bg_ffdaa8))
                            binding.shareLayout.addView(textView)
                        }
                    }
                }

                // Glide is given the application context rather than this dialog, so the cover
                // request follows the application's lifecycle.
                Glide.with(MyApplication.appContext).load(it.coverUrl).into(binding.coverImage)
            }


            /**
             *集数数据设配
             */
            playlet?.let {
                // Builds one Episode for each number from 1 to episodeTotal, and only the sixth
                // constructor argument varies. An entry mapped to false gets 1, while true or
                // missing entries get 1 only when unlockCount is above 0. Example: episodeTotal 3,
                // map {1=true, 2=false}, unlockCount 0 gives 0, 1, 0.
                val episodeList = ArrayList<Episode?>()
                var i = 0
                while (i < it.episodeTotal!!) {
                    var episode: Episode? = null
                    if (unlockedEpisodes.get(i + 1) == false) {
                        episode = Episode("", 0, i + 1, 0, "", 1, 0, 0, 0, "")
                    } else {
                        episode = Episode("", 0, i + 1, 0, "", if (unlockCount > 0) 1 else 0, 0, 0, 0, "")
                    }
                    episodeList.add(episode)
                    i++
                }

                adapter = VideoDecPopEpisodeNumberAdapter(c, it, episodeList)
            }
            // With the dialog set as episodeSelectListener, a call to that listener lands in
            // onEpisodeSelected above.
            adapter!!.episodeSelectListener = this
            // With six columns, 20 episodes lay out as rows of 6, 6, 6 and 2.
            binding.tagRecycler.layoutManager =
                GridLayoutManager(
                    c,
                    6
                )
            binding.tagRecycler.adapter = adapter
            // startPosition is passed straight to the grid as an adapter position in the episode
            // list.
            binding.tagRecycler.smoothScrollToPosition(startPosition)
            binding.bottomLayout.visibility = View.GONE

            // Title clicks are debounced through AppHelper and open PlayletDetailActivity for the
            // same playlet, using the fragment's activity.
            AppHelper.debounceClicks(binding.titleText) {
                PlayletDetailActivity.Launcher.start(activity, playlet)
            }

            dialog?.window?.setWindowAnimations(R.style.vip_pop_window)
        }

    }


}
