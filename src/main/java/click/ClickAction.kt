package click

import android.app.Activity
import android.view.View

/**
 * Click on a screen's own button; kind 2 (the only one used, the player's back button) acts as
 * the system back key.
 */
class ClickAction(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> activity.onBackPressed()
        }
    }
}
