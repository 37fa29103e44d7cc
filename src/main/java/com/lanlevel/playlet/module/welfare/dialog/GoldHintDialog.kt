/*
 * Centred dialog fragment styled with CenterDialogTheme that inflates DialogGoldHintBinding and
 * performs no data loading or view setup of its own.
 */
package com.lanlevel.playlet.module.welfare.dialog

import android.view.Gravity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogGoldHintBinding

class GoldHintDialog : BaseVBDialogFragment<DialogGoldHintBinding>() {
    override fun getThemeResId(): Int {
        return R.style.CenterDialogTheme
    }

    override fun  getGravity (): Int {
        return Gravity.CENTER
    }

    override fun initData() {
    }

    override fun initViews() {
    }
}
