/*
 * Handles a click on a record row's favorite control, picking a path from the playlet's
 * isFollowing flag. A playlet already followed gets a cancel-confirmation dialog, and the
 * RecordCancelCollectionCallback attached to that dialog handles the answer. Any other playlet is
 * collected at once: the request is sent through CollectModel, the flag becomes 1, the row's text
 * and icon change, the change is saved through PlayletDbManager and a toast is shown. The playlet,
 * adapter and view holder are fixed at construction, so each listener serves a single row.
 */
package adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.dialog.CancelCollectionDialog
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.module.record.adapter.RecordListAdapter
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.util.ToastUtils
import record.RecordCancelCollectionCallback
import com.galrezo.freeplay.playlet.R

class CollectToggleClickListener(
    private val playlet: Playlet,
    private val adapter: RecordListAdapter,
    private val viewHolder: RecordListAdapter.VideoViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only the value 1 counts as followed; 0 or any other value falls through to the collect
        // path below.
        if (playlet.isFollowing == 1) {
            val title = adapter.context.getString(R.string.affirm_cancel_collection)
            val content = adapter.context.getString(R.string.unfavorite_prompt)
            val leftButtonText = adapter.context.getString(R.string.zy_sure)
            val rightButtonText = adapter.context.getString(R.string.think_again)

            val callback = RecordCancelCollectionCallback(playlet, viewHolder)
            val dialog = CancelCollectionDialog()
            val bundle = Bundle()

            bundle.putString("dialog_title", title)
            bundle.putString("dialog_content", content)
            bundle.putString("dialog_left_btn", leftButtonText)
            bundle.putString("dialog_right_btn", rightButtonText)
            bundle.putString("dialog_single_btn", null)
            bundle.putBoolean("dialog_cancelable", true)
            bundle.putBoolean("dialog_cancel_touch_outside", true)

            dialog.setArguments(bundle)
            dialog.callback = callback

            // This cast throws ClassCastException if the adapter's context is not a
            // FragmentActivity.
            val context = adapter.context as FragmentActivity
            BaseVBDialogFragment.showOnce(dialog, context)
            // Returning here keeps the collect steps from running while the dialog is open.
            return
        }

        // The value 1 asks to collect; CollectionCancelHandler passes 0 to cancel.
        CollectModel.watchPlaylet(1, playlet.id.toString())

        // Local state is set right after the request call, without waiting for its result.
        playlet.isFollowing = 1
        viewHolder.favoriteText?.text = "已收藏"

        viewHolder.favoriteIcon?.setImageResource(R.mipmap.ic_mark_select)

        PlayletDbManager.update(playlet)

        ToastUtils.showLong(adapter.context.getString(R.string.successful_collection))
    }
}
