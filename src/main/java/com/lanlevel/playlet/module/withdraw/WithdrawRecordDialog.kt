/*
 * Center-aligned dialog that shows one withdrawal record's account and title, plus either its
 * failure reason or its transfer time. It closes on a debounced button tap.
 */
package com.lanlevel.playlet.module.withdraw

import android.text.TextUtils
import android.view.Gravity
import app.util.AppHelper
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.network.response.Record
import com.galrezo.freeplay.playlet.databinding.DialogWithdrawRecordBinding

class WithdrawRecordDialog(bean: Record? = null) : BaseVBDialogFragment<DialogWithdrawRecordBinding>() {
    private var record: Record? = bean

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initViews() {
        if (record != null){
            binding.dialogWithdrawRecordAccount.text = record?.accountName
            // The failure label and reason appear only when transferDate is empty and reason is
            // not. For example, transferDate "" with reason "limit" shows the reason, while both
            // empty falls through to an empty transfer time.
            if (TextUtils.isEmpty(record?.transferDate) && !TextUtils.isEmpty(record?.reason)){
                binding.dialogWithdrawRecordTimeLabel.text = "失败原因:"
                binding.dialogWithdrawRecordTime.text = record?.reason
            }else{
                binding.dialogWithdrawRecordTimeLabel.text = "到账时间:"
                binding.dialogWithdrawRecordTime.text = record?.transferDate
            }
            binding.dialogWithdrawRecordTitle.text = record?.title
        }else{
            // With no record the dialog dismisses, but the button handler below is still attached.
            dismiss()
        }
        AppHelper.debounceClicks(binding.dialogWithdrawRecordBtn){
            dismiss()
        }
    }

    override fun initData() {

    }
}
