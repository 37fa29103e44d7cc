/*
 * Fetches a playlet's episode list and its ad-flow settings through ApiClients, and publishes each
 * outcome as a LoadResult in a LiveData. Each request builds a query-style string, appends the
 * signSecret pair, hashes the whole string with PublicParams.md5 and sends that hash as sign along
 * with the raw values. BaseViewModel's request runs the given call and posts the result into the
 * state field passed to it.
 */
package com.lanlevel.playlet.module.dec.activity

import androidx.lifecycle.MutableLiveData
import app.device.PublicParams
import app.loadstate.LoadResult
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.AdFlowResp
import com.lanlevel.playlet.network.response.AdFlowSettingResp
import com.lanlevel.playlet.network.response.AdResp
import com.lanlevel.playlet.network.response.PlayEpisodeResp
import network.ApiClients

class CalnemexVideoModel : BaseViewModel() {
    val playEpisodeState = MutableLiveData<LoadResult<PlayEpisodeResp>>()
    /**
     * Same instance as playEpisodeState, so observers of either name see every posted result. The
     * same aliasing holds for the other three pairs.
     */
    val playEpisodeLiveData: MutableLiveData<LoadResult<PlayEpisodeResp>> = playEpisodeState
    val adResultState = MutableLiveData<LoadResult<AdResp>>()
    val adLiveData: MutableLiveData<LoadResult<AdResp>> = adResultState

    val adFlowState = MutableLiveData<LoadResult<AdFlowResp>>()
    val adFlowLiveData: MutableLiveData<LoadResult<AdFlowResp>> = adFlowState

    val adFlowSettingState = MutableLiveData<LoadResult<AdFlowSettingResp>>()
    val adFlowSettingLiveData: MutableLiveData<LoadResult<AdFlowSettingResp>> = adFlowSettingState

    fun requestAdFlowSetting(
        playlet_id: Int?,
        episode_index: Int?,
        gap_force_episode_num: Int?,
        gap_ad_episode_num: Int?
    ) {
        // Keys are appended in alphabetical order, not in the order of the method's parameters. A
        // null argument is interpolated as the text "null", for example playlet_id=null, and that
        // text is what gets hashed.
        val sb = StringBuilder()
        sb.append("episode_index=$episode_index")
        sb.append("&gap_ad_episode_num=$gap_ad_episode_num")
        sb.append("&gap_force_episode_num=$gap_force_episode_num")
        sb.append("&playlet_id=$playlet_id")
        val string = sb.toString() + "&signSecret=YOUR_SIGN_SECRET"
        val sign = PublicParams.md5(string)
        request(
            {
                ApiClients.apiService.fetchAdFlowSetting(
                    playlet_id,
                    episode_index,
                    gap_force_episode_num,
                    gap_ad_episode_num,
                    sign
                )
            },
            adFlowSettingState
        )
    }

    fun requestPlayEpisode(playletId: Int?) {
        // Unlike requestAdFlowSetting, the sign is computed inside the request block, so it is
        // built whenever request invokes that block.
        request({
            val sb = StringBuilder()
            sb.append("id=$playletId")
            val string = sb.toString() + "&signSecret=YOUR_SIGN_SECRET"
            val sign = PublicParams.md5(string)
            ApiClients.apiService.fetchPlayEpisode(playletId, sign)
        }, playEpisodeState)
    }

}
