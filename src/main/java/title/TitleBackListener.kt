package title

import android.view.View
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity

/**
 * Back icon of the title bar: goes back as the system back key does.
 */
class TitleBackListener(private val activity: BaseTitleVBActivity<*>) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
