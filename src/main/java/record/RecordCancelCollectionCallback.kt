/*
 * Reacts to the cancel-collection dialog, where only the left button does anything. It clears the
 * playlet's follow flag, restores the row's collect label and default icon, saves the playlet
 * locally and then tells CollectModel. The other three callbacks do nothing.
 */
package record

import com.lanlevel.playlet.module.dialog.CancelCollectionDialog
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.module.record.adapter.RecordListAdapter
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.galrezo.freeplay.playlet.R

class RecordCancelCollectionCallback(
    @JvmField val playlet: Playlet,
    @JvmField val holder: RecordListAdapter.VideoViewHolder) : CancelCollectionDialog.CancelCollectionCallback {

    override fun onDismissed() {
    }

    override fun onLeftButtonClick() {
        val item = this.playlet
        val viewHolder = this.holder
        // The flag is cleared before the database update, so the saved record already marks the
        // item as not followed.
        item.isFollowing = 0
        val favoriteText = viewHolder.favoriteText
        if (favoriteText != null) {
            favoriteText.text = "收藏"
        }
        val favoriteIcon = viewHolder.favoriteIcon
        if (favoriteIcon != null) {
            favoriteIcon.setImageResource(R.mipmap.ic_mark_default)
        }
        val dbManager = PlayletDbManager
        val repo = dbManager
        // The row's views are updated before persisting, and a missing label or icon only skips
        // that view, not the save.
        repo.update(item)
        val collectModel = CollectModel
        val playletId = item.id.toString()
        collectModel.watchPlaylet(0, playletId)
    }

    override fun onRightButtonClick() {
    }

    override fun onSingleButtonClick() {
    }
}
