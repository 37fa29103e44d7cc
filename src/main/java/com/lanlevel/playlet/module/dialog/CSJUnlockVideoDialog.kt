package com.lanlevel.playlet.module.dialog

import android.view.Gravity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogDecCsjUnlockBinding
import app.util.AppHelper

class CSJUnlockVideoDialog : BaseVBDialogFragment<DialogDecCsjUnlockBinding>() {

    override fun getThemeResId(): Int = R.style.MyDialog
    override fun getGravity(): Int = Gravity.CENTER

    override fun shouldDisplay(): Boolean = true

    /**
     * The base dialog is told cancelling is not allowed, so closing only goes through the three
     * buttons below.
     */
    override fun allowCancel(): Boolean = false

    override fun initData() {

    }

    /**
     * A button tap runs onPrepareDismiss once in its handler and again here, so it must stay safe
     * to call repeatedly.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // runCatching swallows any exception from onPrepareDismiss once the super dismiss has
        // already run.
        runCatching {
            onPrepareDismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        runCatching {
            onPrepareDismiss()
        }
    }

    var callback: UnlockVideoCallback? = null

    override fun initViews() {
        binding.imageIcon.let { view ->
            AppHelper.debounceClicks(view) {
                onPrepareDismiss()
                callback?.onClose()
                dismissAllowingStateLoss()
            }
        }
        binding.primaryText.let { view ->
            AppHelper.debounceClicks(view) {
                onPrepareDismiss()
                // The play button reports isVideo = false and the single button reports isVideo =
                // true.
                callback?.onUnlock(false)
                dismissAllowingStateLoss()
            }
        }
        binding.secondaryText.let { view ->
            AppHelper.debounceClicks(view) {
                onPrepareDismiss()
                callback?.onUnlock(true)
                dismissAllowingStateLoss()
            }
        }

        dismissListener = UnlockDismissListener()
    }

    fun onPrepareDismiss() {

    }

    interface UnlockVideoCallback {
        fun onClose()
        fun onUnlock(isVideo: Boolean)
    }

    private class UnlockDismissListener : BaseVBDialogFragment.DismissListener {
        override fun onDismiss() {

        }
    }
}
