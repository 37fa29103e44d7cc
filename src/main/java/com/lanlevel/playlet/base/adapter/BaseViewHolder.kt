/*
 * Base holder that pairs an item view, which must be non-null, with the owning activity and a
 * typed data slot; subclasses fill the view in bindData.
 */
package com.lanlevel.playlet.base.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    @JvmField var activity: FragmentActivity?,
    itemView: View?,
    adapter: BaseRecyclerAdapter<*, *>
) : RecyclerView.ViewHolder(itemView!!) {
    @JvmField var data: T? = null
    val attachedObjects: HashSet<Any> = HashSet()

    abstract fun bindData(position: Int)
}
