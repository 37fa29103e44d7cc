package com.lanlevel.playlet.module.home.video.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of BaseRvAdapter; itemView must be non-null.
 */
open class BaseRvViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
