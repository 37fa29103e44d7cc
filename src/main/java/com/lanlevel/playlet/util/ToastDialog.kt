/*
 * A centred, cancellable dialog that shows diagnostic text: the channel, the device id, the
 * version, the OS API level and the trusted id, uid, oaid and wid values taken from PublicParams.
 */
package com.lanlevel.playlet.util

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.view.Gravity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.BuildConfig
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogToastLayoutBinding
import app.device.PublicParams

internal class ToastDialog : BaseVBDialogFragment<DialogToastLayoutBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun initViews() {
        // Any exception thrown while the text is built leaves the title unchanged and skips the
        // dismiss timer.
        try {
        val debugMsg: StringBuilder = java.lang.StringBuilder()
        // The Kotlin vararg append adds the label and the value one after the other.
        debugMsg.append("Channel=", "sl_meizu_mubao")
            .append("\nDevice-Id=", PublicParams.deviceId.toString())
        debugMsg.append("\nversion=1.0.8.0")
        debugMsg.append("\nOs-Ver=" + Build.VERSION.SDK_INT)
        debugMsg.append("\nTrusted-Id=", PublicParams.trustedId.toString())
            .append("\nUid=", PublicParams.uid.toString())
            .append("\nOaid=", PublicParams.oaid.toString())
            .append("\nWid=", PublicParams.wid)
        binding.title.setText(debugMsg)
        // A Handler with no arguments posts to the current thread's looper. After 8000 ms the
        // dialog dismisses itself, but only in debug builds; otherwise it stays until the user
        // cancels it.
        Handler().apply {
            postDelayed({
                if (BuildConfig.DEBUG ) dismiss()
            }, 8000)
        }
        }catch ( _:Throwable){

        }
    }

    override fun allowCancel(): Boolean = true

    override fun getThemeResId(): Int {
        return R.style.Dialog_Download_Apk
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }

    override fun isDecorPaddingRemoved(): Boolean {
        return false
    }


}
