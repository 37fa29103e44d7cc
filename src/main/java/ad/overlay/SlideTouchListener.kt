/*
 * Blocks the ad view's touches completely by returning true for every event, so nothing reaches
 * the views below. Each finger lift shows the countdown toast, and the first lift also starts the
 * 600 ms, 80 dp slide of the overlay.
 */
package ad.overlay

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import com.lanlevel.playlet.util.AnimUtil
import com.lanlevel.playlet.util.ToastUtils
import kotlin.jvm.internal.Ref.BooleanRef as BooleanFlagRef
import kotlin.jvm.internal.Ref.ObjectRef as Ref

class SlideTouchListener(
    private val isAnimator: BooleanFlagRef,
    private val decAdItemMemberParent: Ref<*>
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // 处理广告view的滑动事件
        if (event.action == MotionEvent.ACTION_UP) {
            // 抬起事件
            if (!isAnimator.element) {
                // The shared flag limits the animation to one run, while the toast repeats on
                // every lift.
                isAnimator.element = true
                // 调整 y 轴位置，上滑顶部内容消失
                AnimUtil.translationYAnimator(
                    0f,
                    -(Resources.getSystem().displayMetrics.density * 80f + 0.5f).toInt().toFloat(),
                    decAdItemMemberParent.element as View
                ).apply {
                    duration = 600L
                }.start()
            }

            ToastUtils.showShort("倒计时结束即可滑动")
        }
        return true
    }
}
