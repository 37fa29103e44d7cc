/*
 * Shows one playlet's detail screen, built from the Playlet passed in the launch intent: cover
 * art, info text, tags, an episode grid and a recommended list. initViews places the cover views
 * below the status bar and wires the adapters and click handlers. initData derives a background
 * and an accent color from the cover color, fills the views, swaps in any stored copy from
 * PlayletDbManager for watch and favorite state, and requests recommendations through the view
 * model. onResume reloads that stored copy so the selected episode, favorite state and play label
 * follow what was watched in the player, which openPlayer starts.
 */
package com.lanlevel.playlet.module.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.constraintlayout.core.state.b_2
import app.binder.PlayletItemBinder2
import app.callback2.PagingLoadMoreListener
import app.callback2.ResultDispatcher2
import app.loadstate.ResultObserver
import app.util.AppHelper
import com.lanlevel.playlet.util.KeyboardUtils
import app.webp.GradientTransformation
import app.webp.ImageLoader

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.detail.adapter.PlayletDetailEpisodeAdapter
import com.lanlevel.playlet.module.home.MainViewModel
import com.lanlevel.playlet.network.response.Episode
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.widgets.decoration.GridItemHorizontalDecoration
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityPlayletDetailBinding


/**
 * coverColor and accentColor are set in initData and read later by setFavoriteState, so favorite
 * styling is only tinted correctly once initData has run.
 */
class PlayletDetailActivity : BaseVBActivity<ActivityPlayletDetailBinding>() {
    var playlet: Playlet? = null
    private var coverColor: Int = 0
    private var accentColor: Int = 0
    /**
     * The view model is scoped to this activity, and its choiceData feeds the recommended list
     * observed in initData.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * Starts at 1 and is sent as the page argument of the request made at the end of initData.
     */
    var listType = 1

    override fun getStatusBarMode(): Int {
        return 2
    }

    val episodeAdapter by lazy {
        PlayletDetailEpisodeAdapter()
    }

    // The recommended list's page counter, which the choice requests send as listType.
    var page by this::listType

