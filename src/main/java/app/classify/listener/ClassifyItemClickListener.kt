/*
 * Handles a tap on a classify list item in one of two modes, chosen by adapter.followVisible.
 * Normally it logs a player-open event, marks the playlet as selected, opens a playback screen,
 * and logs click events when exposeMode is non-zero. In follow-edit mode, which
 * ClassifyLongClickListener turns on, it flips the item's isFollowing flag, updates
 * followedPlaylets and the follow icon, and reports the new followedPlaylets size to the adapter's
 * listener.
 */
package app.classify.listener

import android.view.View
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.station.AnalyticsManage

class ClassifyItemClickListener(
    private val adapter: ClassifyListAdapter,
    private val playlet: Playlet,
    private val position: Int,
    private val holder: ClassifyListAdapter.VideoViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // False until a long press switches the adapter into follow-edit mode.
        if (!adapter.followVisible) {
            AnalyticsManage.playerOpen(
                MyApplication.appContext,
                playlet.id,
                playlet.watchingEpisodeIndex.toString(),
                playlet.watchingEpisodeIndex,
                adapter.categoryId.toString(),
                adapter.pendingCount.toString(),
                adapter.exposeMode.toString(),
                null,
                adapter.sortId,
                position
            )

            // The selection is stored as the playlet id, not as a position.
            adapter.selectedIndex = playlet.id
            adapter.refreshing = true
            // Playlets with partnerId 17 open in CSJVideoDecActivity; all others, including a null
            // partnerId, use CalnemexVideoDecActivity.
            if (playlet.partnerId != null && playlet.partnerId == 17) {
                CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, playlet)
            } else {
                CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(
                    MyApplication.appContext,
                    playlet.watchingEpisodeVideoUrl,
                    0L,
                    playlet.id,
                    playlet.watchingEpisodeIndex.toString(),
                    false,
                    false
                )
            }
            // 点击
            if (adapter.exposeMode != 0) {
                // The same exposeMode value is passed in both mode arguments.
                AnalyticsManage.theaterBlockClick(
                    MyApplication.appContext,
                    adapter.pageId,
                    adapter.pendingCount,
                    adapter.exposeMode,
                    adapter.exposeMode,
                    adapter.scrollState
                )

                // The last index argument is the holder position divided by 20 with integer
                // division, so position 45 gives 2.
                AnalyticsManage.resourcePlayletClick(
                    MyApplication.appContext,
                    playlet.id, adapter.pendingCount, "2",
                    holder.adapterPosition.toString(),
                    adapter.exposeMode,
                    adapter.pageId,
                    null,
                    holder.adapterPosition / 20,
                    2
                )
            }
        } else {
            // When playlets is null, or position is out of range, the tap changes nothing.
            adapter.playlets?.apply {
                if (this.size > position) {
                    // The list entry at position and the captured playlet are both updated, so
                    // they stay in agreement. An entry that was 1 goes to 0 and is added to
                    // followedPlaylets, and the reverse removes it. followedPlaylets must be
                    // non-null here.
                    if (adapter.playlets!![position].isFollowing == 1) {
                        playlet.isFollowing = 0
                        adapter.playlets!![position].isFollowing = 0
                        adapter.followedPlaylets!!.add(playlet)
                        holder.followIcon?.setImageResource(R.mipmap.playlet_follow)
                    } else {
                        adapter.playlets!![position].isFollowing = 1
                        adapter.followedPlaylets!!.remove(playlet)
                        playlet.isFollowing = 1
                        holder.followIcon?.setImageResource(R.mipmap.playlet_unfollow)
                    }

                    // Nothing is reported when no listener is set.
                    adapter.listener?.apply {
                        this.onItemSelected(adapter.followedPlaylets!!.size)
                    }
                }
            }

        }
    }
}
