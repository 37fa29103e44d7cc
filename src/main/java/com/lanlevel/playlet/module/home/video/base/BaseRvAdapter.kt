/*
 * Base for RecyclerView adapters holding a mutable item list; each bound row is cast to VH and
 * passed to convert with its item and position. addData appends to the list and reports only the
 * inserted range.
 */
package com.lanlevel.playlet.module.home.video.base

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRvAdapter<T, VH : BaseRvViewHolder>(
    val context: Context,
    mDatas: MutableList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mDatas: MutableList<T>? = mDatas

    val seenItems = HashSet<Any>()

    abstract fun convert(holder: VH, item: T, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseRvViewHolder
        convert(viewHolder as VH, mDatas!![position], position)
    }

    override fun getItemCount(): Int = mDatas?.size ?: 0


    fun addData(datas: List<T>) {
        // The old size is read before appending, so 10 existing items plus 3 new ones report an
        // insertion of 3 starting at 10.
        val start = this.mDatas!!.size
        this.mDatas!!.addAll(datas)
        notifyItemRangeInserted(start, datas.size)
    }
}
