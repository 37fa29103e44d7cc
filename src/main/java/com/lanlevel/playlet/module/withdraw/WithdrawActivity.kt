package com.lanlevel.playlet.module.withdraw

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callback2.ResultDispatcher2
import app.loadstate.ResultObserver
import app.util.AppHelper
import app.withdraw.WithdrawAccountRequest
import app.withdraw.WithdrawListRequest
import app.withdraw.WithdrawResponseListener
import ad.overlay.ResponseHandler
import com.galrezo.freeplay.playlet.databinding.ActivityWithdrawBinding
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.module.withdraw.dialog.AccountZfbAffirmDialog
import com.lanlevel.playlet.module.withdraw.listener.AccountAffirmDialogListener
import com.lanlevel.playlet.module.withdraw.listener.WithdrawListListener
import com.lanlevel.playlet.network.response.Option
import com.lanlevel.playlet.network.response.WithdrawListResp
import com.lanlevel.playlet.util.ToastUtils

/**
 * 提现页: the WeChat (type 1) and Alipay (type 2) amount options, the balance and the apply.
 */
class WithdrawActivity : BaseVBActivity<ActivityWithdrawBinding>(), WithdrawListListener,
    AccountAffirmDialogListener {

    var withDrawModel: WithDrawModel? = null
    var welfareModel: WelfareModel? = null
    var selectedOption: Option? = null
    var withdrawAmount: String = ""
    var withdrawAccount: String = ""
    var wxAccount: String? = null
    var pendingWithdraw = false
    var cashNum = 0
    var adEncourageUnitId = 0
    var adEncouragePartnerUnitId: String? = null

    companion object {
        // The option highlighted in both lists: its amount and the list type it belongs to
        @JvmField
        var selectedAmount = 0.0
        @JvmField
        var selectedPosition = 0
    }

    override fun initViews() {
        withDrawModel = WithDrawModel()
        welfareModel = WelfareModel()
        selectedAmount = 0.0
        selectedPosition = 0
        AppHelper.debounceClicks(binding.icon) { finish() }
        AppHelper.debounceClicks(binding.actionText) { startWithdraw() }
    }

    override fun initListeners() {
        withDrawModel!!.withdrawList.observe(this, ResultObserver({}, {}, {}, ResultDispatcher2(this, 9)))
        withDrawModel!!.withdrawAccount.observe(this, ResultObserver({}, {}, {}, WithdrawResponseListener(this, 0)))
        welfareModel!!.welfareResult.observe(this, ResultObserver({}, {}, {}, WithdrawResponseListener(this, 1)))
        withDrawModel!!.withdrawApply.observe(this, ResultObserver({}, {}, {}, ResponseHandler(this, 4)))
    }

    override fun initData() {
        withDrawModel!!.request(WithdrawListRequest(), withDrawModel!!.withdrawListData)
    }

    override fun onResume() {
        super.onResume()
        // Account and balance may change on other screens (binding, rewards)
        withDrawModel?.request({ WithdrawAccountRequest()() }, withDrawModel!!.withdrawAccountData)
        welfareModel?.loadWelfareInfo()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(bean: Option, type: Int) {
        selectedOption = bean
        selectedAmount = bean.amount
        selectedPosition = type
        withdrawAmount = (bean.amount / 100.0).toString()
        binding.weChatRecycler.adapter?.notifyDataSetChanged()
        binding.alipayRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * Applies for the selected option: WeChat goes to the bound account (waiting for it when it
     * is not known yet), Alipay asks for the name and account first.
     */
    fun startWithdraw() {
        val option = selectedOption
        if (option == null) {
            ToastUtils.showShort("请选择提现金额")
            return
        }
        if (selectedPosition == 1) {
            if (TextUtils.isEmpty(wxAccount)) {
                pendingWithdraw = true
                ToastUtils.showShort("请先绑定微信")
                return
            }
            withdrawAccount = wxAccount!!
            withDrawModel!!.getWithdrawApplyData(option.id, 1, withdrawAccount, "")
        } else {
            BaseVBDialogFragment.showOnce(AccountZfbAffirmDialog(option.amount, this), this)
        }
    }

    override fun dialogClick(type: Int) {
    }

    override fun dialogZfbClick(name: String, account: String) {
        val option = selectedOption ?: return
        withdrawAccount = account
        withDrawModel!!.getWithdrawApplyData(option.id, 2, account, name)
    }

    /**
     * 提现规则: shows the rules text the option list came with.
     */
    class RuleClickAction(private val resp: WithdrawListResp, private val activity: WithdrawActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            AlertDialog.Builder(activity)
                .setMessage(resp.data?.rules)
                .setPositiveButton("知道了", null)
                .show()
        }
    }
}
