/*
 * Supplies MagicIndicator with one bold title view per tab and a fixed-width rounded underline.
 * Each title's click is bound to a `TabClickListener` with the same index, which ties title
 * positions to pager pages.
 */
package com.lanlevel.playlet.module.classify

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.network.response.Tab
import com.lanlevel.playlet.widgets.MainFrameTransitionPagerTitleView
import com.galrezo.freeplay.playlet.R
import app.util.AppHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as PagerTitleAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as PagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabTitleAdapter(
        private val tabs: List<Tab>,
        private val fragment: ClassifyFragment
) : PagerTitleAdapter() {

    override fun getCount(): Int = tabs.size

    @SuppressLint("ResourceAsColor")
    override fun getIndicator(context: Context): LinePagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY makes the line use `lineWidth` instead of the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // This is 19dp rounded to whole pixels: at density 3, 19×3+0.5 = 57.5, which truncates to
        // 57.
        indicator.lineWidth =
                (19f * MyApplication.appContext.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        indicator.setColors(
            ContextCompat.getColor(
                context, R.color.tab_text_red
            )
        )
        indicator.roundRadius = 3f
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        val view = MainFrameTransitionPagerTitleView(context, false)
        // `index` comes from the navigator in the range 0 to `getCount()`-1, so it always refers
        // to an existing tab.
        view.text = tabs[index].tabName
        view.setSelectedSize(17f)
        view.setNormalSize(15f)
        view.gravity = Gravity.TOP
        view.typeface = Typeface.DEFAULT_BOLD
        view.setBackgroundResource(R.drawable.icon_up)
        // The colours are read through the fragment's resources, so this needs the fragment to be
        // attached.
        view.setNormalColor(fragment.resources.getColor(R.color.tab_text_not_select))
        view.setSelectedColor(fragment.resources.getColor(R.color.black))
        AppHelper.debounceClicks(view, TabClickListener(fragment, index))
        return view
    }
}
