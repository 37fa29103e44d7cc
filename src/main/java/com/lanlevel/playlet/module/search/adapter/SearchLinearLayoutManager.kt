package com.lanlevel.playlet.module.search.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout for the search screen's lists; SearchActivity subclasses it to turn off
 * vertical scrolling.
 */
open class SearchLinearLayoutManager(context: Context) : LinearLayoutManager(context)
