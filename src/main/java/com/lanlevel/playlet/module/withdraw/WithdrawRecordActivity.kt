/*
 * Shows the withdrawal history. initViews creates a WithDrawModel and starts the record request
 * into its withdrawRecordData. initListeners then attaches a ResultObserver to the read-only
 * withdrawRecord stream. A tapped record arrives through the WithdrawRecordListener onClick and
 * opens a WithdrawRecordDialog for it.
 */
package com.lanlevel.playlet.module.withdraw

import androidx.constraintlayout.core.state.e_2 as SwitchingCallback
import androidx.constraintlayout.core.state.d_2 as SwitchingFooterCallback
import androidx.constraintlayout.core.state.c_2 as SwitchingHeaderCallback
import app.callback2.ResultDispatcher
import app.loadstate.ResultObserver
import app.withdraw.WithdrawRecordRequest
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.withdraw.listener.WithdrawRecordListener
import com.lanlevel.playlet.network.response.Record
import com.lanlevel.playlet.network.response.WithdrawRecordResp
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityWithdrawRecordBinding

class WithdrawRecordActivity :
    BaseTitleVBActivity<ActivityWithdrawRecordBinding>(),
    WithdrawRecordListener{
    private var model: WithDrawModel? = null

    override fun getTitleText(): String {
        return getString(R.string.withdraw_record_tv)
    }

    override fun getStatusBarMode(): Int {
        return 2
    }

    override fun initViews() {
        super.initViews()
        // model must exist before initListeners runs. If it were still null there, the safe calls
        // would skip observe and the record results would go unseen.
        model = WithDrawModel()
        model!!.request(WithdrawRecordRequest(), model!!.withdrawRecordData)
    }

    override fun initData() {

    }
    override fun initListeners() {
        // loading, apiError, otherError and success callbacks
        model?.withdrawRecord?.observe(this, ResultObserver<WithdrawRecordResp>(SwitchingHeaderCallback(23), SwitchingFooterCallback(16), SwitchingCallback(24), ResultDispatcher(this, 10)))
    }

    /**
     * The tapped record goes into the dialog's constructor. A null bean would make the dialog
     * dismiss itself in its initViews.
     */
    override fun onClick(bean: Record) {
        BaseVBDialogFragment.showOnce(WithdrawRecordDialog(bean), this)
    }
    companion object{
        const val DEFAULT_TYPE = 0
    }
}
