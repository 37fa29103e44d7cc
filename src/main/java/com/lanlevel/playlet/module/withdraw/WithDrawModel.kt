/*
 * Holds the LiveData streams for the withdrawal screens: option list, record history, account and
 * apply result, each wrapped in LoadResult. Screens observe the read-only views. The first three
 * Mutable holders are public, so callers can pass them to the inherited request helper themselves.
 * The apply holder is private, so only the signed getWithdrawApplyData call fills it.
 */
package com.lanlevel.playlet.module.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.PublicParams
import app.loadstate.LoadResult
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.WithdrawAccountResp
import com.lanlevel.playlet.network.response.WithdrawApplyResp
import com.lanlevel.playlet.network.response.WithdrawListResp
import com.lanlevel.playlet.network.response.WithdrawRecordResp
import com.galrezo.freeplay.playlet.BuildConfig
import network.ApiClients

class WithDrawModel : BaseViewModel() {
    val withdrawListData = MutableLiveData<LoadResult<WithdrawListResp>>()
    val withdrawList: LiveData<LoadResult<WithdrawListResp>>
        get() {
            return withdrawListData
        }
    val withdrawRecordData = MutableLiveData<LoadResult<WithdrawRecordResp>>()
    val withdrawRecord: LiveData<LoadResult<WithdrawRecordResp>>
        get() {
            return withdrawRecordData
        }
    val withdrawAccountData = MutableLiveData<LoadResult<WithdrawAccountResp>>()
    val withdrawAccount: LiveData<LoadResult<WithdrawAccountResp>>
        get() {
            return withdrawAccountData
        }
    private val withdrawApplyData = MutableLiveData<LoadResult<WithdrawApplyResp>>()
    val withdrawApply: LiveData<LoadResult<WithdrawApplyResp>>
        get() {
            return withdrawApplyData
        }
    /**
     * Sends a withdrawal application. Observers of withdrawApply get the result because
     * withdrawApplyData is the target handed to request.
     */
    fun getWithdrawApplyData(id: Int,
                      pay_channel: Int,
                      alipay_account: String,
                      true_name: String){
        // The signed text keeps its keys in alphabetical order with the build-time secret last,
        // and any change to the order or format changes the hash. For example, id=5,
        // pay_channel=1, account a and name b give
        // alipay_account=a&id=5&pay_channel=1&true_name=b&signSecret=… before md5.
        val sign = PublicParams.md5(String.format("alipay_account=%s&id=%s&pay_channel=%s&true_name=%s&signSecret=%s",alipay_account,id,pay_channel,true_name, BuildConfig.SIGN_SECRET))
        request({
            ApiClients.apiService.withdrawApply(id, pay_channel, alipay_account, true_name, sign)
        },withdrawApplyData)
    }
}
