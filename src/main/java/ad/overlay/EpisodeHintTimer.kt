/*
 * Counts down five seconds in one-second ticks. On each tick the hint view shows the seconds left
 * before the user can swipe up to the next episode. On finish, it cancels the activity's hide
 * timer, shows the prompt without a count and sets a no-op touch listener on the pager's first
 * child.
 */
package ad.overlay

import android.os.CountDownTimer

import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity

import kotlin.jvm.internal.Ref

class EpisodeHintTimer(
    private val activity: CalnemexVideoDecActivity,
    private val hintView: Ref.ObjectRef<TypefaceTextView>,
    private val episodeIndex: Int
) : CountDownTimer(5_000, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        // The next episode must exist. Unlike the lookup in onFinish, this one is outside any try
        // block.
        hintView.element.text = "${millisUntilFinished / 1000}秒后 上划继续观看第${activity.episodes[episodeIndex + 1].episodeIndex}集"
    }

    override fun onFinish() {
        try {
            activity.cancelHideTimer()
            hintView.element.text = "上划继续观看第${activity.episodes[episodeIndex + 1].episodeIndex}集"
            activity.binding.viewPager.getChildAt(0).setOnTouchListener(NoopTouchListener())
        } catch (e: Throwable) {
            // ignore
        }
    }
}
