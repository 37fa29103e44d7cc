package recommend.listeners

import android.content.Context
import android.view.View

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.station.AnalyticsManage

class MemberLinkClick(
    private val context:Context,
    private val fragment: RecommendFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The click is logged with the fragment's memberLinkName before the member screen is opened
        // with the application context.
        AnalyticsManage.playerTextLinkClick(context, fragment.memberLinkName)
        MemberActivity.Starter.start(MyApplication.appContext, 1)
    }
}
