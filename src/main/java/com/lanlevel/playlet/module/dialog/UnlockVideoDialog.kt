package com.lanlevel.playlet.module.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.ThreadUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.LayoutDialogUnlockVideoBinding
import app.util.AppUtils
import app.util.AppHelper

/**
 * 解锁视频对话框
 * 用于提示用户需要解锁视频，支持显示说明文字
 */
class UnlockVideoDialog : BaseVBDialogFragment<LayoutDialogUnlockVideoBinding>() {
    private var content = ""
    var singleButtonText = ""
    private var lockButtonText = ""


    private var countDownTimer:CountDownTimer? = null

    /**
     * 获取对话框主题资源ID
     * @return 主题资源ID
     */
    override fun getThemeResId(): Int = R.style.Style_Dialog_Video

    /**
     * 是否允许取消对话框
     * @return 是否允许取消
     */
    override fun allowCancel(): Boolean {
        // Not cancellable, so the dialog closes only through its own buttons.
        return false
    }

    /**
     * The timer is cancelled after the base dismiss. runCatching keeps any failure while
     * cancelling from escaping dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        runCatching {
            cancelTimer()
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        runCatching {
            cancelTimer()
        }
    }


    /**
     * Missing argument keys fall back to "". The dialog is shown only when "dialog_content" holds
     * a non-empty string, so initViews can rely on content being set.
     */
    override fun shouldDisplay(): Boolean {
        val args = arguments
        if (args != null) {
            content = args.getString("dialog_content", "")
            singleButtonText = args.getString("dialog_single_btn", "")
            lockButtonText = args.getString("dialog_lock_btn", "")
        }
        return !AppUtils.isEmpty(content)
    }

    /**
     * 获取对话框位置
     * @return 对话框在屏幕中的位置
     */
    override fun getGravity(): Int = Gravity.CENTER

    /**
     * 初始化数据
     * 当前实现为空
     */
    override fun initData() {

    }

    /**
     * 初始化视图
     * 设置对话框内容，并处理用户交互事件
     */
    override fun initViews() {
        // 设置对话框内容
        if (AppUtils.isEmpty(content)) {
            binding.textTwo.visibility = View.GONE
        } else {
            binding.textTwo.visibility = View.VISIBLE
            binding.textTwo.text = content
        }
        // For this exact content the play button is also set in a main-thread post. That post runs
        // after initViews returns, so its text replaces whatever the branch below sets, including
        // lockButtonText. If mainHandler is null, only the direct assignment below applies.
        if (content == getString(R.string.dialog_default_desc_12)) {
            ThreadUtils.mainHandler?.post {
                binding.textOne.visibility = View.VISIBLE
                binding.textOne.text = getString(R.string.dialog_play_ad_next)
            }
            binding.textOne.visibility = View.VISIBLE
            binding.textOne.text = getString(R.string.dialog_play_ad_next)
        }
        // With no single-button text, the secondary row is hidden and the play button carries
        // lockButtonText instead.
        if (AppUtils.isEmpty(singleButtonText)) {
            binding.container.visibility = View.GONE
            binding.textOne.visibility = View.VISIBLE
            binding.textOne.text = lockButtonText
        } else {
            binding.container.visibility = View.VISIBLE
            binding.textThree.text = singleButtonText
            binding.textOne.visibility = View.VISIBLE
            binding.textOne.text = getString(R.string.dialog_play_ad_next)
        }

        AppHelper.debounceClicks(binding.container) {
            cancelTimer()
            dismissAllowingStateLoss()
        }
        AppHelper.debounceClicks(binding.imageView) {
            cancelTimer()
            dismissAllowingStateLoss()
        }
        AppHelper.debounceClicks(binding.textOne) {
            // The action depends on the button's current label. Only the dialog_play_ad_next label
            // opens MemberActivity with 1 and logs the VIP click. Any other label just closes the
            // dialog.
            if (binding.textOne.text.equals(getString(R.string.dialog_play_ad_next))) {
                cancelTimer()
                dismissAllowingStateLoss()
                binding.textThree.text = singleButtonText
                MemberActivity.start(
                    MyApplication.appContext, 1
                )

                AnalyticsManage.playerUnlockVipClick(MyApplication.appContext)
            } else {
                cancelTimer()
                dismissAllowingStateLoss()

            }

        }

        // 设置消失事件监听器
        dismissListener = EmptyDismissListener()


    }

    /**
     * Clearing the reference means repeated calls from dismiss and the click handlers do nothing
     * after the first.
     */
    fun cancelTimer(){
        if(countDownTimer != null){
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * 对话框消失监听器
     * 处理对话框消失时的回调
     */
    class EmptyDismissListener : BaseVBDialogFragment.DismissListener {
        override fun onDismiss() {

        }
    }

    /**
     * 是否移除装饰区域的内边距
     * */
    override fun isDecorPaddingRemoved(): Boolean = true
}
