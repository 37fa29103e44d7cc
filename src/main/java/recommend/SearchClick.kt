package recommend

import android.content.Intent
import android.view.View
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.station.AnalyticsManage

/** The search button of the recommend feed opens the search screen. */
class SearchClick(private val fragment: RecommendFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val context = fragment.context ?: return
        context.startActivity(Intent(context, SearchActivity::class.java))
        AnalyticsManage.searchShow(MyApplication.appContext, 3)
    }
}
