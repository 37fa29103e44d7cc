/*
 * Keeps one LiveData per welfare endpoint and fills each by passing an API call and its target to
 * BaseViewModel.request. Signed calls first build a query string and hash it with
 * PublicParams.md5, adding a secret suffix. Task detail, sign-in and award claims also register a
 * ResultObserver for the given lifecycle owner. They do this only on the first call, while their
 * listener field is still null; later calls just replace the stored listener. The public vals are
 * the same MutableLiveData objects as the private fields, so screens observe them directly.
 */
package com.lanlevel.playlet.module.welfare

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import androidx.constraintlayout.core.state.b_2
import app.device.PublicParams
import app.loadstate.LoadResult
import app.loadstate.ResultObserver
import app.callback2.ResultDispatcher
import app.welfare.AddAwardCallback

import com.lanlevel.playlet.module.welfare.listener.CompleteListener
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener
import com.lanlevel.playlet.module.welfare.listener.TaskDetailDataListener
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.AddAwardResp
import com.lanlevel.playlet.network.response.AwardListResp
import com.lanlevel.playlet.network.response.IndexTabResp
import com.lanlevel.playlet.network.response.TaskDetailResp
import com.lanlevel.playlet.network.response.TaskListResp
import com.lanlevel.playlet.network.response.UserBalanceResp
import com.lanlevel.playlet.network.response.UserSignResp
import com.lanlevel.playlet.network.response.WithdrawApplyResp

import network.ApiClients
import java.text.DecimalFormat

/**
 * Its listener fields and addAwardCallback persist between calls and decide whether an observer is
 * registered again.
 */
class WelfareModel : BaseViewModel() {

    private val taskListResult: MutableLiveData<LoadResult<TaskListResp>> =
        MutableLiveData()
    /**
     * Same object as taskListResult, not a copy, so observers of taskResult see every value
     * request posts.
     */
    val taskResult = taskListResult

    private val taskDetailResult: MutableLiveData<LoadResult<TaskDetailResp>> =
        MutableLiveData()
    val taskDetailLiveData = taskDetailResult
    /**
     * Stays null until the first loadTaskDetail call. That call assigns it and registers the
     * observer, so being non-null marks the observer as attached.
     */
    var taskDetailDataListener: TaskDetailDataListener? = null

    private val addAwardResult: MutableLiveData<LoadResult<AddAwardResp>> =
        MutableLiveData()
    val addAwardLiveData = addAwardResult
    var completeListener: CompleteListener? = null

    /** The latest award claimed; the one success observer reports on it. */
    var addAwardCallback: AddAwardCallback? = null

    private val userSignResult: MutableLiveData<LoadResult<UserSignResp>> =
        MutableLiveData()
    val userSignLiveData = userSignResult
    var newSignInListener: NewSignInListener? = null

    private val awardListResult: MutableLiveData<LoadResult<AwardListResp>> =
        MutableLiveData()
    val recordsResult = awardListResult

    private val userBalanceResult: MutableLiveData<LoadResult<UserBalanceResp>> =
        MutableLiveData()
    val welfareResult = userBalanceResult

    private val withdrawApplyResult: MutableLiveData<LoadResult<WithdrawApplyResp>> =
        MutableLiveData()

    private val indexTabResult: MutableLiveData<LoadResult<IndexTabResp>> =
        MutableLiveData()
    val indexTabLiveData = indexTabResult

    fun loadTaskList() {
        request({
            ApiClients.apiService.getTaskList()
        }, taskListResult)
    }

    fun loadTaskDetail(
        taskId: Int?,
        owner: LifecycleOwner,
        listener: TaskDetailDataListener
    ) {
        // A null taskId is rendered as the text task_id=null, and that exact text is what gets
        // hashed into sign.
        val params = "task_id=$taskId"
        val sign = PublicParams.md5("$params&signSecret=YOUR_SIGN_SECRET")
        request({
            ApiClients.apiService.getTaskDetail(taskId, sign)
        }, taskDetailResult)
        // Only the first call observes. removeObservers(owner) first clears any observers this
        // owner already has on the LiveData, so one observer per owner remains.
        if (taskDetailDataListener == null) {
            taskDetailDataListener = listener
            taskDetailLiveData.removeObservers(owner)
            taskDetailLiveData.observe(
                owner, ResultObserver(
                    onLoading = {
                    },
                    onApiError = {
                    },
                    onOtherError = {
                    },
                    onSuccess = ResultDispatcher(listener, 8)
                )
            )
        } else {
            taskDetailDataListener = listener
        }
    }

