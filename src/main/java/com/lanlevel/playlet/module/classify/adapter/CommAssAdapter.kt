/*
 * Drives a RecyclerView of classify blocks of four view types: 1 is a single playlet card, 2 a
 * three-column grid, 3 a horizontal album with a tinted background, and 4 a two-column staggered
 * grid. onCreateDefViewHolder builds each holder once: it attaches exposure tracking to type 1
 * cards and gives each nested list its layout manager, its shared pool and its child adapter.
 * convert later feeds each holder the current item. Nested adapters receive their playlet lists
 * through setDiffNewData and diffCallback. Taps on type 1 cards open a player and send analytics,
 * and exposedItems keeps each card's exposure event from being sent twice.
 */
package com.lanlevel.playlet.module.classify.adapter

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.jzvd.listener.OnVideoEnterDetailListener
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.network.response.ClassifyWrapper
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.widgets.ExposeLayout
import app.layout.LayoutMapper as TypeLayoutMapper
import app.webp.ImageLoader
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickHandler
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickHandler
import app.classify.listener.ClassifyLayoutTypeProvider as ClassifyTypeMapper
import app.util.AppHelper

class CommAssAdapter(activity: FragmentActivity?, data: MutableList<ClassifyWrapper>, mPageId: String,
                     channelId: Int, listType: Int, sourceId: Int?, subSourceId: Int?) :
    BaseDelegateMultiAdapter<ClassifyWrapper, BaseViewHolder>(data), OnVideoEnterDetailListener, ItemClickHandler,
    ItemChildClickHandler {

    /**
     * Used as the context for launching the detail screen and for image loading; when it is null,
     * type 3 rows skip their background.
     */
    var activity: Activity? = activity

    /**
     * Overwritten in init by mPageId, so "-1" only holds while construction is still running.
     */
    var pageId: String = "-1"

    var channelId: Int = 0

    var listType: Int = 0

    var sourceId: Int? = 1

    var subSourceId: Int? = 1

    /**
     * One pool per nested-list type, shared by every row of that type, so child holders scrolled
     * out in one row can be reused by another row of the same kind.
     */
    var columns3Pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    var horizontalPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    var columns2Pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Holds the wrappers whose exposure has already been reported. Lookups go through
     * ClassifyWrapper's equals/hashCode, and the set lives as long as the adapter.
     */
    val exposedItems = HashSet<Any>()

    /**
     * The paging and analytics ids are copied here and later captured by value when nested
     * adapters are built. Changing these vars afterwards does not update adapters that already
     * exist.
     */
    init {
        this.pageId = mPageId
        this.channelId = channelId
        this.listType = listType
        this.sourceId = sourceId
        this.subSourceId = subSourceId

        // The mapper decides which view type each item gets; the map below only ties each type
        // number to a layout.
        val delegate: TypeLayoutMapper<ClassifyWrapper> = ClassifyTypeMapper()
        setMultiTypeDelegate(delegate)
        // 1 单剧 2 三列 3 横向专辑 4 两列
        delegate.layouts.apply {
            put(1, R.layout.item_classify_comm)
            put(2, R.layout.item_classify_columns3)
            put(3, R.layout.item_classify_horizontal)
            put(4, R.layout.item_classify_columns3)
        }

        setOnItemClickListener(this)
        setOnItemChildClickListener(this)

        // Registering ivPlay is what lets onItemChildClick receive taps on that view.
        addChildClickViewIds(R.id.ivPlay)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivPlay -> {
                // Stale or out-of-range positions and wrappers without a playlet are ignored.
                val wrapper = getItemOrNull(position) ?: return

                val playlet = wrapper.playlet ?: return

                PlayletDetailActivity.Launcher.start(activity, playlet)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only type 1 cards react to a whole-item click; the grid, horizontal and staggered rows
        // handle their own clicks inside their child adapters.
        val type = getItemViewType(position)
        if (type == 1) {
            val wrapper = getItemOrNull(position)
            if (wrapper?.playlet == null) return

            val playlet = wrapper.playlet
            // 打开播放
            val content = PlayletDbManager.findById(playlet.id)

            // Resumes from the further of the stored record and the server value, e.g. stored 3
            // and server 5 gives 5. With no stored record it uses max(0, server).
            val episodeIndex = maxOf(content?.watchingEpisodeIndex ?: 0, playlet.watchingEpisodeIndex)

            // The same position is sent to resourcePlayletClick below, divided by 20 with integer
            // division, e.g. position 45 gives 2.
            AnalyticsManage.playerOpen(MyApplication.appContext, playlet.id, episodeIndex.toString(), episodeIndex, sourceId.toString(), wrapper.blockPositionId.toString(), channelId.toString(), null, subSourceId, position)

            // A partnerId of 17 selects the CSJVideoDecActivity launcher, and every other value
            // uses CalnemexVideoDecActivity with the episode URL.
            if (playlet.partnerId == 17) {
                CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, wrapper.playlet)
            } else {
                CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(MyApplication.appContext, playlet.watchingEpisodeVideoUrl, 0L, playlet.id, episodeIndex.toString(), false, false)
            }

            AnalyticsManage.theaterBlockClick(MyApplication.appContext, pageId, wrapper.blockPositionId, channelId, channelId, listType)

            // 剧集点击
            AnalyticsManage.resourcePlayletClick(MyApplication.appContext, playlet.id, wrapper.blockPositionId, "2", position.toString(),
                channelId, pageId, null, position / 20, 2)
        }
    }

    override fun onVideoEnterDetail(position: Int) {

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        when (viewType) {
            1 -> {
                (holder.itemView as ExposeLayout).setExposeCallbacks(onExpose@{
                    // adapterPosition is read when the callback fires, not when the holder is
                    // created, because holders are rebound to different items as the list scrolls.
                    val wrapper = getItemOrNull(holder.adapterPosition) ?: return@onExpose

                    val playlet = wrapper.playlet ?: return@onExpose

                    // The wrapper is added before anything is sent, so each wrapper sends one
                    // block-show and one playlet-show event while it remains in the set.
                    if (!exposedItems.contains(wrapper)) {
                        exposedItems.add(wrapper)
                        // 专辑曝光
                        AnalyticsManage.theaterBlockShow(MyApplication.appContext, pageId, wrapper.blockPositionId, channelId, channelId, listType)

                        // 剧集曝光
                        AnalyticsManage.resourcePlayletShow(MyApplication.appContext, playlet.id, wrapper.blockPositionId, "2", holder.adapterPosition.toString(),
                            channelId, pageId, 2)
                    }
                    }, {})
            }
            2 -> {
                // For types 2 and 4 the row's root view is itself the nested RecyclerView, while
                // type 3 looks its list up by id inside the row.
                val list = holder.itemView as RecyclerView
                list.layoutManager = GridLayoutManager(list.context, 3)
                list.setRecycledViewPool(columns3Pool)
                // The child adapter is created once per holder and reused on every rebind. convert
                // only swaps its data.
                list.adapter = ClassifyColumns3Adapter(channelId, listType, sourceId, subSourceId, pageId).apply { setDiffCallback(diffCallback) }
            }
            3 -> {
                val list = holder.getView<RecyclerView>(R.id.horizontalList)
                (list.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 3
                list.setRecycledViewPool(horizontalPool)
                list.adapter = ClassifyHorizontalAdapter(channelId, listType, sourceId, subSourceId, pageId).apply { setDiffCallback(diffCallback) }
            }
            4 -> {
                val list = holder.itemView as RecyclerView
                list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                list.setRecycledViewPool(columns2Pool)
                list.adapter = ClassifyColumns2Adapter(channelId, listType, sourceId, subSourceId, pageId).apply { setDiffCallback(diffCallback) }
            }
        }

        return holder
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyWrapper) {
        when (holder.itemViewType) {
            1 -> {
                // Rows without a playlet are hidden rather than removed, so positions stay aligned
                // with the data list.
                if (item.playlet == null) {
                    holder.itemView.visibility = View.GONE
                } else {
                    holder.itemView.visibility = View.VISIBLE

                    val ivCover = holder.getView<ImageView>(R.id.ivCover)
                    val tvSeriesName = holder.getView<TypefaceTextView>(R.id.tvSeriesName)
                    val tvSubscribeNum = holder.getView<TypefaceTextView>(R.id.tvSubscribeNum)
                    val tvEpisodeNum = holder.getView<TypefaceTextView>(R.id.tvEpisodeNum)
                    val tvEpisodeGroup = holder.getView<TypefaceTextView>(R.id.tvEpisodeGroup)
                    val tvSeriesTags = holder.getView<TypefaceTextView>(R.id.tvSeriesTags)
                    val tvSeriesInfo = holder.getView<TypefaceTextView>(R.id.tvSeriesInfo)
                    tvSeriesName.text = item.playlet.name

                    // 评分
                    AppHelper.setVisible(tvSubscribeNum, (item.playlet.showScore ?: 0f) != 0f)
                    // When showScore is null this text would read "null分", but the view is hidden
                    // in that case by the line above.
                    tvSubscribeNum.text = item.playlet.showScore.toString() + "分"
                    tvEpisodeGroup.visibility = if (item.playlet.isNew == 1) View.VISIBLE else View.GONE
                    // Builds the episode count followed by the first tags, e.g. 40 episodes gives
                    // "共40集" then four spaces and the tags.
                    tvSeriesTags.text = "共" + item.playlet.episodeTotal.toString() + "集    " + item.playlet.getTwoTags()
                    tvSeriesInfo.text = item.playlet.info

                    ImageLoader.getInstance().displayImage(activity, ivCover, item.playlet.coverUrl, 0,
                        R.mipmap.ic_alpha)

                    tvEpisodeNum.text = AppHelper.formatCount(item.playlet.followers).toString()
                }
            }
            2 -> {
                // Empty or null lists hide the row; otherwise the nested adapter diffs the new
                // list against its current one.
                if (item.playletList.isNullOrEmpty()) {
                    holder.itemView.visibility = View.GONE
                } else {
                    holder.itemView.visibility = View.VISIBLE
                    val list = holder.itemView as RecyclerView
                    (list.adapter as? ClassifyColumns3Adapter)?.run {
                        // classifyId is set before the data so the child adapter holds the block
                        // id when its items are bound.
                        classifyId = item.blockPositionId
                        setDiffNewData(item.playletList as? MutableList<Playlet>, null)
                    }
                }
            }
            3 -> {
                if (activity != null) {
                    val ivBgCover = holder.getView<ImageView>(R.id.ivBgCover)
                    // The alpha component runs from 0 to 255, so 178 makes the first gradient stop
                    // about 70% opaque.
                    val bgAlpha = 178
                    ImageLoader.getInstance().displayImage(activity, ivBgCover, item.albumBgImageUrl, 0)
                    val todoColor = AppHelper.getReadableColor(item.albumBgColor)
                    val drawable = GradientDrawable()
                    val ivScale = holder.getView<ImageView>(R.id.ivScale)
                    drawable.shape = GradientDrawable.RECTANGLE
                    // With GradientDrawable's default top-to-bottom orientation, the overlay fades
                    // from the translucent album colour into the fully opaque colour.
                    drawable.colors = intArrayOf(ColorUtils.setAlphaComponent(todoColor, bgAlpha), todoColor)
                    ivScale.setImageDrawable(drawable)
                }

                // Title and description are hidden when null or empty. Unlike types 2 and 4, an
                // empty playletList does not hide this row.
                holder.setGone(R.id.tvAlbumTitle, item.albumTitle.isNullOrEmpty())
                holder.setText(R.id.tvAlbumTitle, item.albumTitle)
                holder.setGone(R.id.tvAlbumBrief, item.albumDescription.isNullOrEmpty())
                holder.setText(R.id.tvAlbumBrief, item.albumDescription)

                (holder.getView<RecyclerView>(R.id.horizontalList).adapter as? ClassifyHorizontalAdapter)?.run {
                    classifyId = item.blockPositionId
                    setDiffNewData(item.playletList as? MutableList<Playlet>, null)
                }
            }
            4 -> {
                if (item.playletList.isNullOrEmpty()) {
                    holder.itemView.visibility = View.GONE
                } else {
                    holder.itemView.visibility = View.VISIBLE
                    val list = holder.itemView as RecyclerView
                    (list.adapter as? ClassifyColumns2Adapter)?.run {
                        classifyId = item.blockPositionId
                        setDiffNewData(item.playletList as? MutableList<Playlet>, null)
                    }
                }
            }
        }
    }

    /**
     * Shared by all nested adapters. Items match by id, and an item with the same id counts as
     * changed only when its name differs, so other field changes alone do not rebind it.
     */
    val diffCallback = object : DiffUtil.ItemCallback<Playlet>() {
        override fun areItemsTheSame(oldItem: Playlet, newItem: Playlet): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Playlet, newItem: Playlet): Boolean {
            return oldItem.name == newItem.name
        }
    }


}
