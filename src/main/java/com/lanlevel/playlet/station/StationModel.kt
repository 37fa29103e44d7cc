package com.lanlevel.playlet.station

import androidx.constraintlayout.core.state.f_2
import androidx.constraintlayout.core.state.g_2
import androidx.lifecycle.MutableLiveData
import app.callback.ResponseDispatchListener
import app.loadstate.LoadResult
import app.loadstate.ResultObserver
import com.google.gson.Gson
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.request.StationDataReq
import com.lanlevel.playlet.network.request.StationReq
import com.lanlevel.playlet.network.request.WidReq
import java.util.UUID
import kotlin.jvm.internal.Ref
import network.ApiClients

/**
 * The log host's two calls: the station report of stored events and launches, and the wid lookup.
 */
class StationModel : BaseViewModel() {

    val stationData = MutableLiveData<LoadResult<StationDataReq>>()

    /** Sends the report; Loading is published first, so its observer learns that the report went out. */
    fun report(req: StationReq) {
        request({ ApiClients.logApiService.reportStation(req.channel, req.secret, req.w_data, req.project, req.os) }, stationData, true)
    }

    /**
     * Asks the log host for this device's wid. The answer comes XOR-ed with the md5 of a key made for
     * this request; ResponseDispatchListener (kind 2) decodes it with that key, stores wid and
     * subChannel, and logs in as tourist again.
     */
    fun getStationData(activity: MainActivity) {
        val key = Ref.ObjectRef<String>()
        key.element = UUID.randomUUID().toString()
        val req = WidReq()
        req.channel = StationManage.CHANNEL
        req.secret = key.element
        req.w_data = Gson().toJson(StationManage.identity())
        val widData = MutableLiveData<LoadResult<WidData>>()
        widData.observe(activity, ResultObserver<WidData>(g_2(1), f_2(13), f_2(3), ResponseDispatchListener(2, activity, key)::onSuccess))
        request({ ApiClients.logApiService.getWid(req.channel, req.secret, req.w_data, req.project, req.os) }, widData)
    }
}
