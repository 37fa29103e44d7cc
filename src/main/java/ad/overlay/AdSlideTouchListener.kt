/*
 * On the first finger lift, this listener slides the ad overlay up by 80 dp over 600 ms and
 * replaces the touch listener on the ViewPager's first child. The shared BooleanRef is a once-only
 * flag, and SlideTouchListener and EventRunnable type 1 check the same kind of flag before running
 * the same animation.
 */
package ad.overlay

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.util.AnimUtil
import com.galrezo.freeplay.playlet.databinding.ActivityCalnemexVideoDecBinding
import kotlin.jvm.internal.Ref.BooleanRef as BooleanFlagRef
import kotlin.jvm.internal.Ref.ObjectRef as Ref

class AdSlideTouchListener(
    private val isAnimator: BooleanFlagRef,
    private val decAdItemMemberParent: Ref<*>,
    private val activity: CalnemexVideoDecActivity
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // 抬起事件
            if (!isAnimator.element) {
                isAnimator.element = true
                // 调整 y 轴位置，上滑顶部内容消失
                AnimUtil.translationYAnimator(
                    0f,
                    -(Resources.getSystem().displayMetrics.density * 80f + 0.5f).toInt().toFloat(),
                    decAdItemMemberParent.element as View
                ).apply {
                    duration = 600L
                }.start()
                (activity.binding as ActivityCalnemexVideoDecBinding).viewPager.getChildAt(0).setOnTouchListener(NoopTouchListener())
            }
        }
        // Every event is consumed until the flag is set, after which this returns false and later
        // touches pass through. The lift that sets the flag is not consumed either.
        return !isAnimator.element
    }
}
