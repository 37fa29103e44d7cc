/*
 * Click handler. When user info exists and vipExpireAt is zero or less, it opens the member screen
 * with 2 and stops. Otherwise it posts event 1 with "Jump_to_theater" on the app's EventBus.
 */
package app.welfare2

import android.view.View
import app.event.EventBus
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.welfare.adapter.WelfareAdapter

class WelfareVipClickAction(val adapter: WelfareAdapter) : (View)->Unit {
    override fun invoke(p1: View) {
        // A null userInfo skips this block entirely, so the click goes straight to the event post.
        adapter.userInfo?.let {
            if (it.vipExpireAt <= 0L) {
                MemberActivity.start(MyApplication.appContext, 2)
                return
            }
        }
        EventBus.post(1, "Jump_to_theater")
    }
}
