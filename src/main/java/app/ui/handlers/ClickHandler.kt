/*
 * Routes every click to one of ten branches, chosen by the integer kind fixed at construction.
 * Each branch casts target to the screen, dialog or list holder it expects, so a mismatched kind
 * and target pair fails with ClassCastException only when the click happens. Branches either act
 * on the target directly (finish, dismiss, reset input, clear cache) or hand off to a listener or
 * callback that the target exposes. Kinds 0 to 8 have named constants, and every other value falls
 * to the last branch.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import app.toast.SignInRewardToast
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.mine.AboutActivity
import com.lanlevel.playlet.module.mine.SettingActivity
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.splash.SplashInfoDialog
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog
import com.lanlevel.playlet.module.welfare.holder.WelfareTimeHolder
import com.lanlevel.playlet.module.welfare.signin.SignInDialog
import com.lanlevel.playlet.module.withdraw.holder.WithdrawRecordHolder
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.updateself.view.ForceUpdateDialog
import com.lanlevel.playlet.util.CacheUtils
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.databinding.ActivitySettingBinding
import com.galrezo.freeplay.playlet.databinding.SearchMainLayoutBinding
import java.io.File
import java.io.IOException
import com.galrezo.freeplay.playlet.R

/**
 * 统一点击处理器，按 kind 分派到对应页面或弹窗的点击逻辑
 */
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kind codes are only compared inside onClick, so they must stay distinct and must not reuse a
     * value meant for the catch-all branch.
     */
    companion object {
        const val MEMBER_BACK = 0
        const val ABOUT_QQ = 1
        const val SETTINGS_CACHE = 2
        const val SEARCH_CLEAR = 3
        const val SPLASH_PRIVACY_AGREE = 4
        const val TREASURE_BOX_ACTION = 5
        const val WELFARE_TIME = 6
        const val SIGNIN_DIALOG_ACTION = 7
        const val WITHDRAW_RECORD = 8
    }

    /**
     * The clicked view v is ignored; the outcome depends only on kind and target.
     */
    override fun onClick(v: View) {
        when (kind) {
            MEMBER_BACK -> {
                val activity = target as MemberActivity
                activity.finish()
            }
            ABOUT_QQ -> {
                val activity = target as AboutActivity
                // QQ 号字符串资源
                val qqId = activity.resources.getString(R.string.qq_3653855044)
                // Any exception from parsing the URI or starting the activity, such as no
                // installed app handling the scheme, is caught and shown as a toast instead of
                // crashing.
                try {
                    val url = "mqq://card/show_pslcard?src_type=internal&version=1&uin=$qqId&card_type=person&source=sharecard" +
                            "tencent://AddContact/?fromId=45&fromSubId=1&subd=all&uin=$qqId&website=qq"
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("请检查是否安装QQ")
                }
            }
            SETTINGS_CACHE -> {
                val activity = target as SettingActivity
                val binding = activity.binding as ActivitySettingBinding
                // The size label is reset before deletion starts, so it reads 0M even if deletion
                // later throws.
                binding.rightText.setText("0M")
                try {
                    val cacheDir: File? = activity.cacheDir
                    // Deletion runs only when the directory is non-null and is a directory.
                    cacheDir?.let { if (it.isDirectory) CacheUtils.deleteRecursively(it) }
                    // The external cache is touched only while external storage is mounted,
                    // because externalCacheDir can be null otherwise.
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        val extDir: File? = activity.externalCacheDir
                        extDir?.let { if (it.isDirectory) CacheUtils.deleteRecursively(it) }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The toast is shown even when an IOException was caught above; other exception
                // types are not caught and skip it.
                ToastUtils.showShort("缓存已清除")
            }
            SEARCH_CLEAR -> {
                val activity = target as SearchActivity
                val binding = activity.binding as SearchMainLayoutBinding
                binding.searchInput.setText("")
                // The input is cleared first, then the screen returns to the hot state.
                activity.setViewState(activity.STATE_HOT)
            }
            SPLASH_PRIVACY_AGREE -> {
                val dialog = target as SplashInfoDialog
                // The dialog is dismissed and the click is logged before the optional callback
                // runs; a null callback is skipped.
                dialog.dismiss()
                AnalyticsManage.launchPrivacyAgreeClick(MyApplication.appContext)
                dialog.onAgreeCallback?.invoke()
            }
            TREASURE_BOX_ACTION -> {
                val dialog = target as TreasureBoxDialog
                // task must be set; the !! throws NullPointerException otherwise.
                val task = dialog.task!!
                // For example, extCoinAmount 50 with flowType 1 asks the listener for a video,
                // while flowType 2 or extCoinAmount 0 shows the reward toast.
                if (task.extCoinAmount > 0 && dialog.flowType != 2) {
                    dialog.dialogListener?.onDialogLookVideo()
                } else {
                    val toast = SignInRewardToast(dialog.requireContext())
                    dialog.task?.let {
                        toast.show(it.awardCoinNum, it.awardCashNum)
                    }
                    toast.setGravity(android.view.Gravity.CENTER, 0, 100)
                    toast.show()
                }
                // Both branches end by dismissing the dialog.
                dialog.dismiss()
            }
            WELFARE_TIME -> {
                val holder = target as WelfareTimeHolder
                // data must be non-null here or the !! throws.
                holder.completeListener.onDirectComplete(holder.data!!)
            }
            SIGNIN_DIALOG_ACTION -> {
                val dialog = target as SignInDialog
                // Only signInStatus 0 sends the sign-in request. Any other value takes the ad path.
                if (dialog.signInStatus == 0) {
                    val model = WelfareModel()
                    dialog.task?.let { task ->
                        val stageInfo = task.taskStage?.get(task.finishNum)
                        stageInfo?.let {
                            model.signIn(task.taskId, it.stage, dialog,
                                SignInDialog.SignInResultListener(dialog))
                        }
                    }
                } else {
                    dialog.dismiss()
                    dialog.task?.let { task ->
                        task.taskStage?.get(task.finishNum)?.let {
                            // The task's stage and award fields are overwritten from the selected
                            // entry, so the ad listener receives a task that already describes
                            // that stage.
                            task.currStage = it.stage
                            task.stage = it.stage
                            task.awardCoinNum = it.awardCoinNum
                            task.awardCashNum = it.awardCashNum
                            task.extCoinAmount = it.extCoinAmount
                            dialog.lookAdListener?.lookVideoAd(task, 2)
                        }
                    }
                }
            }
            WITHDRAW_RECORD -> {
                val holder = target as WithdrawRecordHolder
                // The arguments of a safe call are evaluated only when the listener is non-null,
                // so a null data crashes only when a listener is set.
                holder.listener?.onClick(holder.data!!)
            }
            else -> {
                // any other kind: ForceUpdateDialog button
                val dialog = target as ForceUpdateDialog
                dialog.updateInfo?.let {
                    // The update policy is stored asynchronously as a long under update_type;
                    // nothing is stored when updateInfo is null, and the dialog is still
                    // dismissed.
                    SpUtils.putLongAsync("update_type", it.policy.toLong())
                }
                dialog.dismiss()
            }
        }
    }
}
