/*
 * Handles a tap on a record row in one of two modes, chosen by the adapter's editMode. Outside
 * edit mode it logs a player-open event and opens one of two video activities for the watched
 * episode. In edit mode it toggles the row's selection in selectedItems, in the row icon and,
 * inversely, in the isFollowing flag. It then reports the new count to the adapter's
 * selectListener.
 */
package record

import android.view.View
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.record.adapter.RecordListAdapter
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.station.AnalyticsManage
import com.galrezo.freeplay.playlet.R

class RecordClickListener constructor(
    @JvmField val adapter: RecordListAdapter, @JvmField val playlet: Playlet, @JvmField val position: Int,
    @JvmField val holder: RecordListAdapter.VideoViewHolder) : View.OnClickListener {


    override fun onClick(view: View?) {
        val item = this.playlet
        val recordAdapter = this.adapter
        val context = recordAdapter.context
        // With no context, nothing happens in either mode.
        if (context != null) {
            if (!recordAdapter.editMode) {
                val manage = AnalyticsManage
                manage.playerOpen(
                    MyApplication.appContext, item.id,
                    item.watchingEpisodeIndex.toString(),
                    item.watchingEpisodeIndex, "3", "1", "1",
                    null, null, 0
                )
                val partnerId = item.partnerId

                // The null check is folded in, so only a partner id of exactly 17 opens the CSJ
                // activity, and a missing id opens the other one.
                if (partnerId == null || partnerId != 17) {
                    // This branch uses the adapter's context, while the CSJ branch below uses the
                    // application context.
                    CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(
                        context,
                        item.watchingEpisodeVideoUrl,
                        0.toLong(),
                        item.id,
                        item.watchingEpisodeIndex.toString(),
                        false,
                        false
                    )
                } else {
                    CSJVideoDecActivity.Launcher.start2(
                        MyApplication.appContext,
                        item
                    )
                }
            } else {
                val playlets = recordAdapter.playlets
                if (playlets != null) {
                    // A position at or past the list's end is ignored, so position 5 in a 5-item
                    // list does nothing.
                    if (playlets.size > this.position) {
                        // In edit mode, isFollowing serves as an inverted selection flag where 1
                        // means unselected. A tap sets it to 0 and adds the item.
                        if (recordAdapter.playlets!![this.position].isFollowing == 1) {
                            item.isFollowing = 0
                            recordAdapter.playlets!![this.position].isFollowing = 0
                            recordAdapter.selectedItems!!.add(
                                item
                            )
                            val selectIcon = this.holder.selectIcon
                            if (selectIcon != null) {
                                selectIcon.setImageResource(R.mipmap.radiobutton_selected)
                            }
                        } else {
                            // Deselecting removes the item by equality and sets the flag back to 1
                            // on both the bound item and the list entry.
                            recordAdapter.selectedItems!!.remove(
                                item
                            )
                            recordAdapter.playlets!![this.position].isFollowing = 1
                            item.isFollowing = 1
                            val selectIcon = this.holder.selectIcon
                            if (selectIcon != null) {
                                selectIcon.setImageResource(R.mipmap.radiobutton_edit_default)
                            }
                        }
                        val listener = recordAdapter.selectListener
                        if (listener != null) {
                            // Reports the total selected count, not the change, after every
                            // toggle.
                            listener.onItemSelected(recordAdapter.selectedItems!!.size)
                        }
                    }
                }
            }
        }
    }
}
