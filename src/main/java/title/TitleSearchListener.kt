package title

import android.content.Intent
import android.view.View
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.lanlevel.playlet.module.search.SearchActivity

/**
 * Search icon of the title bar: opens the search screen.
 */
class TitleSearchListener(private val activity: BaseTitleVBActivity<*>) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, SearchActivity::class.java))
    }
}
