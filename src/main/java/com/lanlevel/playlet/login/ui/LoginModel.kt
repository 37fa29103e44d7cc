/*
 * Runs tourist-identity requests and publishes their outcome through touristInfoResult, exposed
 * read-only as touristInfoLiveData. Callers first start a request and then call
 * observeTouristInfo. That call attaches a ResultObserver whose success branch is
 * LoginModelSuccessListener. Each call to observeTouristInfo adds another observer to the same
 * LiveData.
 */
package com.lanlevel.playlet.login.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.galrezo.freeplay.playlet.BuildConfig
import app.device.PublicParams.md5
import app.loadstate.LoadResult
import app.loadstate.ResultObserver
import network.ApiClients
import app.login.task.LoginModelSuccessListener
import app.login.task.UserInfoDataFunction

class LoginModel : BaseViewModel() {

    val touristInfoResult = MutableLiveData<LoadResult<TouristInfoResp>>()
    val touristInfoLiveData: LiveData<LoadResult<TouristInfoResp>> = touristInfoResult

    val refreshTokenResult = MutableLiveData<LoadResult<TouristInfoResp>>()
    val refreshTokenLiveData: LiveData<LoadResult<TouristInfoResp>> = refreshTokenResult

    fun requestTouristInfo() {
        // 调用ApiClients服务请求游客信息
        request({ ApiClients.apiService.getTouristInfo() }, touristInfoResult)
    }

    fun loginAsTourist(lifecycleOwner: LifecycleOwner) {

        requestTouristInfo()
        observeTouristInfo(lifecycleOwner)
    }

    fun requestRefreshToken() {
        val tt = "is_refresh_token=1"
        // The signature is the md5 of the query "is_refresh_token=1" joined with "&signSecret="
        // and the build's secret; the reply goes to touristInfoResult, so observeTouristInfo picks
        // it up.
        val finalUrlSign = tt + "&signSecret=${BuildConfig.SIGN_SECRET}"
        val sign = md5(finalUrlSign)
        request(UserInfoDataFunction(1, sign), touristInfoResult)
    }


    fun refreshTokenAndObserve(lifecycleOwner: LifecycleOwner) {

        requestRefreshToken()
        observeTouristInfo(lifecycleOwner)
    }

    /**
     * 获取游客身份
     */
    fun observeTouristInfo(lifecycleOwner: LifecycleOwner) {
        // Loading, error and the third state get empty handlers, so only a successful result
        // triggers any action.
        touristInfoLiveData.observe(lifecycleOwner,
            ResultObserver(
                {},
                {},
                {},
                LoginModelSuccessListener(this, lifecycleOwner)
            )
        )
    }

}
