package app.callback2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.FragmentContainerHelper as IndicatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as PagerTitleAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as PagerTitleView
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.network.response.CategoryTab
import com.lanlevel.playlet.widgets.TextSelectTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CategoryTabAdapter(
    private val tabs: List<CategoryTab>,
    private val categoryFragment: CategoryFragment,
    private val containerHelper: IndicatorHolder
): PagerTitleAdapter() {
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getIndicator(context: Context) =
        LinePagerIndicator(context).apply indicator@ {
            mode = LinePagerIndicator.MODE_EXACTLY
            // Converts 19 dp to whole pixels with half-up rounding; at density 3.0, 57.5 truncates
            // to 57.
            lineWidth =
                (MyApplication.instance.resources.displayMetrics.density * 19.0f + 0.5f).toInt().toFloat()
            // Same rounding for 8 dp; at density 3.0 this gives 24.
            yOffset = (MyApplication.instance.resources.displayMetrics.density * 8.0f + 0.5f).toInt().toFloat()
            setColors(ContextCompat.getColor(context, R.color.app_color))
            roundRadius = 3.0f
        }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {

        return TextSelectTitleView(context).apply title@ {
            text = tabs[index].name
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.title_bottom_normal)
            normalColor = categoryFragment.resources.getColor(R.color.color_57606F)
            selectedColor = categoryFragment.resources.getColor(R.color.black)
            setOnSelectedListener {
                this@title.typeface = Typeface.DEFAULT_BOLD
                this@title.textSize = 18.0f
            }
            setOnDeselectedListener {
                this@title.typeface = Typeface.DEFAULT
                this@title.textSize = 16.0f
            }
            doOnDebounceClicks {
                // Select the tapped tab on every indicator and animate the scroll towards it
                val helper = containerHelper
                // Tapping the already selected tab skips the indicator update but still reaches
                // setTab below.
                if (helper.lastSelectedIndex != index) {
                    val runningAnimator = helper.scrollAnimator
                    // The settling state is sent only when no scroll animation is running, so
                    // rapid taps don't repeat it mid-animation.
                    if (runningAnimator == null || !runningAnimator.isRunning) {
                        for (indicator in helper.magicIndicators) {
                            // 2: settling scroll state
                            indicator.navigator?.onPageScrollStateChanged(2)
                        }
                    }
                    for (indicator in helper.magicIndicators) {
                        indicator.navigator?.onPageSelected(index)
                    }
                    // An interrupted animation hands over its current float position, so the new
                    // one starts where the indicator is instead of jumping back.
                    var currentPosition = helper.lastSelectedIndex.toFloat()
                    val previousAnimator = helper.scrollAnimator
                    if (previousAnimator != null) {
                        currentPosition = previousAnimator.animatedValue as Float
                        previousAnimator.cancel()
                        helper.scrollAnimator = null
                    }
                    val animator = ValueAnimator()
                    helper.scrollAnimator = animator
                    animator.setFloatValues(currentPosition, index.toFloat())
                    animator.addUpdateListener(helper.animatorUpdateListener)
                    animator.addListener(helper.animatorListener)
                    animator.interpolator = helper.interpolator
                    animator.duration = helper.duration.toLong()
                    animator.start()
                    // Recorded after start so the next tap compares against this tab.
                    helper.lastSelectedIndex = index
                }
                // getOrNull passes null when index is outside tabs.
                categoryFragment.setTab(tabs.getOrNull(index))
            }
        }
    }
}
