/*
 * One click listener for many screens: the type chosen at construction decides how target is cast
 * and which action runs, so target must be of the class that matches its type or the cast throws
 * ClassCastException. Types 0 to 8 each map to one screen or dialog, and any other value treats
 * target as a HomeTaskRemovableView.
 */
package app.list.interaction

import update.UpdateUtil
import android.view.View
import app.device.PublicParams
import com.lanlevel.playlet.module.classify.ClassifyCommonFragment
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.pursuit.PursuitActivity
import com.lanlevel.playlet.module.pursuit.PursuitFragment
import com.lanlevel.playlet.module.record.HistoryRecordActivity
import com.lanlevel.playlet.module.record.RecordFragment
import com.lanlevel.playlet.module.web.CommonWebViewActivity
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog
import com.lanlevel.playlet.module.welfare.signin.EverydaySignInDialog
import com.lanlevel.playlet.updateself.view.DownloadRetentionDialog
import com.lanlevel.playlet.util.ToastUtils
import com.lanlevel.playlet.widgets.HomeTaskRemovableView
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogEveryDaySignInBinding
import com.galrezo.freeplay.playlet.databinding.FragmentRecommendBinding
import com.galrezo.freeplay.playlet.databinding.LayoutActivityCommonWebviewBinding
import app.event.EventBus

class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Retry tap in a load-more footer.
            0 -> {
                val h = target as LoadMoreHandler
                // Only states 3 and 1 change anything: they set state 2 first, so further taps
                // while it is 2 request nothing more. With no listener, the state still becomes 2
                // but no load is started.
                val state = h.loadState
                // States 3 and 1 switch to loading (2) and ask the load-more listener for more
                if (state == 3) {
                    if (state != 2) {
                        h.loadState = 2
                        h.loadMoreListener?.onLoadMore()
                    }
                } else if (state == 1 && state != 2) {
                    h.loadState = 2
                    h.loadMoreListener?.onLoadMore()
                }
            }
            // Shows the loading state before asking for the category page again with the
            // fragment's current page, plan and page ids; nothing loads if the view model is null.
            1 -> {
                val f = target as ClassifyCommonFragment
                f.STATE_LOADING.let { f.showState(it) }
                f.viewModel?.loadCategory(f.pageNumber, f.planId, f.pageId)
            }
            // Hides the empty view (8 is View.GONE) and shows the loading layout (0 is
            // View.VISIBLE) before reloading.
            2 -> {
                val f = target as RecommendFragment
                (f.binding as FragmentRecommendBinding).emptyView.root.setVisibility(8)
                (f.binding as FragmentRecommendBinding).loadingLayout.setVisibility(0)
                // Throws NullPointerException if the main view model is not set.
                f.mainViewModel!!.getHomeChoiceData(f.pageNumber)
            }
            // Closes the host only when it is a PursuitActivity; the jump event is posted either
            // way.
            3 -> {
                val f = target as PursuitFragment
                if (f.activity is PursuitActivity) {
                    (f.activity as PursuitActivity).finish()
                }
                EventBus.post(1, "Jump_to_theater")
            }
            // Same as type 3, but for a record fragment hosted in HistoryRecordActivity.
            4 -> {
                val f = target as RecordFragment
                if (f.activity is HistoryRecordActivity) {
                    (f.activity as HistoryRecordActivity).finish()
                }
                EventBus.post(1, "Jump_to_theater")
            }
            // A network type of -1 means no network, so a toast is shown and the page is left as
            // it is.
            5 -> {
                val a = target as CommonWebViewActivity
                if (UpdateUtil.getAvailableNetworkType2(a.applicationContext) == -1) {
                    ToastUtils.showShort(a.resources.getString(R.string.zy_no_network_error))
                } else {
                    a.showLoading()
                    (a.binding as LayoutActivityCommonWebviewBinding).zyWebView.clearView()
                    (a.binding as LayoutActivityCommonWebviewBinding).zyWebView.loadUrl(a.webUrl!!)
                }
            }
            // Dismisses first, then tells the dialog's listener to speed up; with no listener only
            // the dismiss happens.
            6 -> {
                val d = target as TreasureBoxDialog
                d.dismiss()
                d.dialogListener?.onDialogSpeedUp()
            }
            // In sign-in state 0 the tap signs in with the dialog's task, and nothing happens if
            // the task is null. In any other state the dialog closes, and unless the footer shows
            // its fixed label, the ad listener is asked to play a video with code 2.
            7 -> {
                val d = target as EverydaySignInDialog
                if (d.signInState == 0) {
                    val m = WelfareModel()
                    val item = d.task
                    if (item != null) {
                        m.signIn(item.taskId, item.currStage, d,
                            EverydaySignInDialog.SignInResultListener(d))
                    }
                } else {
                    d.dismiss()
                    if ((d.binding as DialogEveryDaySignInBinding).footerText.text != "立即看剧") {
                        d.task?.let { t ->
                            d.lookAdListener?.lookVideoAd(t, 2)
                        }
                    }
                }
            }
            8 -> {
                val d = target as DownloadRetentionDialog
                d.dismiss()
            }
            else -> {
                // Reached for type 8 only through the case above; every other unmatched type hides
                // the view's root, and a null root is skipped.
                val v = (target as HomeTaskRemovableView).rootView
                if (v != null) v.visibility = View.GONE
            }
        }
    }
}
