/*
 * A centered prompt dialog, with one or two buttons, driven by fragment arguments. shouldDisplay
 * loads the "dialog_*" strings and the cancel flag into fields and returns false when the content
 * is empty. initViews reads those fields, so it relies on shouldDisplay having run first. It then
 * chooses what to show, hooks each button to dismiss and call back, and routes the base dismiss
 * notice to onDismissed.
 */
package com.lanlevel.playlet.module.dialog

import android.view.Gravity
import android.view.View
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.databinding.ZyLayoutDialogCommonPromptBinding
import app.util.AppHelper
import app.util.AppUtils

class CommonPromptDialog : BaseVBDialogFragment<ZyLayoutDialogCommonPromptBinding>() {

    var title = ""
    var content = ""
    var leftButtonText = ""
    var rightButtonText = ""
    var singleButtonText = ""
    /**
     * Defaults to true and is replaced only by the "dialog_cancelable" argument; allowCancel hands
     * it to the base class.
     */
    private var cancelable = true

    var callback: CommonPromptCallback? = null

    override fun allowCancel(): Boolean {
        return cancelable
    }

    override fun shouldDisplay(): Boolean {
        // If arguments is null, the fields keep any values set through the public vars, so callers
        // may fill them directly.
        arguments?.let {
            title = it.getString("dialog_title", "")
            content = it.getString("dialog_content", "")
            leftButtonText = it.getString("dialog_left_btn", "")
            rightButtonText = it.getString("dialog_right_btn", "")
            singleButtonText = it.getString("dialog_single_btn", "")
            cancelable = it.getBoolean("dialog_cancelable", true)
            it.getBoolean("dialog_cancel_touch_outside", true)
        }
        // The content text is required: a bundle with only a title and buttons yields false and
        // the dialog is not shown.
        return !AppUtils.isEmpty(content)
    }

    override fun initViews() {
        if (AppUtils.isEmpty(title)) {
            binding.dialogTitle.visibility = View.GONE
            // Without a title the content becomes the top line, so it is centred horizontally.
            binding.dialogContent.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = title
        }
        if (AppUtils.isEmpty(content)) {
            binding.dialogContent.visibility = View.GONE
        } else {
            binding.dialogContent.visibility = View.VISIBLE
            binding.dialogContent.text = content
        }
        // An empty singleButtonText means the left/right pair; each keeps its layout label unless
        // a non-empty text was passed in.
        if (AppUtils.isEmpty(singleButtonText)) {
            binding.dialogSingleBtn.visibility = View.GONE
            binding.dialogLeftBtn.visibility = View.VISIBLE
            binding.dialogRightBtn.visibility = View.VISIBLE
            if (!AppUtils.isEmpty(leftButtonText)) {
                binding.dialogLeftBtn.text = leftButtonText
            }
            if (!AppUtils.isEmpty(rightButtonText)) {
                binding.dialogRightBtn.text = rightButtonText
            }
        } else {
            binding.dialogLeftBtn.visibility = View.GONE
            binding.dialogRightBtn.visibility = View.GONE
            binding.dialogSingleBtn.visibility = View.VISIBLE
            if (!AppUtils.isEmpty(singleButtonText)) {
                binding.dialogSingleBtn.text = singleButtonText
            }
        }

        // Handlers dismiss before notifying, so the callback sees the dialog already closing.
        AppHelper.debounceClicks(binding.dialogLeftBtn) {
            dismiss()
            callback?.onLeftButtonClick()
        }

        AppHelper.debounceClicks(binding.dialogRightBtn) {
            dismiss()
            callback?.onRightButtonClick()
        }

        AppHelper.debounceClicks(binding.dialogSingleBtn) {
            dismiss()
            callback?.onSingleButtonClick()
        }

        // Separate from the click callbacks; turns the base class's dismiss signal into
        // onDismissed.
        dismissListener = object : BaseVBDialogFragment.DismissListener {
            override fun onDismiss() {
                callback?.onDismissed()
            }
        }
    }

    interface CommonPromptCallback {
        fun onDismissed()

        fun onSingleButtonClick()

        fun onRightButtonClick()

        fun onLeftButtonClick()
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun initData() {

    }
}
