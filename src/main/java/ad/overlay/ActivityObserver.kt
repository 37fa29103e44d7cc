package ad.overlay

import android.view.View

import androidx.lifecycle.Observer

import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.record.HistoryRecordActivity
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.galrezo.freeplay.playlet.R

class ActivityObserver(
    private val activity: BaseVBActivity,
    private val type: Int
) : Observer<Any?> {

    /**
     * type 0 requires a CSJVideoDecActivity with a String payload. Any other type requires a
     * HistoryRecordActivity with an Int payload. A mismatch throws ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                activity as CSJVideoDecActivity
                t as String
                activity.run {
                    // Reloads from the database. If nothing is found, the follow icon keeps its
                    // current image.
                    playlet = PlayletDbManager.findById(playletId)
                    playlet?.let {
                        if (it.isFollowing == 1) {
                            binding.decVideoCollect.setImageResource(R.drawable.tab_icon_collect_s)
                        } else {
                            binding.decVideoCollect.setImageResource(R.drawable.tab_icon_collect_n)
                        }
                    }
                }
            }
            else -> {
                activity as HistoryRecordActivity
                t as Int
                activity.run {
                    // Only the icon's visibility is checked, and the title is toggled to match it.
                    if (binding?.iconImage?.visibility == View.VISIBLE) {
                        binding?.iconImage?.visibility = View.GONE
                        binding?.titleText?.visibility = View.GONE
                    } else {
                        binding?.iconImage?.visibility = View.VISIBLE
                        binding?.titleText?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
