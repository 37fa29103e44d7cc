/*
 * On a long press, turns on the adapter's edit mode and notifies its selection listener, but only
 * when that listener is set.
 */
package record

import android.view.View
import com.lanlevel.playlet.module.record.adapter.RecordListAdapter

class RecordLongClickListener constructor(@JvmField val adapter: RecordListAdapter) :
    View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        val recordAdapter = this.adapter
        val listener = recordAdapter.selectListener
        if (listener != null) {
            recordAdapter.editMode = true
            listener.onLongClick()
        }
        // Returning false leaves the long press unconsumed, so the view may still run its click
        // listener on release.
        return false
    }
}
