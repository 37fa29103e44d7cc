package app.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.click.debounceClick
import app.click.invokeListener
import app.click.throttleFirst
import com.lanlevel.playlet.app.MyApplication
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.launch

object AppHelper {

    // 福利计时：当前倒计时、是否在计时、剩余毫秒
    var countDownTimer: CountDownTimer? = null
    var timerRunning = false
    var remainingMillis = 0L

    // 主页会话计时剩余毫秒
    var timeoutMillis = 300000L

    // id of the playlet playing now; the welfare report is made for it
    var retryCount = 0

    var wxApi: IWXAPI? = null

    /**
     * Runs [listener] on clicks of [view], dropping clicks that come within 500 ms of the last one
     * handled. Collection lasts as long as the activity the view belongs to.
     */
    fun debounceClicks(view: View, listener: (View) -> Unit) {
        lifecycleOwnerOf(view.context).lifecycleScope.launch {
            view.debounceClick().throttleFirst(500L).collect {
                invokeListener(listener, view)
            }
        }
    }

    private fun lifecycleOwnerOf(context: Context): LifecycleOwner {
        var ctx = context
        while (ctx !is LifecycleOwner && ctx is ContextWrapper) {
            ctx = ctx.baseContext
        }
        return ctx as LifecycleOwner
    }

    /**
     * Restarts the welfare countdown: the time left from the last round first, then 30-second
     * rounds.
     */
    fun restartTimer() {
        timerRunning = false
        countDownTimer?.cancel()
        countDownTimer = null
        timerRunning = true
        countDownTimer = if (remainingMillis > 0) {
            DurationWelfareCountdown(remainingMillis).start()
        } else {
            WelfareCountdown().start()
        }
    }

    /**
     * 12345 → "1.2万", 123456789 → "1.2亿"; smaller counts stay as they are.
     */
    fun formatCount(count: Int): String = when {
        count >= 100000000 -> String.format("%.1f亿", count / 100000000.0)
        count >= 10000 -> String.format("%.1f万", count / 10000.0)
        else -> count.toString()
    }

    /**
     * Milliseconds as mm:ss, or HH:mm:ss from one hour up.
     */
    fun formatDuration(millis: Int): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
        } else {
            String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Parses a server colour ("#RRGGBB", "#AARRGGBB", with or without '#'); an empty or bad value
     * gives black.
     */
    fun getReadableColor(color: String?): Int {
        if (color.isNullOrEmpty()) return Color.BLACK
        return try {
            Color.parseColor(if (color.startsWith("#")) color else "#$color")
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
    }

    /**
     * The app's external files directory, or null while external storage is unavailable.
     */
    fun getLogDirectory(): String? = MyApplication.appContext.getExternalFilesDir(null)?.absolutePath
}
