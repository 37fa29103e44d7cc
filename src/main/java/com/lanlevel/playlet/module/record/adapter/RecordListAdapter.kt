/*
 * Binds Playlet records into list rows that show the cover, name, tags, info, last watched episode
 * and follow state, and supports an edit mode in which each row shows a selection marker instead
 * of the follow bar. In edit mode the isFollowing flag doubles as the selection state, and 0 draws
 * the selected icon. setEditMode turns the mode on and calls updateFollowing(1), which clears
 * every selection. updateFollowing writes one value to every item, rebuilds selectedItems,
 * refreshes the list and reports the selected count to selectListener.
 */
package com.lanlevel.playlet.module.record.adapter

import adapter.CollectToggleClickListener
import adapter.ItemActionListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.module.home.video.base.BaseRvAdapter
import com.lanlevel.playlet.module.home.video.base.BaseRvViewHolder
import com.lanlevel.playlet.network.response.Playlet
import com.galrezo.freeplay.playlet.R
import record.RecordClickListener
import record.RecordLongClickListener
import app.webp.ImageLoader

class RecordListAdapter(context: Context, datas: MutableList<Playlet>) :
    BaseRvAdapter<Playlet, BaseRvViewHolder>(context, datas) {
    /**
     * Read by convert on every bind; setting it directly instead of through setEditMode does not
     * refresh visible rows.
     */
    var editMode = false
    var selectListener: ItemActionListener? = null
    /**
     * Starts as the constructor list, and setEditMode rebinds it to mDatas; both convert's
     * edit-mode check and updateFollowing read this list.
     */
    var playlets: MutableList<Playlet>? = datas
    /**
     * After updateFollowing this holds either every item (value 0) or none (value 1), and its size
     * is what selectListener receives.
     */
    var selectedItems = ArrayList<Playlet>()

    override fun convert(holder: BaseRvViewHolder, item: Playlet, position: Int) {
        val v = holder as VideoViewHolder
        val data = item as Playlet
        ImageLoader.getInstance().displayImage(context, v.coverImage, data.coverUrl, 8, R.drawable.ic_common_holder)
        v.nameView?.text = data.name
        v.tagsView?.text = data.tags
        v.infoView?.text = data.info
        // For example, watchingEpisodeIndex 5 gives "观看至5集".
        v.episodeView?.text = "观看至" + data.watchingEpisodeIndex + "集"

        if (data.isFollowing == 1) {
            v.favoriteIcon?.setImageResource(R.drawable.ic_collect_red)
            v.favoriteText?.text = "已收藏"
        } else {
            v.favoriteIcon?.setImageResource(R.drawable.icon_collect_dark)
            v.favoriteText?.text = "收藏"
        }

        // 编辑模式下显示选择图标，否则显示收藏栏
        if (editMode && playlets != null && playlets!!.size > position) {
            v.selectIcon?.visibility = View.VISIBLE
            v.maskLayout?.visibility = View.GONE
            // In edit mode isFollowing 0 means selected, which matches updateFollowing, where 0
            // fills selectedItems with every item.
            if (playlets!![position].isFollowing == 0) {
                v.selectIcon?.setImageResource(R.drawable.icon_rounded_selected)
            } else {
                v.selectIcon?.setImageResource(R.drawable.icon_rounded_select)
            }
        } else {
            v.maskLayout?.visibility = View.VISIBLE
            v.selectIcon?.visibility = View.GONE
        }

        // Listeners are created anew on each bind, so they carry this row's current item, position
        // and holder rather than those of a recycled row.
        v.rootLayout?.setOnLongClickListener(RecordLongClickListener(this))
        v.rootLayout?.setOnClickListener(RecordClickListener(this, data, position, v))
        v.maskLayout?.setOnClickListener(CollectToggleClickListener(data, this, v))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val payView: View = LayoutInflater.from(context).inflate(R.layout.book_list_item, parent, false)
        return VideoViewHolder(payView)
    }

    class VideoViewHolder(itemView: View?) : BaseRvViewHolder(itemView) {
        var rootLayout: LinearLayout? = itemView?.findViewById(R.id.book_item_layout)
        var coverImage: AppCompatImageView? = itemView?.findViewById(R.id.cover_image)

        init {
            itemView?.findViewById<TypefaceTextView>(R.id.video_tag_text)
        }

        var nameView: TypefaceTextView? = itemView?.findViewById(R.id.book_name_text)
        var tagsView: TypefaceTextView? = itemView?.findViewById(R.id.book_tag_text)
        var infoView: TypefaceTextView? = itemView?.findViewById(R.id.book_intro_text)
        var maskLayout: LinearLayout? = itemView?.findViewById(R.id.bottom_mask_layout)
        var favoriteIcon: ImageView? = itemView?.findViewById(R.id.collect_button)
        var episodeView: TypefaceTextView? = itemView?.findViewById(R.id.book_episode_text)
        var selectIcon: ImageView? = itemView?.findViewById(R.id.select_icon)
        var favoriteText: TypefaceTextView? = itemView?.findViewById(R.id.bottom_mask_text)
    }

    /**
     * Example: with three items, updateFollowing(0) sets all three to 0, fills selectedItems with
     * them and reports 3; updateFollowing(1) sets all three to 1 and reports 0.
     */
    fun updateFollowing(isFollowing: Int) {
        val data: List<Playlet>? = playlets
        if (data != null && data.size > 0) {
            for (index in data.indices) {
                val storage = data[index]
                storage.isFollowing = isFollowing
                // Because the list is cleared and refilled on each pass, selectedItems equals the
                // whole list once the loop ends.
                selectedItems.clear()
                selectedItems.addAll(data)
            }
            if (isFollowing == 1) {
                selectedItems.clear()
            }
            notifyDataSetChanged()
        }
        // This also runs when playlets is null or empty; in that case it reports the unchanged
        // size of selectedItems.
        selectListener?.onItemSelected(selectedItems.size)
    }

    /**
     * Entering edit mode resets every item to 1, so editing starts with nothing selected and the
     * listener receives 0. Leaving edit mode changes only the flag and does not refresh rows.
     */
    fun setEditMode(editMode: Boolean, listener: ItemActionListener?) {
        this.editMode = editMode
        selectListener = listener
        playlets = mDatas
        if (editMode) {
            updateFollowing(1)
        }
    }
}
