/*
 * Handles the recommend dialog's buttons for MainActivity: confirm dismisses it, action 1 switches
 * the pager to index 2, and cancel finishes the activity.
 */
package app.home

import app.callback3.ProgressListener
import com.lanlevel.playlet.module.home.MainActivity

class RecommendDialogCallback(val activity: MainActivity) : ProgressListener {
    override fun onConfirm() {
        activity.recommendDialog?.dismiss()
    }

    override fun onAction(value: Int) {
        if (value == 1) {
            activity.binding.viewPager.setCurrentItem(2,false)
        }
        activity.recommendDialog = null
    }

    override fun onCancel() {
        activity.finish()
    }

}
