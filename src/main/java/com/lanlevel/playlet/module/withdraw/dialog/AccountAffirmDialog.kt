package com.lanlevel.playlet.module.withdraw.dialog

import android.view.Gravity
import app.util.AppHelper
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogAccountAffirmBinding

/**
 * Declares the gravity and the two lifecycle hooks of the base dialog; the OK button closes it.
 */
class AccountAffirmDialog : BaseVBDialogFragment<DialogAccountAffirmBinding>() {


    /**
     * Gravity.CENTER places this dialog in the middle of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {

    }

    override fun initViews() {
        AppHelper.debounceClicks(binding.root.findViewById(R.id.ok_button)) {
            dismiss()
        }
    }
}
