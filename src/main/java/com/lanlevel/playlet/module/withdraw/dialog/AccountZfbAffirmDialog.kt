/*
 * Shows an amount and collects a name and an account, then hands both to an
 * AccountAffirmDialogListener. The confirm button calls back and dismisses only when both inputs
 * are non-empty, while the close button just dismisses, and each dismissal hides the keyboard.
 */
package com.lanlevel.playlet.module.withdraw.dialog

import android.text.TextUtils
import android.view.Gravity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.withdraw.listener.AccountAffirmDialogListener
import com.lanlevel.playlet.util.KeyboardUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.databinding.DialogZfbAccountBinding
import app.util.AppHelper

/**
 * amount is divided by 100 before display, so 1500.0 shows as "15.0元". A dialog the framework
 * re-creates (rotation, process restore) has neither.
 */
class AccountZfbAffirmDialog(private var amount: Double = 0.0,
                             listener: AccountAffirmDialogListener? = null
) : BaseVBDialogFragment<DialogZfbAccountBinding>() {

    private var listener: AccountAffirmDialogListener? = listener

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {

    }

    /**
     * The keyboard is hidden here rather than in each click handler, so confirm, close and any
     * outside dismiss all reach it.
     */
    override fun dismiss() {
        super.dismiss()
        KeyboardUtils.hideSoftInput(binding.accountInput)
    }
    override fun initViews() {
        binding.amountView.text = "${amount / 100}元"
        AppHelper.debounceClicks(binding.zfbAccountAffirmBtn) {
            // TextUtils.isEmpty checks only length, so whitespace-only input passes; when either
            // input is empty, a toast shows and the dialog stays open.
            if (!TextUtils.isEmpty(binding.accountInput.text) && !TextUtils.isEmpty(binding.nameInput.text)) {
                // Name is passed first, then account, matching the interface parameter order.
                listener?.dialogZfbClick(binding.nameInput.text.toString(), binding.accountInput.text.toString())
                dismiss()
            } else {
                ToastUtils.showShort("名称或账户不能为空！")
            }
        }
        AppHelper.debounceClicks(binding.zfbAccountAffirmClose) {
            dismiss()
        }
    }
}
