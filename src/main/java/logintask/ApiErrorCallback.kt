package logintask

import android.app.Activity
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.util.ToastUtils

/**
 * The backend refused the WeChat login: says so with its message and closes the screen.
 */
class ApiErrorCallback(private val activity: Activity, private val code: String) : ApiExceptionListener {
    override fun onError(apiException: ApiException) {
        ToastUtils.showShort("登录失败：" + apiException.errMsg)
        activity.finish()
    }
}
