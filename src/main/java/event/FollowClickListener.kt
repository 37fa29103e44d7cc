package event

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import adapter.CollectionCancelHandler
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.dec.adapter.DecVideoAdapter
import com.lanlevel.playlet.module.dialog.CancelCollectionDialog
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.room.db.PlayletDbManager

/**
 * Follow button of an episode page (kind 1, the self-hosted player): following takes effect at
 * once; unfollowing asks first and is done by [CollectionCancelHandler] on the left button.
 */
class FollowClickListener(
    private val playlet: Playlet,
    private val adapter: DecVideoAdapter,
    private val view: ImageView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = adapter.context
        if (playlet.isFollowing == 0) {
            playlet.isFollowing = 1
            adapter.playlet.isFollowing = 1
            PlayletDbManager.update(playlet)
            view.setImageResource(R.drawable.btn_dec_follow_ok)
            ToastUtils.showShort(context.getString(R.string.successful_collection))
            CollectModel.watchPlaylet(1, playlet.id.toString())
        } else {
            val dialog = CancelCollectionDialog()
            dialog.arguments = Bundle().apply {
                putString("dialog_title", context.getString(R.string.cancel_collect_title))
                putString("dialog_content", context.getString(R.string.cancel_collect_content))
                putString("dialog_left_btn", context.getString(R.string.cancel_collect_left_button))
                putString("dialog_right_btn", context.getString(R.string.cancel_collect_right_button))
                putString("dialog_single_btn", null)
                putBoolean("dialog_cancelable", true)
                putBoolean("dialog_cancel_touch_outside", true)
            }
            dialog.callback = CollectionCancelHandler(adapter, playlet, view)
            BaseVBDialogFragment.showOnce(dialog, context as FragmentActivity)
        }
    }
}
