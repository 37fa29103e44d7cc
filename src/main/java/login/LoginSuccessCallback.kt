package login

import android.app.Activity
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.network.listener.SuccessListener

/**
 * The account is cancelled: asks for a tourist login, whose answer the screen's tourist-info
 * observer stores.
 */
class LoginSuccessCallback(private val activity: Activity, private val model: LoginModel) : SuccessListener {
    override fun onSuccess(result: Any?) {
        model.requestTouristInfo()
    }
}
