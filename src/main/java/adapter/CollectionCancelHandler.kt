/*
 * Acts on the answer from the cancel-collection dialog, and only the left button does anything.
 * Pressing it clears the followed state, saves the playlet, resets the mark icon and sends a
 * cancel request through CollectModel.
 */
package adapter

import android.widget.ImageView
import com.lanlevel.playlet.module.dec.adapter.DecVideoAdapter
import com.lanlevel.playlet.module.dialog.CancelCollectionDialog
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.galrezo.freeplay.playlet.R

class CollectionCancelHandler(
    private val adapter: DecVideoAdapter,
    private val playlet: Playlet,
    private val view: ImageView
) : CancelCollectionDialog.CancelCollectionCallback {

    override fun onSingleButtonClick() {
    }

    override fun onLeftButtonClick() {
        // Both the adapter's playlet and this handler's playlet are cleared, but only the latter
        // is passed to the database update.
        adapter.playlet.isFollowing = 0
        playlet.isFollowing = 0

        PlayletDbManager.update(playlet)

        view.setImageResource(R.mipmap.ic_video_mark_default)
        CollectModel.watchPlaylet(0, playlet.id.toString())
    }

    override fun onRightButtonClick() {
    }

    override fun onDismissed() {
    }
}
