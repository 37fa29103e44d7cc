package com.lanlevel.playlet.module.dialog

import android.view.Gravity
import android.view.View
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.databinding.DialogCancelCollectionBinding
import app.util.AppHelper
import app.util.AppUtils

class CancelCollectionDialog : BaseVBDialogFragment<DialogCancelCollectionBinding>() {

    var title = ""
    var content = ""
    var leftButtonText = ""
    var rightButtonText = ""
    var singleButtonText = ""
    private var cancelable = true

    var callback: CancelCollectionCallback? = null

    override fun allowCancel(): Boolean {
        return cancelable
    }

    /**
     * When arguments exist, every field is overwritten, and a missing key becomes an empty string.
     * Without arguments, values assigned directly to the fields remain. Empty content keeps the
     * dialog from being shown.
     */
    override fun shouldDisplay(): Boolean {
        arguments?.let {
            title = it.getString("dialog_title", "")
            content = it.getString("dialog_content", "")
            leftButtonText = it.getString("dialog_left_btn", "")
            rightButtonText = it.getString("dialog_right_btn", "")
            singleButtonText = it.getString("dialog_single_btn", "")
            cancelable = it.getBoolean("dialog_cancelable", true)
            it.getBoolean("dialog_cancel_touch_outside", true)
        }
        return !AppUtils.isEmpty(content)
    }

    override fun initViews() {
        // With no title, the content text is centred horizontally to fill the space.
        if (AppUtils.isEmpty(title)) {
            binding.fifthText.visibility = View.GONE
            binding.firstText.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.fifthText.visibility = View.VISIBLE
            binding.fifthText.text = title
        }
        if (AppUtils.isEmpty(content)) {
            binding.firstText.visibility = View.GONE
        } else {
            binding.firstText.visibility = View.VISIBLE
            binding.firstText.text = content
        }
        // An empty single-button text selects the two-button layout. Left or right keep their
        // layout text when their own text is empty.
        if (AppUtils.isEmpty(singleButtonText)) {
            binding.fourthText.visibility = View.GONE
            binding.secondText.visibility = View.VISIBLE
            binding.thirdText.visibility = View.VISIBLE
            if (!AppUtils.isEmpty(leftButtonText)) {
                binding.secondText.text = leftButtonText
            }
            if (!AppUtils.isEmpty(rightButtonText)) {
                binding.thirdText.text = rightButtonText
            }
        } else {
            binding.secondText.visibility = View.GONE
            binding.thirdText.visibility = View.GONE
            binding.fourthText.visibility = View.VISIBLE
            if (!AppUtils.isEmpty(singleButtonText)) {
                binding.fourthText.text = singleButtonText
            }
        }

        // The dialog is dismissed before the callback runs, so the callback cannot rely on the
        // dialog still being shown.
        AppHelper.debounceClicks(binding.secondText) {
            dismiss()
            callback?.onLeftButtonClick()
        }

        AppHelper.debounceClicks(binding.thirdText) {
            dismiss()
            callback?.onRightButtonClick()
        }

        AppHelper.debounceClicks(binding.fourthText) {
            dismiss()
            callback?.onSingleButtonClick()
        }

        // onDismissed is reported through the base dismiss listener, separately from the button
        // callbacks.
        dismissListener = object : BaseVBDialogFragment.DismissListener {
            override fun onDismiss() {
                callback?.onDismissed()
            }
        }
    }

    interface CancelCollectionCallback {
        fun onDismissed()

        fun onSingleButtonClick()

        fun onRightButtonClick()

        fun onLeftButtonClick()
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun initData() {

    }
}
