/*
 * Drives a forced self-update by showing a dialog for the given update info, then starting,
 * pausing or installing the APK download according to the state codes passed to
 * onDownloadStateChanged. It acts as the download callback itself, so completion triggers
 * installation and errors show a toast. Both of those hop to the main dispatcher because they may
 * arrive off it. The activity, update info, dialog and lazily created downloader are held as
 * nullable fields shared across these callbacks.
 */
package update

import androidx.fragment.app.FragmentActivity
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.updateself.view.ForceUpdateDialog
import com.lanlevel.playlet.network.response.SelfUpdateResp
import com.lanlevel.playlet.util.ToastUtils
import download.DialogListener
import download.DownloadTask
import download.Downloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.DownloadCallback

class ForceUpdateManager(
    activity: FragmentActivity,
    selfUpdateInfo: SelfUpdateResp
) : DownloadCallback, DialogListener {

    private var activity: FragmentActivity? = activity
    private var updateInfo: SelfUpdateResp? = selfUpdateInfo
    private var dialog: ForceUpdateDialog? = null
    private var downloader: Downloader? = null

    override fun onDownloadStateChanged(state: Int?) {
        when(state) {
            // The downloader is created once and reused; each start re-registers this instance as
            // its callback and launches a new DownloadTask on GlobalScope, so the work is not tied
            // to the activity's lifecycle.
            2 -> { // start download
                if (downloader == null) {
                    downloader = Downloader()
                }
                updateInfo?.let { info ->
                    downloader?.let {
                        it.callback = this
                        GlobalScope.launch(block = DownloadTask(it, info))
                    }
                }
            }
            3 -> { // pause download
                downloader?.let {
                    // Cancels the in-flight call, if any, and clears it so a later start launches
                    // fresh; the pause is then reported through the downloader's callback, which
                    // is this instance after a start.
                    it.call?.let({it2->it2.cancel()})
                    it.call = null
                    it.callback?.onDownloadPaused()
                }
            }
            4 -> { // install the downloaded apk
                // Returns without installing when no update info is held.
                UpdateUtil.installApk(updateInfo?: return)
            }
        }
    }

    override fun onDownloadPaused() {
    }

    override fun onDownloadError(error: String) {
        GlobalScope.launch(Dispatchers.Main) {
            ToastUtils.showShort(MyApplication.appContext.getString(R.string.zy_download_failed))
        }
    }

    override fun onDownloadCompleted() {
        GlobalScope.launch(Dispatchers.Main) {
            val nonNullUpdateInfo = updateInfo ?: return@launch
            UpdateUtil.installApk(nonNullUpdateInfo)
        }
    }

    override fun onDialogDismissed() {

    }

    fun showDialog() {
        activity?.let { nonNullActivity ->
            updateInfo?.let { nonNullUpdateInfo ->
                val newDialog = ForceUpdateDialog()
                // The dialog gets the application context rather than the activity, and this
                // manager as its callback.
                newDialog.mContext = nonNullActivity.applicationContext
                newDialog.updateInfo = nonNullUpdateInfo
                newDialog.callback = this
                dialog = newDialog
            }
            // If no update info is held, dialog keeps its earlier value, which is null unless
            // showDialog already built one, so nothing is shown on a first call.
            dialog?.showOnce(nonNullActivity)
        }
    }
}
