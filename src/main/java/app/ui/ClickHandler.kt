/*
 * One click listener serves several screens. The type picks the branch and also how the untyped
 * target is cast, so a target that does not match its type throws ClassCastException on click.
 * Type 0 reloads a category page, 1 clears saved search history, and 2 closes a treasure box
 * dialog before passing on its video request. Any other value drives the force-update dialog,
 * where each click steps forceLevel and recheckNetwork may reset it to 0.
 */
package app.ui

import android.view.View
import com.lanlevel.playlet.module.classify.ClassifyCommonFragment
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog
import com.lanlevel.playlet.updateself.view.ForceUpdateDialog
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import update.UpdateUtil

class ClickHandler(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                with(target as ClassifyCommonFragment) {
                    showState(STATE_LOADING)
                    // The loading state is shown before the request, which uses the fragment's
                    // current page number, plan id and page id.
                    viewModel?.loadCategory(pageNumber, planId, pageId)
                }
            }
            1 -> {
                with(target as SearchActivity) {
                    // Stores an empty JSON array under searchHistoryData, then hides the search
                    // bar.
                    SpUtils.putString2("searchHistoryData", "[]", true)
                    binding.searchBar.visibility = View.GONE
                }
            }
            2 -> {
                with(target as TreasureBoxDialog) {
                    dismiss()
                    dialogListener?.onDialogLookVideo()
                }
            }
            else -> {
                with(target as ForceUpdateDialog) {
                    val info = UpdateUtil.getAvailableNetworkType2(mContext!!)
                    // A result of -1 is treated as no network: forceLevel becomes 1 and a recheck
                    // is launched on the main dispatcher.
                    if (info == -1) {
                        ToastUtils.showShort(getString(R.string.zy_checking_network_settings))
                        forceLevel = 1
                        GlobalScope.launch(Dispatchers.Main) { recheckNetwork(this@with) }
                    } else {
                        // Levels 0 and 1 go to 2, 2 goes to 3, 3 goes back to 2, and 4 stays 4;
                        // any other value is left unchanged. For example, a first click at level 0
                        // sets level 2 and shows the restarting text.
                        when (forceLevel) {
                            0, 1 -> {
                                forceLevel = 2
                                binding.updateText.text = getString(R.string.zy_restarting_update)
                            }
                            2 -> {
                                forceLevel = 3
                                binding.updateText.text = getString(R.string.zy_btn_cancel)
                            }
                            3 -> {
                                forceLevel = 2
                                binding.updateText.text = getString(R.string.zy_restarting_update)
                            }
                            4 -> {
                                forceLevel = 4
                            }
                        }

                        binding.updateText.text.equals(getString(R.string.zy_update_now))

                        // The callback receives the level that was just set, and the dialog closes
                        // after every click made while a network is available.
                        callback?.onDownloadStateChanged(forceLevel)
                        ToastUtils.showShort("正在下载中，请稍候！")
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Waits a moment, then checks the network again; once one is back the button offers the
     * update anew.
     */
    private suspend fun recheckNetwork(dialog: ForceUpdateDialog) {
        // If there is still no network after 3000 ms, nothing changes and forceLevel stays 1, so
        // the next click starts another recheck.
        delay(3000)
        if (UpdateUtil.getAvailableNetworkType2(dialog.mContext!!) != -1) {
            dialog.forceLevel = 0
            dialog.binding.updateText.text = dialog.getString(R.string.zy_update_now)
        }
    }

}
