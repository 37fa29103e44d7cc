/*
 * Runnable that slides the hint container up by 85 dp over 600 ms and switches the swipe view to
 * its normal look: three text views turn black, the fourth gets the normal background, and the
 * container gets the hint background.
 */
package ad.overlay

import android.content.res.Resources
import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.sdk.openadsdk.R
import com.lanlevel.playlet.util.AnimUtil
import com.galrezo.freeplay.playlet.R as AppR

class HintAnimationTask(
    private val container: RelativeLayout,
    private val view: View,
    private val activity: Activity
) : Runnable {
    override fun run() {
        val hintView = container
        val swipeView = view
        val activityRef = activity
        AnimUtil.translationYAnimator(
            0f, -(Resources.getSystem().displayMetrics.density * 85.0f + 0.5f).toInt().toFloat(), hintView
        ).apply {
            duration = 600
            start()
        }
        arrayOf(
            swipeView.findViewById<TextView>(AppR.id.title),
            swipeView.findViewById<TextView>(AppR.id.text),
            swipeView.findViewById<TextView>(AppR.id.text2)
        ).forEach {
            // This black comes from the ad SDK's R class, not the app's AppR.
            it.setTextColor(activityRef.resources.getColor(R.color.black))
        }
        // view is the same object as swipeView, so all four text views belong to one layout.
        view.findViewById<TextView>(AppR.id.text3).background =
            activityRef.resources.getDrawable(AppR.drawable.video_dec_text_normal_bg)
        hintView.background =
            activityRef.resources.getDrawable(AppR.drawable.video_dec_hint_bg)
    }
}
