/*
 * Click handler that opens the playlet detail screen for the activity's current playlet, whichever
 * view was clicked.
 */
package ad.overlay

import android.view.View
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.detail.PlayletDetailActivity

class OpenDetailClickAction(val activity: CalnemexVideoDecActivity) : (View)->Unit {
    override fun invoke(p1: View) {
        PlayletDetailActivity.Launcher.start(activity, activity.currentPlaylet)
    }
}