    fun signIn(
        taskId: Int,
        taskStage: Int,
        owner: LifecycleOwner,
        listener: NewSignInListener
    ) {
        // Keys are listed in alphabetical order here and in every other signed string. The hash
        // covers exactly this text plus the secret suffix.
        val params = "task_id=$taskId&task_stage=$taskStage"
        val sign = PublicParams.md5("$params&signSecret=YOUR_SIGN_SECRET")
        request({
            ApiClients.apiService.userSign(taskId, taskStage, sign)
        }, userSignResult)
        if (newSignInListener == null) {
            newSignInListener = listener
            userSignLiveData.removeObservers(owner)
            // The handlers read newSignInListener when a result arrives rather than capturing it.
            // A listener swapped in by a later call therefore receives that call's outcome. API
            // errors and other errors go to different handlers.
            userSignLiveData.observe(
                owner, ResultObserver(
                    onLoading = {
                    },
                    onApiError = { e -> newSignInListener?.let { l -> ResultDispatcher(l, 0).onError(e) } },
                    onOtherError = { e -> newSignInListener?.let { l -> ad.overlay.ResponseHandler(l, 0).onError(e) } },
                    onSuccess = {
                        newSignInListener?.let { l -> b_2(l, 0).onSuccess(it) }
                    }
                )
            )
        } else {
            newSignInListener = listener
        }
    }

    fun receiveAward(
        welfareId: Int,
        taskId: Int,
        stageId: Int?,
        coinNum: Int,
        cashNum: Int,
        type: Int,
        isContinuous: Int,
        owner: LifecycleOwner,
        listener: CompleteListener
    ) {
        // Millisecond timestamp. Hashing uid followed by it gives a uuid that differs per call;
        // for example, uid 42 at time 123 hashes the text "42123".
        val deviceId = System.currentTimeMillis()
        val uuid = PublicParams.md5("${PublicParams.uid}$deviceId")
        // Keys are in alphabetical order. task_stage carries isContinuous, the same value passed
        // to addAward.
        val params =
            "award_type=$type&cash_num=$cashNum&coin_num=$coinNum&task_id=$taskId&task_stage=$isContinuous&uuid=$uuid&welfare_id=$welfareId"
        val sign = PublicParams.md5("$params&signSecret=YOUR_SIGN_SECRET")
        request({
            ApiClients.apiService.addAward(
                welfareId,
                taskId,
                coinNum,
                cashNum,
                type,
                uuid,
                isContinuous,
                sign
            )
        }, addAwardResult)
        // Set on every call, including calls that skip observer registration, so the single
        // observer from the first call reports through it.
        addAwardCallback = AddAwardCallback(welfareId, taskId, coinNum, cashNum, type, isContinuous, this)
        // Same first-call-only registration as loadTaskDetail.
        if (completeListener == null) {
            completeListener = listener
            addAwardLiveData.removeObservers(owner)
            addAwardLiveData.observe(
                owner, ResultObserver(
                    onLoading = {
                    },
                    onApiError = {
                    },
                    onOtherError = {
                    },
                    onSuccess = { addAwardCallback?.onSuccess(it) }
                )
            )
        } else {
            completeListener = listener
        }
    }


    fun reportDuration(pid: Int, duration: Int) {
        // d comes before pid to keep the alphabetical key order of the signed string.
        val params = "d=$duration&pid=$pid"
        val sign = PublicParams.md5("$params&signSecret=YOUR_SIGN_SECRET")
        request({
            ApiClients.apiService.applyWithdraw(pid, duration, sign)
        }, withdrawApplyResult)
    }

    fun loadRecords(type: Int?) {
        // A null type is signed as type=null.
        val params = "type=$type"
        val sign = PublicParams.md5("$params&signSecret=YOUR_SIGN_SECRET")
        request({
            ApiClients.apiService.getAwardList(type, sign)
        }, awardListResult)

    }


    /**
     * Fills welfareResult, the same LiveData exposed to screens.
     */
    fun loadWelfareInfo() {
        request({
            ApiClients.apiService.getUserBalance()
        }, userBalanceResult)
    }

    // 现金余额（元）, e.g. 1250 cents -> "12.5", 0 -> "0"
    val summaryResult: MutableLiveData<LoadResult<String>> = MutableLiveData()

    fun loadSummary() {
        request({
            // Integer cents are divided by 100.0. The pattern "0.##" keeps up to two decimals and
            // drops trailing zeros, so 1234 gives "12.34", 5 gives "0.05" and 1200 gives "12".
            DecimalFormat("0.##").format((ApiClients.apiService.getUserBalance().data?.cashNum ?: 0) / 100.0)
        }, summaryResult)
    }

}
