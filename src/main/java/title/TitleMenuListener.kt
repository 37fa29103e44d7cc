package title

import android.view.View
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity

/**
 * Menu text of the title bar: handed to the activity's onIconMenuClick.
 */
class TitleMenuListener(private val activity: BaseTitleVBActivity<*>) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.onIconMenuClick(view)
    }
}
