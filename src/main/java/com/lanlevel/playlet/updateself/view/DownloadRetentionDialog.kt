/*
 * A bottom-anchored dialog that neither the back key nor a touch outside can cancel, so the user
 * must press one of its buttons to close it; it loads no data.
 */
package com.lanlevel.playlet.updateself.view

import android.view.Gravity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.databinding.ZyDownloadRetentionDialogBinding

internal class DownloadRetentionDialog : BaseVBDialogFragment<ZyDownloadRetentionDialogBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun shouldCancelOnTouchOutside(): Boolean = false

    override fun allowCancel(): Boolean = false
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initViews() {
        // Both buttons only dismiss the dialog and report no choice.
        binding.confirmButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }

    }

    override fun initData() {

    }


}
