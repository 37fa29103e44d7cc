package ad.overlay

import androidx.lifecycle.Observer
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.module.pursuit.PursuitActivity
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding

/**
 * type decides which activity subclass is expected; passing a different activity makes the cast
 * throw.
 */
class LiveDataObserver(private val activity: BaseVBActivity, private val type: Int) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val vb = activity as CalnemexVideoDecActivity

                // currentPlaylet is assigned even when the lookup returns null; followed and the
                // adapter refresh change only for a found row.
                PlayletDbManager.findById(vb.playletId)
                    .also {
                        vb.currentPlaylet = it
                        if (it != null) {
                            vb.followed = it.isFollowing == 1
                            vb.adapter?.notifyDataSetChanged()
                        }
                    }
            }

            1 -> {
                val vb = activity as MainActivity
                val tabIndex = t as Int

                // Index 9 is not a page. It shows the history card only while pendingTab is 1,
                // then sets it to 2, so it fires once.
                if (tabIndex == 9) {
                    val pt = vb.pendingTab
                    if (pt == 1) {
                        vb.pendingTab = 2
                        vb.showHistoryCard(2)
                    }
                } else {
                    (vb.binding as ActivityMainBinding).viewPager.setCurrentItem(tabIndex, false)
                }
            }

            else -> {
                val vb = activity as PursuitActivity
                vb.finish()
            }
        }

    }
}
