package androidx.constraintlayout.helper.widget

import app.callback2.ResultDispatcher
import app.callback2.ResultDispatcher2
import app.loadstate.ResultObserver
import app.ui.ResponseHandler
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.module.member.MemberActivity

/**
 * Posted after a paid VIP order (kind 3, target MemberActivity): asks the backend for the user
 * again; the answer replaces the stored user and refreshes the screen, an error hides the loading
 * layout.
 */
class a_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val activity = target as MemberActivity
        val model = LoginModel()
        model.requestRefreshToken()
        model.touristInfoLiveData.observe(
            activity,
            ResultObserver({}, ResultDispatcher2(activity, 6), ResponseHandler(activity, 3), ResultDispatcher(activity, 2))
        )
    }
}