    /**
     * Registers a binder only for Playlet, so the recommended list renders Playlet entries.
     */
    val recommendAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(Playlet::class.java, PlayletItemBinder2(1))
        }
    }

    override fun initViews() {
        binding.apply {
            // getIdentifier returns 0 when the dimension does not exist, which gives -1 here, so
            // the 25dp floor below always wins in that case.
            val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeightValue = if (statusBarHeight != 0)
                resources.getDimensionPixelSize(statusBarHeight) else -1

            // Converts 25dp to pixels with rounding. At density 3.0 this is 75.5, truncated to 75,
            // so the top margin is at least 75px even when the status bar is shorter.
            val avatarHeight = (resources.displayMetrics.density * 25f + 0.5f).toInt()
            val topMargin = maxOf(statusBarHeightValue, avatarHeight)

            val avatarParams = coverImage.layoutParams as RelativeLayout.LayoutParams
            avatarParams.topMargin = topMargin
            coverImage.layoutParams = avatarParams
            coverImage.setOnClickListener {
                finish()
            }
            val bluecoverParams =
                coverBgImage.layoutParams as ConstraintLayout.LayoutParams
            // The background cover sits a further 53dp below the top margin. At density 3.0 with a
            // 75px margin that is 75 + 159 = 234px.
            bluecoverParams.topMargin =
                topMargin + (MyApplication.instance.resources.displayMetrics.density * 53f + 0.5f).toInt()
            coverBgImage.layoutParams = bluecoverParams
            episodeRecycler.adapter = episodeAdapter
            episodeAdapter.setOnItemClickListener(androidx.core.view.inputmethod.a_2(this@PlayletDetailActivity, 7))
            val gridDecoration = GridItemHorizontalDecoration(
                (MyApplication.instance.resources.displayMetrics.density * 21.5f + 0.5f).toInt()
            )
            recommendRecycler.addItemDecoration(gridDecoration)
            recommendRecycler.adapter = recommendAdapter
            topFrame.setOnClickListener {
                KeyboardUtils.hideKeyboard(this@PlayletDetailActivity)
            }
            bottomFrame.setOnClickListener {
                openPlayer()
            }
            // When the third scroll value is 0, the large title is shown. Any other value swaps in
            // the playlet title bar.
            refreshLayout.setOnScrollChangeListener { _, _, appbar, _, _ ->
                if (appbar == 0) {
                    playletTitleText.setVisibility(View.GONE)
                    titleText.setVisibility(View.VISIBLE)
                } else {
                    playletTitleText.setVisibility(View.VISIBLE)
                    titleText.setVisibility(View.GONE)
                }
            }
            refreshLayout.setOnLoadMoreListener(PagingLoadMoreListener(this@PlayletDetailActivity, binding, 1))
        }
    }

    override fun initData() {
        // Registered before the intent is read, so recommendation results are observed before the
        // request in the playlet branch is made.
        viewModel.choiceData.observe(this, ResultObserver(
            {
            }, b_2(this, 3), androidx.core.view.inputmethod.a_2(this, 5), ResultDispatcher2(this, 4)))
        // A missing or wrongly typed extra yields null, and then no view is filled and no
        // recommendation request is sent.
        playlet = intent.getSerializableExtra("playlet") as? Playlet
        playlet?.let { item ->
            binding.apply {
                coverColor = AppHelper.getReadableColor(item.coverColor)
                val r =
                    kotlin.math.min(
                        (Color.red(coverColor) * 1.77f).toInt(),
                        255
                    )  // 将原始颜色的红色分量乘以1.77，将结果限制在0-255的范围内，然后将结果转换为整数
                // For example, a cover red of 100 becomes 177, while 200 would give 354 and is
                // capped at 255.
                val g = kotlin.math.min(
                    (Color.green(coverColor) * 1.77f).toInt(),
                    255
                ) // 将原始颜色的绿色分量乘以1.77，将结果限制在0-255的范围内，然后将结果转换为整数
                val b = kotlin.math.min(
                    (Color.blue(coverColor) * 1.77f).toInt(),
                    255
                ) // 将原始颜色的蓝色分量乘以1.77，将结果限制在0-255的范围内，然后将结果转换为整数
                var lightColor = Color.rgb(r, g, b) // 提亮后的颜色
                // 调整颜色方案

                val l = ColorUtils.calculateLuminance(lightColor)
                // Only a brightened color lighter than 0.5 luminance is replaced. Its hue is taken
                // from the original coverColor and mapped to a fixed preset: a hue of 45 falls in
                // [30, 90) and picks purpleColor, and a hue of 350 picks pinkColor.
                if (l > 0.5) {
                    val hsv = FloatArray(3)
                    Color.colorToHSV(coverColor, hsv)
                    val hue = hsv[0]

                    // 定义预设颜色
                    val pinkColor = Color.rgb(240, 125, 131) // 浅粉色
                    val purpleColor = Color.rgb(204, 147, 115)
                    val blueColor = Color.rgb(110, 165, 144)
                    val greenColor = Color.rgb(150, 152, 213)
                    val yellowColor = Color.rgb(170, 124, 167)

                    // 根据色环值选择最接近的预设颜色
                    lightColor = when {
                        (hue >= 330f && hue <= 360f) || (hue >= 0f && hue < 30f) -> pinkColor
                        hue >= 30f && hue < 90f -> purpleColor
                        hue >= 90f && hue < 180f -> blueColor
                        hue >= 180f && hue < 270f -> greenColor
                        hue >= 270f && hue < 330f -> yellowColor
                        else -> pinkColor
                    }
                }
                // accentColor tints the play button background, the selected episode, the expand
                // and collapse text, and the favorite state.
                accentColor = lightColor
                contentLayout.setBackgroundColor(coverColor)
                val shapeDrawable = GradientDrawable()
                shapeDrawable.setColor(accentColor)
                shapeDrawable.shape = GradientDrawable.RECTANGLE
                shapeDrawable.cornerRadius =
                    (MyApplication.instance.resources.displayMetrics.density * 21f + 0.5f).toInt().toFloat()
                bottomFrame.background = shapeDrawable
                episodeAdapter.selectedColor = accentColor
                episodeAdapter.pageColor = coverColor
                window?.let {
                    // Icons are set for a dark status bar, so they are drawn light over the cover
                    // color.
                    window.navigationBarColor = coverColor
                    // 设置状态栏图标颜色：
                    WindowCompat.getInsetsController(it, root)
                        .isAppearanceLightStatusBars = false
                }
                ImageLoader.getInstance()
                    .loadImage(this@PlayletDetailActivity, coverBgImage, item.coverUrl, 7, R.color.bgNormal)
                Glide.with(this@PlayletDetailActivity)
                    .load(item.coverUrl)
                    .apply(RequestOptions().transform(GradientTransformation(0.1f, coverColor)))
                    .into(backImage)
                infoText.text = item.name
                val sort = when (item.isEnd) {
                    1 -> "完结"
                    else -> "更新中"
                }
                val count = "共${item.episodeTotal}集"
                sortText.text = "$sort $count"
                recommendText.text = "${AppHelper.formatCount(item.followers)}次播放"
                priceText.text = "${item.showScore}分"
                // The score is hidden when showScore is null or 0.
                AppHelper.setVisible(priceText, (item.showScore ?: 0f) != 0f)
                val tagStr = if (item.info.isNullOrEmpty()) "无" else item.info
                descriptionText.apply {
                    setExpandText("    展开")
                    setCollapseText("    收起")
                    setMaxLineCount(2)  // 设置不展开文字的行数
                    setExpandTextColor(accentColor)
                    setCollapseTextColor(accentColor)
                    tagStr?.let {
                        // Strips one trailing "\r\n" and then one trailing "\n", so the text does
                        // not end in a blank line when collapsed to two lines.
                        contentText = it.removeSuffix("\r\n").removeSuffix("\n")
                    }
                    isClickToExpand = false
                    requestLayout()
                }
                // Splits on an ASCII comma, a full-width comma or a run of whitespace, so "a，b c"
                // gives three tags.
                val tags = item.tags?.split(",|，|\\s+".toRegex())
                if (item.tags.isNullOrEmpty() || tags.isNullOrEmpty()) {
                    tagLayout.setVisibility(View.GONE)
                } else {
                    tagLayout.setVisibility(View.VISIBLE)
                    tagLayout.setTags(tags)
                }
                titleText.text = count
                // 历史数据
                playlet = PlayletDbManager.findById(item.id) ?: item
                // 剧集选择
                val list = (0 until (item.episodeTotal ?: 0)).map {
                    // Episodes are 1-based, so episode n sits at adapter position n - 1.
                    Episode(episodeIndex = it + 1)
                }
                // This reads the stored copy when one exists, while the list length still comes
                // from the intent's episodeTotal.
                val currentIndex = playlet!!.watchingEpisodeIndex
                episodeAdapter.apply {
                    selectedIndex = currentIndex
                }
                episodeAdapter.setList(list)
                val index =
                    episodeAdapter.data.indexOfFirst { it.episodeIndex == currentIndex }
                // Scrolls so the episode before the current one is visible. Current episode 5 is
                // at index 4, which gives offset 3. If no episode matches, index is -1 and the
                // offset clamps to 0.
                var offset = maxOf(index - 1, 0)
                episodeAdapter.recyclerView.scrollToPosition(offset)
                setFavoriteState(playlet!!.isFollowing == 1) // 初始状态
                // The label switches to continue only when the current episode is found past the
                // first position.
                setPlayButtonText(index > 0)
                // Requests the recommended list for this playlet id, with listType as the page.
                viewModel.submitAction(4, listType, item.id.toString())
            }
        }
    }

    /**
     * Favorite uses the active icon and text tinted with accentColor, and otherwise the inactive
     * icon and text in white.
     */
    private fun setFavoriteState(isFavorite: Boolean) {
        binding.followButton.let { button ->
            if (isFavorite) {
                button.setDrawable(ContextCompat.getDrawable(this, R.mipmap.favorite_active))
                button.drawable.setTint(accentColor)
                button.setTextColor(accentColor)
                button.text = "已收藏"
            } else {
                button.setDrawable(ContextCompat.getDrawable(this, R.mipmap.favorite_inactive))
                button.drawable.setTint(ContextCompat.getColor(this, R.color.white))
                button.setTextColor(ContextCompat.getColor(this, R.color.white))
                button.text = "收藏"
            }
        }
    }

    fun setPlayButtonText(isContinue: Boolean) {
        binding.shareButton.let {
            if (isContinue) {
                it.text = "继续观看"
            } else {
                it.text = "立即观看"
            }
        }
    }

    /**
     * Does nothing when either the activity or the playlet is null, and otherwise passes the
     * playlet under the same "playlet" key that initData reads.
     */
    object Launcher {
        @JvmStatic
        fun start(activity: Activity?, data: Playlet?) {
            if (activity != null && data != null) {
                val intent = Intent(activity, PlayletDetailActivity::class.java)
                intent.putExtra("playlet", data)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Does nothing until playlet is set. Each branch passes the current watchingEpisodeIndex so
     * the player can open at the episode being watched.
     */
    fun openPlayer() {
        val currentPlaylet = playlet
        currentPlaylet?.let {
            val healthyMode = it.partnerId
            // A partnerId of 17 opens CSJVideoDecActivity with the source playlet id. Any other
            // value, including null, opens CalnemexVideoDecActivity with the stored episode video
            // URL and progress 0.
            if (healthyMode != null && 17 == healthyMode) {
                val intent = Intent(this, CSJVideoDecActivity::class.java)
                intent.putExtra(
                    "calnemex_id",
                    it.id
                )
                // A null sourcePlayletId stays null, so no usable id is passed under "csj_id".
                intent.putExtra("csj_id", it.sourcePlayletId?.toInt())
                intent.putExtra("number_episode", it.watchingEpisodeIndex)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                val intent = Intent(this, CalnemexVideoDecActivity::class.java)
                intent.putExtra("video_url", it.watchingEpisodeVideoUrl)
                intent.putExtra("video_progress", 0)
                intent.putExtra("calnemex_id", it.id)
                intent.putExtra("isShowDialog", false)
                intent.putExtra("number_episode", it.watchingEpisodeIndex)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playlet?.let { item ->
            binding.apply {
                // 历史数据
                val saveObj = PlayletDbManager.findById(item.id)
                // The stored record takes over when found, so state changed in the player shows up
                // on return.
                playlet = saveObj ?: playlet
                setFavoriteState(playlet?.isFollowing == 1) // 初始状态
                // Here the label switches to continue only past episode 1. A missing index counts
                // as 0.
                setPlayButtonText((playlet?.watchingEpisodeIndex ?: 0) > 1)

                episodeAdapter.apply {
                    // With no stored index the selection becomes -1.
                    selectedIndex = playlet?.watchingEpisodeIndex ?: -1
                }
                episodeAdapter.notifyDataSetChanged()
                // Puts the episode before the current one at the top. Episode 5 is at position 4,
                // so the scroll goes to position 3. Episodes 1 and 2 clamp to 0.
                var currentIndex = (playlet?.watchingEpisodeIndex ?: 0) - 2
                currentIndex = maxOf(currentIndex, 0)
                val layoutManager =
                    binding.episodeRecycler.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(currentIndex, 0)
            }
        }
    }
}
