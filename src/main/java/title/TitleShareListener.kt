package title

import android.view.View
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity

/**
 * Share icon of the title bar: handed to the activity's onIconShareClick.
 */
class TitleShareListener(private val activity: BaseTitleVBActivity<*>) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.onIconShareClick(view)
    }
}
