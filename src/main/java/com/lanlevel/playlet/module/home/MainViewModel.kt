/*
 * Requests playlet choice lists from the API and publishes each result in the same choiceData
 * LiveData. All three request methods build a query string with the keys in the fixed order
 * keyword, page, playlet_id, scene. They append signSecret from BuildConfig, take the md5 of the
 * result, and pass the same values to getPlayletChoice. Each call is handed to the base request
 * helper together with _choiceLiveData. recordData and playResultData are declared here, but no
 * method here posts to them.
 */
package com.lanlevel.playlet.module.home

import androidx.lifecycle.MutableLiveData
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import com.lanlevel.playlet.network.response.RecordListResp
import com.lanlevel.playlet.network.response.SendPlayResp
import com.galrezo.freeplay.playlet.BuildConfig
import app.device.PublicParams.md5
import app.loadstate.LoadResult
import network.ApiClients

/**
 * 首页 ViewModel
 * 负责与后端进行交互，请求精选数据等。
 */
class MainViewModel : BaseViewModel() {

    // 精选数据结果
    private val _choiceLiveData = MutableLiveData<LoadResult<PlayleChoiceResp>>()
    /**
     * Observers of choiceData cannot tell which of the three methods produced a given result.
     */
    val choiceData get() = _choiceLiveData

    private val _recordLiveData = MutableLiveData<LoadResult<RecordListResp>>()
    val recordData get() = _recordLiveData

    private val _playResultLiveData = MutableLiveData<LoadResult<SendPlayResp>>()
    val playResultData get() = _playResultLiveData


    /**
     * 请求精选数据。
     *
     * @param page 页码
     * @param scene 场景
     * @param keyword 搜索关键词，可选
     */
    fun requestChoices(page:Int?,scene:Int?,keyword:String?) {
        request({
            // A null keyword is both signed and sent as an empty string.
            val key = keyword.orEmpty()
            // Kotlin string templates print null page or scene values as the text "null". For
            // example, page=2, scene=3 and keyword "ab" sign
            // "keyword=ab&page=2&playlet_id=&scene=3&signSecret=…".
            val s = "keyword=$key&page=$page&playlet_id=&scene=$scene"
            val sign: String = md5("$s&signSecret=${BuildConfig.SIGN_SECRET}")
            // The arguments must match the signed string field for field; changing one without the
            // other makes the signature describe different values.
            ApiClients.apiService.getPlayletChoice(key, "", scene, page, sign)
        }, _choiceLiveData)
    }
    /**
     * 请求首页精选数据。
     *
     * @param page 页码
     */
    fun getHomeChoiceData(page:Int?) {
        request({
            // The home feed always uses scene 1 with an empty keyword and an empty playlet_id.
            val scene = 1
            val s = "keyword=&page=$page&playlet_id=&scene=$scene"
            val sign: String = md5("$s&signSecret=${BuildConfig.SIGN_SECRET}")
            ApiClients.apiService.getPlayletChoice("", "", scene, page, sign)
        }, _choiceLiveData)
    }

    /**
     * Requests playlets like the given one, with the same signing as requestChoices and
     * playlet_id filled in; the answer arrives in choiceData.
     */
    fun submitAction(scene: Int?, page: Int?, playletId: String) {
        request({
            // playletId is inserted into the signed string as it is, without escaping, exactly as
            // it is passed to the API call.
            val s = "keyword=&page=$page&playlet_id=$playletId&scene=$scene"
            val sign: String = md5("$s&signSecret=${BuildConfig.SIGN_SECRET}")
            ApiClients.apiService.getPlayletChoice("", playletId, scene, page, sign)
        }, _choiceLiveData)
    }
}
