/*
 * Base RecyclerView adapter that holds an optional item list and leaves binding to subclasses. The
 * item count is the list size, or 0 when the list is null. Every holder comes from createHolder,
 * whatever the view type.
 */
package com.lanlevel.playlet.base.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<M, T : RecyclerView.ViewHolder>(var activity: FragmentActivity?) :
    RecyclerView.Adapter<T>() {

    @JvmField var items: MutableList<M>? = null

    @SuppressLint("NotifyDataSetChanged")
    open fun setItems(items: List<M>?) {
        // The argument is stored through a cast rather than converted, so the adapter keeps the
        // caller's own list object.
        this.items = items as MutableList<M>?
        notifyDataSetChanged()
    }

    abstract fun createHolder(): T

    abstract fun prepareItemTypes()

    final override fun getItemCount(): Int {
        return if (items == null) {
            0
        } else {
            items!!.size
        }
    }

    /**
     * A null list gives Int.MAX_VALUE. Otherwise prepareItemTypes runs on every call and all items
     * share view type 0.
     */
    final override fun getItemViewType(position: Int): Int {
        if (items == null) {
            return Int.MAX_VALUE
        }
        prepareItemTypes()
        return 0
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        return createHolder()
    }

    override fun onBindViewHolder(holder: T, position: Int) {
    }

}
