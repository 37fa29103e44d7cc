/*
 * Binds Playlet entries to classify_list_item rows. onCreateViewHolder inflates each row into a
 * VideoViewHolder, and convert fills in the cover, watching label, name, tags and follow icon,
 * then attaches click, long-click and expose handlers. Before display, watching progress is merged
 * with the value stored through PlayletDbManager, and the merged index is written back into the
 * Playlet. pageId, followVisible and exposeMode are read at bind time, so changing them only
 * affects rows bound afterwards.
 */
package com.lanlevel.playlet.module.classify.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.R
import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.module.home.video.base.BaseRvAdapter
import com.lanlevel.playlet.module.home.video.base.BaseRvViewHolder
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.widgets.ExposeLayout
import app.webp.ImageLoader
import app.classify.listener.ClassifyExposeAction
import app.classify.listener.ClassifyItemClickListener
import app.classify.listener.ClassifyLongClickListener
import app.classify.listener.NoOpAction
import adapter.ItemActionListener

// classify list adapter
class ClassifyListAdapter(
    context: Context,
    categoryId: Int?,
    sortId: Int?,
    playlets: List<Playlet>
) : BaseRvAdapter<Any, BaseRvViewHolder>(context, playlets as MutableList<Any>) {
    /**
     * The watching label stays visible only while pageId equals "-1"; any other value hides it in
     * convert.
     */
    var pageId: String = "-1"
    var categoryId: Int? = null
    var sortId: Int? = null
    var followVisible = false
    var selectedIndex = 0
    var listener: ItemActionListener? = null
    var followedPlaylets: ArrayList<Playlet> = arrayListOf()
    var playlets: List<Playlet>? = arrayListOf()
    var scrollState = 0
    var exposeMode = 0
    var pendingCount = 0
    var refreshing = false

    /**
     * The constructor parameters share the property names, so they are copied explicitly. playlets
     * is the same list handed to BaseRvAdapter.
     */
    init {
        this.categoryId = categoryId
        this.sortId = sortId
        this.playlets = playlets
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.classify_list_item, parent, false)
        return VideoViewHolder(view)
    }

    override fun convert(holder: BaseRvViewHolder, item: Any, pos: Int) {
        // Both casts throw ClassCastException if the adapter ever holds a different holder or item
        // type.
        holder as VideoViewHolder
        item as Playlet
        ImageLoader.getInstance().displayImage(context, holder.coverImage, item.coverUrl, 8, R.mipmap.video_default_cover)
        // prefer the locally stored watching progress when it is further along
        val findItem = PlayletDbManager.findById(item.id)
        // Progress only moves forward: an item at episode 3 with a stored row at 5 shows 5, while
        // a stored 2 leaves it at 3.
        if (findItem != null && item.watchingEpisodeIndex < findItem.watchingEpisodeIndex) {
            item.watchingEpisodeIndex = findItem.watchingEpisodeIndex
        }
        if(holder.watchingText != null){
            holder.watchingText!!.setText(
                "观看至" + item.watchingEpisodeIndex + "集"
            )
        }

        if (!"-1".equals(pageId)) {
            holder.watchingText?.visibility = View.GONE
        }
        if(holder.nameText != null){
            holder.nameText!!.setText(item.name)
        }
        if(holder.tagsText != null){
            holder.tagsText!!.setText(item.tags)
        }

        // The icon reads isFollowing from playlets at pos rather than from item, and the size
        // check keeps a pos past the end of the list from throwing.
        if (followVisible && playlets != null && playlets!!.size > pos) {
            holder.followIcon?.setVisibility(View.VISIBLE)
            if (playlets!![pos].isFollowing == 1) {
                holder.followIcon?.setImageResource(R.mipmap.home_bottom_true_expose)
            } else {
                holder.followIcon?.setImageResource(R.mipmap.home_bottom_false_expose)
            }
        } else {
            holder.followIcon?.setVisibility(View.GONE)
        }
        holder.rootLayout?.setOnLongClickListener(ClassifyLongClickListener(this))
        holder.rootLayout?.setOnClickListener(ClassifyItemClickListener(this, item, pos, holder))

        // Expose callbacks are attached only when exposeMode is non-zero.
        if (exposeMode != 0) {
            holder.exposeLayout?.setExposeCallbacks(
                ClassifyExposeAction(this, item, holder),
                NoOpAction
            )
        }
    }

    /**
     * 设置全部追剧类型
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAllFollowing(isFollowing: Int) {
        // After the loop, followedPlaylets holds every playlet, and following all then empties it.
        // With three playlets, isFollowing 0 reports 3 and isFollowing 1 reports 0. A null or
        // empty list changes nothing, yet listener still receives the current size.
        playlets?.let {
            if (it.size > 0) {
                for (bean in it) {
                    bean.isFollowing = isFollowing
                    followedPlaylets.clear()
                    followedPlaylets.addAll(it)
                }
                if (isFollowing == 1) {
                    followedPlaylets.clear()
                }
                notifyDataSetChanged()
            }
        }
        listener?.onItemSelected(followedPlaylets.size)
    }

    /**
     * Each child view is looked up once per holder; a missing id leaves its field null, and
     * convert then skips that view.
     */
    class VideoViewHolder(view: View) : BaseRvViewHolder(view) {
        var rootLayout: LinearLayout? = view.findViewById(R.id.root_layout)
        var coverImage: AppCompatImageView? = view.findViewById(R.id.cover_image)
        var watchingText: TypefaceTextView? = view.findViewById(R.id.watching_text)
        var nameText: TypefaceTextView? = view.findViewById(R.id.name_text)
        var tagsText: TypefaceTextView? = view.findViewById(R.id.tags_text)
        var exposeLayout: ExposeLayout? = view.findViewById(R.id.expose_layout)
        var followIcon: ImageView? = view.findViewById(R.id.follow)
    }
}
