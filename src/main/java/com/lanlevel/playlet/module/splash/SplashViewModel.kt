/*
 * requestConfig runs getConfig through BaseViewModel.request, which delivers the result into
 * configLiveData. configResult is the same object, so observers of either see the same results.
 */
package com.lanlevel.playlet.module.splash

import androidx.lifecycle.MutableLiveData
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.ConfigResp
import app.loadstate.LoadResult
import network.ApiClients

class SplashViewModel : BaseViewModel() {
    val configLiveData = MutableLiveData<LoadResult<ConfigResp>>()
    val configResult: MutableLiveData<LoadResult<ConfigResp>> = configLiveData

    fun requestConfig() = request({ ApiClients.apiService.getConfig() }, configLiveData)
}
