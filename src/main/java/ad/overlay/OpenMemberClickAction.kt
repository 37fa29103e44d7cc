/*
 * On click, logs a player text-link click with the activity's memberLink through AnalyticsManage.
 * It then opens the member screen from the application context with 1, the same launcher the
 * welfare VIP action calls with 2.
 */
package ad.overlay

import android.view.View
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.station.AnalyticsManage

class OpenMemberClickAction(val activity: CalnemexVideoDecActivity) : (View)->Unit {
    override fun invoke(p1: View) {
        AnalyticsManage.playerTextLinkClick(activity, activity.memberLink)
        MemberActivity.start(MyApplication.appContext, 1)
    }
}
