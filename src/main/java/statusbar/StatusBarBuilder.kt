package statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils

/**
 * Collects how an activity's status and navigation bars should look, then applies it to the
 * window in [build].
 */
class StatusBarBuilder private constructor(val context: Activity) {

    /**
     * Colours and alphas of both bars. The colours start as the window's current ones, so a
     * colour read before being set is the one already shown.
     */
    class BarParams(var statusBarColor: Int, var navigationBarColor: Int) {
        var isTransparent = false
        var alpha = 0f
        var navigationBarEnabled = false
        var navigationAlpha = 0f
        var fitSystemWindows = false
    }

    val barParams = BarParams(context.window.statusBarColor, context.window.navigationBarColor)
    var applyNavigationBar = false
    private var style = 0
    private var translucent = false

    /** A style other than 0 gives dark status bar icons, for a light bar. */
    fun setStyle(style: Int) {
        this.style = style
    }

    /** Lets the content draw behind the bars. */
    fun setTranslucent(translucent: Boolean) {
        this.translucent = translucent
    }

    fun build() {
        val window = context.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A transparent bar keeps its colour with alpha as its opacity: 0 is fully see-through.
        window.statusBarColor = if (barParams.isTransparent) {
            ColorUtils.setAlphaComponent(barParams.statusBarColor, (barParams.alpha * 255).toInt())
        } else {
            barParams.statusBarColor
        }
        var flags = window.decorView.systemUiVisibility
        if (translucent) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (applyNavigationBar && barParams.navigationBarEnabled) {
            window.navigationBarColor =
                ColorUtils.setAlphaComponent(barParams.navigationBarColor, (barParams.navigationAlpha * 255).toInt())
            if (translucent) {
                flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
        }
        flags = if (style != 0) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
        // Keeps the content clear of the bars it draws behind.
        context.findViewById<View>(android.R.id.content).fitsSystemWindows = barParams.fitSystemWindows
    }

    companion object {
        fun from(activity: Activity): StatusBarBuilder = StatusBarBuilder(activity)
    }
}
