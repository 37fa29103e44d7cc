/*
 * Builds a centered, vertical loading indicator: a single square ImageView sized to 72dp and
 * filled by ImageLoader from the loading drawables.
 */
package com.lanlevel.playlet.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.webp.ImageLoader
import com.galrezo.freeplay.playlet.R

class DefaultLoadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var loadingIcon: ImageView = ImageView(context)


    init {
        TextView(context)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val iconLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // 72dp converted to pixels, rounded
        iconLp.width =
            (context.resources.displayMetrics.density * 72f + 0.5f).toInt()
        // At density 2.75 this gives 72 × 2.75 + 0.5 = 198.5, which toInt truncates to 198 pixels;
        // the +0.5 turns that truncation into rounding.
        iconLp.height =
            (context.resources.displayMetrics.density * 72f + 0.5f).toInt()
        loadingIcon.layoutParams = iconLp
        addView(loadingIcon)

        // Any exception from the image loader is swallowed, so the layout still builds, with an
        // empty icon.
        try {
            ImageLoader.getInstance().displayResource(
                context,
                loadingIcon,
                R.drawable.loading,
                R.drawable.loading_j
            )
        } catch (ignore: Exception) {
        }
    }

    /**
     * These overrides, like setVisibility below, only call the superclass and add no behavior of
     * their own.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

    }
}
