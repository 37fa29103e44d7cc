package recommend

import android.view.View
import app.event.EventBus
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.station.AnalyticsManage

/** The task widget of the recommend feed switches the main screen to the welfare tab (page 2). */
class TaskClick(private val fragment: RecommendFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsManage.discoveryWelfareClick(MyApplication.appContext, 0, 1)
        AnalyticsManage.welfareShow(MyApplication.appContext, 2, 1)
        EventBus.post(2, "Jump_to_theater")
    }
}
