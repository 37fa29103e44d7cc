/*
 * Tap handler with the same effect: launches the detail screen for the activity's currentPlaylet
 * and ignores the view passed in.
 */
package ad.overlay

import android.view.View
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.detail.PlayletDetailActivity

class OpenDetailTapAction(val activity: CalnemexVideoDecActivity) : (View)->Unit {
    override fun invoke(p1: View) {
        PlayletDetailActivity.Launcher.start(activity, activity.currentPlaylet)
    }
}
