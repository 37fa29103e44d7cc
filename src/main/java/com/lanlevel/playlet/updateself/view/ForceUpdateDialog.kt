/*
 * Shows a self-update offer from a SelfUpdateResp in a centred dialog that the user can cancel.
 * The caller sets updateInfo before the fragment initialises. initData then fills in the content,
 * the version and the button label on the main thread, and switches to the forced label and
 * forceLevel 4 when the policy is 4. initViews makes close and confirm dismiss the dialog and
 * passes the cancel and update clicks to ClickHandler instances built with codes 9 and 3.
 */
package com.lanlevel.playlet.updateself.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import app.ui.ClickHandler
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ZyDialogForceUpdateBinding
import download.DialogListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lanlevel.playlet.network.response.SelfUpdateResp

internal class ForceUpdateDialog : BaseVBDialogFragment<ZyDialogForceUpdateBinding>() {

    var updateInfo: SelfUpdateResp? = null
    var callback: DialogListener? = null
    /**
     * Starts at 0 and becomes 4 only when an offer with policy 4 is shown; nothing here sets it
     * back.
     */
    var forceLevel: Int? = 0
    companion object {
        const val REQUEST_CODE = 0
    }
    override fun shouldCancelOnTouchOutside(): Boolean = true

    override fun allowCancel(): Boolean = true
    var mContext: Context? = null
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The view updates are posted to the main dispatcher, so they run after initData has
        // returned.
        GlobalScope.launch(Dispatchers.Main) {
            // If updateInfo is null, all three texts keep their layout defaults.
            updateInfo.let { info ->
                if(info != null){
                    binding.contentText.setText(
                        "${info?.content}" + "\n"
                    )
                    // The version number is turned into dotted text by string replacement, for
                    // example ver 1008 becomes "1/8", then "1.08", and is shown after the 版本：
                    // prefix.
                    binding.versionText.setText(
                        "版本：" + "${
                            info?.ver.toString().replace("00", "/")
                                .replace("0", ".")
                                .replace("/", ".0")
                        }"
                    )
                    binding.updateText.setText(
                        if (info?.policy == 4) {
                            forceLevel = 4
                            getString(R.string.text_btn_force_update)
                        } else getString(R.string.text_btn_update)
                    )
                }

            }
            binding.updateText.getText().let {
                if (it.equals(getString(R.string.text_btn_force_update))) {
                }
            }
        }
    }

    /**
     * Close and confirm just dismiss the dialog; "later" keeps the offer's policy first; the
     * update text starts, pauses or restarts the download.
     */
    override fun initViews() {
        GlobalScope.launch(Dispatchers.Main) {
            binding.closeButton.setOnClickListener {
                dismiss()
            }
            binding.confirmButton.setOnClickListener {
                dismiss()
            }
            binding.cancelButton.setOnClickListener(app.ui.handlers.ClickHandler(this@ForceUpdateDialog, 9))
            binding.updateText.setOnClickListener(ClickHandler(this@ForceUpdateDialog, 3))
        }

    }

}
