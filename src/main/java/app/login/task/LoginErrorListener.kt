/*
 * Shows a short failure toast on any error from the request, then finishes the activity it was
 * given.
 */
package app.login.task

import android.app.Activity
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.util.ToastUtils

class LoginErrorListener(
    activity: Activity,
    code: String
) :
    OtherExceptionListener {
    val activity: Activity
    val code: String
    val type: Int = 1

    init {
        this.activity = activity
        this.code = code
    }

    override fun onError(e: Throwable) {
        if (code.isEmpty() && type == 0) {
            ToastUtils.showShort("注销失败")
        } else {
            ToastUtils.showShort("登录失败")
        }
        // Runs after either toast, so the screen closes on every error.
        activity.finish()
    }

}
