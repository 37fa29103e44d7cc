package app.classify.listener

import android.view.View
import com.lanlevel.playlet.module.classify.adapter.ClassifyListAdapter

/**
 * A long press switches the adapter into follow-edit mode only when a listener is set. It returns
 * false, so the event is not consumed.
 */
class ClassifyLongClickListener(private val adapter: ClassifyListAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.listener
            ?.also {
                adapter.followVisible = true
                it.onLongClick()
            }
        return false
    }
}
