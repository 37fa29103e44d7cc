/*
 * Centered dialog whose text view and image view both just close it through debounced clicks;
 * initData is empty, and nothing is reported back to any caller.
 */
package com.lanlevel.playlet.module.withdraw.dialog

import android.view.Gravity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.databinding.DialogAccountItemBinding
import app.util.AppHelper

class AccountBindingDialog : BaseVBDialogFragment<DialogAccountItemBinding>() {

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {

    }

    override fun initViews() {
        //提示弹窗
        AppHelper.debounceClicks(binding.textView) {
            dismiss()
        }

        AppHelper.debounceClicks(binding.imageView) {
            dismiss()
        }
    }


}
