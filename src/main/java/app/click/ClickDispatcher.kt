/*
 * Runs one of several screen actions for every click, chosen by the integer kind given at
 * construction and applied to target after casting it to the type that kind expects. Kind 0 pushes
 * clicks into a coroutine channel, which is how debounceClick turns clicks into a Flow. The other
 * kinds act directly on a fragment, activity, dialog or list holder. The caller must pair each
 * kind with a target of the matching type, or the cast throws when the click arrives.
 */
package app.click

import android.text.TextUtils
import android.view.View
import app.callback2.fetchCategorySetting
import app.device.PublicParams
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.mine.NoOpCallback
import com.lanlevel.playlet.module.mine.SettingActivity
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog
import com.lanlevel.playlet.module.welfare.listener.NewSignInLookAdListener
import com.lanlevel.playlet.module.welfare.listener.WelfareDialogListener
import com.lanlevel.playlet.module.welfare.signin.SignInDialog
import com.lanlevel.playlet.module.withdraw.WithdrawActivity
import com.lanlevel.playlet.module.withdraw.holder.WithdrawListHolder
import com.lanlevel.playlet.module.withdraw.listener.WithdrawListListener
import com.lanlevel.playlet.network.response.SelfUpdateResp
import com.lanlevel.playlet.updateself.view.ForceUpdateDialog
import com.lanlevel.playlet.util.KeyboardUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.databinding.ActivityMemberBinding
import kotlinx.coroutines.channels.ProducerScope
import update.SelfUpdateChecker
import com.galrezo.freeplay.playlet.R

// Shared click listener: [kind] selects which screen's action runs on [target].
class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // trySend never suspends on the UI thread; if the channel cannot accept the value, the
            // click is dropped.
            0 -> (target as ProducerScope<Unit>).trySend(Unit)
            1 -> {
                val fragment = target as CategoryFragment
                // With no current tab, the category settings are requested into settingResult;
                // with a tab whose adapter list is empty, setTab re-applies that same tab.
                if (fragment.currentTab == null) {
                    val viewModel = fragment.viewModel
                    viewModel.request(::fetchCategorySetting, viewModel.settingResult)
                } else if (fragment.wrapperAdapter.data.size == 0) {
                    fragment.setTab(fragment.currentTab)
                }
            }
            2 -> (target as PlayletDetailActivity).onBackPressed()
            3 -> {
                val activity = target as MemberActivity
                // Flipping cbFirst lets a click anywhere on the view toggle the checkbox.
                if ((activity.binding as ActivityMemberBinding).cbFirst.isChecked) {
                    (activity.binding as ActivityMemberBinding).cbFirst.isChecked = false
                } else {
                    (activity.binding as ActivityMemberBinding).cbFirst.isChecked = true
                }
            }
            4 -> {
                val activity = target as SettingActivity
                // An empty or null latestVersion skips the comparison and falls through to the
                // toast.
                if (!TextUtils.isEmpty(PublicParams.latestVersion)) {
                    val latestVersion = PublicParams.latestVersion?.toInt()
                    // Only offer an update when the published version is newer than this build
                    if (latestVersion!! > 1000800) {
                        // The checker is kept on the activity, so it stays reachable after this
                        // click returns.
                        activity.updateChecker = SelfUpdateChecker()
                        // The response is filled from the update fields cached in PublicParams.
                        val resp = SelfUpdateResp()
                        resp.md5 = PublicParams.updateMd5
                        resp.content = PublicParams.updateContent
                        resp.fileUrl = PublicParams.updateFileUrl
                        resp.ver = PublicParams.latestVersion!!.toLong()
                        resp.policy = PublicParams.updatePolicy
                        activity.updateChecker!!.handleUpdateData(activity, resp, NoOpCallback())
                        // Returning here keeps the "latest version" toast from showing once the
                        // update flow has started.
                        return
                    }
                }
                ToastUtils.showShort("当前已是最新版本！")
            }
            5 -> {
                val activity = target as SearchActivity
                // The keyboard is hidden before finishing, while the activity's window still
                // exists.
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
            6 -> {
                val dialog = target as TreasureBoxDialog
                // The dialog is dismissed before the listener runs; a null listener makes the
                // click only close the dialog.
                dialog.dismiss()
                val listener: WelfareDialogListener? = dialog.dialogListener
                listener?.onDialogLookVideo()
            }
            7 -> {
                val dialog = target as SignInDialog
                val listener: NewSignInLookAdListener? = dialog.lookAdListener
                // Here the order is reversed: the listener is notified first, then the dialog
                // closes.
                listener?.signInSucceed()
                dialog.dismiss()
            }
            8 -> {
                val holder = target as WithdrawListHolder
                // The amount goes into a static field on WithdrawActivity, and then this holder's
                // views switch to the selected styling.
                WithdrawActivity.selectedAmount = holder.data!!.amount
                val background: View = holder.backgroundView
                background.background = MyApplication.instance.resources.getDrawable(R.mipmap.btn_withdrawal_selected)
                holder.amountView.setTextColor(MyApplication.instance.resources.getColor(R.color.withdraw_money_tv_color))
                holder.hintView.setTextColor(MyApplication.instance.resources.getColor(R.color.withdraw_money_tv_color))
                val listener: WithdrawListListener? = holder.listener
                // The listener receives the holder's data and position after the styling has
                // changed.
                listener?.onClick(holder.data!!, holder.position)
            }
            else -> (target as ForceUpdateDialog).dismiss()
        }
    }
}
