/*
 * Toggles whether a playlet is followed when its collect icon is clicked. The new state is written
 * to both Playlet objects, the playlet is saved through PlayletDbManager, the icon is swapped, and
 * CollectModel.watchPlaylet is told 1 for follow or 0 for unfollow; only a follow shows a toast. A
 * snapshot taken before the change lets the catch put the fields, the stored row and the icon
 * back.
 */
package homevideo

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanlevel.playlet.R
import com.lanlevel.playlet.module.home.video.adapter.HomeVideoAdapter
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.util.ToastUtils
import app.webp.WebpImageTarget

class CollectClickListener(
    private val playlet: Playlet,
    private val videoBean: Playlet,
    private val adapter: HomeVideoAdapter,
    private val collectView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val playlet = playlet
        val videoBean = videoBean
        val adapter = adapter
        val mCollectView = collectView
        // Taken before any change so that the catch can restore both objects.
        val wasFollowing = playlet.isFollowing
        val videoWasFollowing = videoBean.isFollowing
        try {
            // Only playlet decides the direction; videoBean is set to match it, whatever its own
            // value was.
            if (playlet.isFollowing == 0) {
                videoBean.isFollowing = 1
                playlet.isFollowing = 1
                PlayletDbManager.update(playlet)
                Glide.with(adapter.context)
                    .load(R.drawable.img_playlet_collect_2)
                    .listener(WebpImageTarget(mCollectView))
                    .into(mCollectView)
                ToastUtils.showShort(adapter.context.resources.getString(R.string.successful_collection))
                CollectModel.watchPlaylet(1, playlet.id.toString())
            } else {
                // Any throwable below restores the previous follow state.
                videoBean.isFollowing = 0
                playlet.isFollowing = 0
                PlayletDbManager.update(playlet)
                mCollectView.setImageResource(R.mipmap.img_playlet_collect)
                CollectModel.watchPlaylet(0, playlet.id.toString())
            }
        } catch (anException: Throwable) {
            Log.e("CollectClickListener", "Failed to change follow state", anException)
            videoBean.isFollowing = videoWasFollowing
            playlet.isFollowing = wasFollowing
            // A failing save during the restore is logged and swallowed, so the icon is still
            // reset.
            try {
                PlayletDbManager.update(playlet)
            } catch (restoreException: Throwable) {
                Log.e("CollectClickListener", "Failed to restore follow state", restoreException)
            }
            // Cancels any pending Glide load so that it cannot overwrite the restored icon.
            Glide.with(adapter.context).clear(mCollectView)
            if (wasFollowing == 0) {
                mCollectView.setImageResource(R.mipmap.img_playlet_collect)
            } else {
                Glide.with(adapter.context)
                    .load(R.drawable.img_playlet_collect_2)
                    .listener(WebpImageTarget(mCollectView))
                    .into(mCollectView)
            }
        }
    }
}
