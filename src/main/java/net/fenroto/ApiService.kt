package net.fenroto

import com.lanlevel.playlet.network.response.AdFlowResp
import com.lanlevel.playlet.network.response.AdFlowSettingResp
import com.lanlevel.playlet.network.response.AdResp
import com.lanlevel.playlet.network.response.AddAwardResp
import com.lanlevel.playlet.network.response.AwardListResp
import com.lanlevel.playlet.network.response.CategoryPlayletResp
import com.lanlevel.playlet.network.response.CategorySettingResp
import com.lanlevel.playlet.network.response.IndexTabResp
import com.lanlevel.playlet.network.response.MemberPayResp
import com.lanlevel.playlet.network.response.PlayEpisodeResp
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import com.lanlevel.playlet.network.response.PlayleTabResp
import com.lanlevel.playlet.network.response.PlayletClassifyListResp
import com.lanlevel.playlet.network.response.ProductListResp
import com.lanlevel.playlet.network.response.RecordListResp
import com.lanlevel.playlet.network.response.SearchResp
import com.lanlevel.playlet.network.response.SendPlayResp
import com.lanlevel.playlet.network.response.TaskDetailResp
import com.lanlevel.playlet.network.response.TaskListResp
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.lanlevel.playlet.network.response.UserBalanceResp
import com.lanlevel.playlet.network.response.ConfigResp
import com.lanlevel.playlet.network.response.UserSignResp
import com.lanlevel.playlet.network.response.WatchPlayletResp
import com.lanlevel.playlet.network.response.WithdrawAccountResp
import com.lanlevel.playlet.network.response.WithdrawApplyResp
import com.lanlevel.playlet.network.response.WithdrawListResp
import com.lanlevel.playlet.network.response.WithdrawRecordResp
import com.lanlevel.playlet.network.request.StationDataReq
import com.lanlevel.playlet.station.WidData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The backend's calls. Signed calls send each signed value as a form field under the key it is
 * signed with, and the caller's md5 as "sign"; a null argument is left out of the form, and the
 * caller signs it as the text "null".
 */
interface ApiService {
    // 用户
    @POST("api/user/tourist")
    suspend fun getTouristInfo(): TouristInfoResp

    @FormUrlEncoded
    @POST("api/user/info")
    suspend fun getUserInfo(@Field("is_refresh_token") isRefreshToken: Int, @Field("sign") sign: String): TouristInfoResp

    @FormUrlEncoded
    @POST("api/user/wechat_login")
    suspend fun wechatLogin(
        @Field("code") code: String,
        @Field("open_type") openType: Int,
        @Field("retry") retry: Int,
        @Field("sign") sign: String
    ): TouristInfoResp

    @POST("api/user/cancel")
    suspend fun getUserCancel(): TouristInfoResp

    @POST("api/user/cancel_off")
    suspend fun getUserCancelOff(): TouristInfoResp

    // 广告
    @FormUrlEncoded
    @POST("api/ad/config")
    suspend fun getAdConfig(@Field("ad_type") adType: Int, @Field("sign") sign: String): AdResp

    @GET("api/ad/flow")
    suspend fun getAdFlow(): AdFlowResp

    @FormUrlEncoded
    @POST("api/ad/flow_setting")
    suspend fun fetchAdFlowSetting(
        @Field("playlet_id") playletId: Int?,
        @Field("episode_index") episodeIndex: Int?,
        @Field("gap_force_episode_num") gapForceEpisodeNum: Int?,
        @Field("gap_ad_episode_num") gapAdEpisodeNum: Int?,
        @Field("sign") sign: String
    ): AdFlowSettingResp

    // 短剧
    @FormUrlEncoded
    @POST("api/playlet/episodes")
    suspend fun fetchPlayEpisode(@Field("id") playletId: Int?, @Field("sign") sign: String): PlayEpisodeResp

    @FormUrlEncoded
    @POST("api/playlet/choice")
    suspend fun getPlayletChoice(
        @Field("keyword") keyword: String,
        @Field("playlet_id") playletId: String,
        @Field("scene") scene: Int?,
        @Field("page") page: Int?,
        @Field("sign") sign: String
    ): PlayleChoiceResp

    @FormUrlEncoded
    @POST("api/playlet/dialog_choice")
    suspend fun getDialogChoice(
        @Field("playlet_id") playletId: String,
        @Field("keyword") keyword: String,
        @Field("scene") scene: Int?,
        @Field("page") page: Int?,
        @Field("sign") sign: String
    ): PlayleChoiceResp

    @FormUrlEncoded
    @POST("api/playlet/records")
    suspend fun getRecordList(@Field("flag") flag: Int?, @Field("page") page: Int, @Field("sign") sign: String): RecordListResp

    @POST("api/playlet/send_play")
    suspend fun sendPlay(): SendPlayResp

    @FormUrlEncoded
    @POST("api/playlet/watch")
    suspend fun watchPlaylets(@Field("data") data: String?, @Field("sign") sign: String?): WatchPlayletResp

    @FormUrlEncoded
    @POST("api/playlet/watch_delete")
    suspend fun watchDeletePlaylets(
        @Field("playlet_ids") playletIds: String,
        @Field("is_clear") isClear: Int?,
        @Field("sign") sign: String
    ): WatchPlayletResp

    @FormUrlEncoded
    @POST("api/playlet/follow")
    suspend fun followPlaylet(
        @Field("playlet_ids") playletIds: String,
        @Field("is_following") isFollowing: Int?,
        @Field("sign") sign: String
    ): WatchPlayletResp

    // 搜索
    @FormUrlEncoded
    @POST("api/search/recommend")
    suspend fun getSearchRecommend(
        @Field("playlet_id") playletId: String,
        @Field("keyword") keyword: String?,
        @Field("scene") scene: Int?,
        @Field("page") page: Int?,
        @Field("sign") sign: String
    ): PlayleChoiceResp

    @FormUrlEncoded
    @POST("api/search/result")
    suspend fun getSearchResult(@Field("page") page: Int?, @Field("kw") keyword: String?, @Field("sign") sign: String): SearchResp

    // 分类
    @GET("api/classify/tabs")
    suspend fun getPlayletClassifyList(): PlayletClassifyListResp

    @FormUrlEncoded
    @POST("api/classify/tab_data")
    suspend fun getPlayletTabData(
        @Field("page") page: Int?,
        @Field("plan_id") planId: Int?,
        @Field("tab_idx") tabIdx: Int?,
        @Field("sign") sign: String
    ): PlayleTabResp

    @GET("api/category/setting")
    suspend fun getCategorySetting(): CategorySettingResp

    @FormUrlEncoded
    @POST("api/category/playlets")
    suspend fun getCategoryPlayletList(
        @Field("plan_id") planId: String,
        @Field("tab_idx") tabIdx: String,
        @Field("cate_idx") cateIdx: String,
        @Field("type") type: Int,
        @Field("position_id") positionId: String,
        @Field("page") page: Int,
        @Field("sign") sign: String
    ): CategoryPlayletResp

    @GET("api/config")
    suspend fun getConfig(): ConfigResp

    // 奖励中心
    @GET("api/welfare/index_tab")
    suspend fun getIndexTab(): IndexTabResp

    @GET("api/welfare/tasks")
    suspend fun getTaskList(): TaskListResp

    @FormUrlEncoded
    @POST("api/welfare/task_detail")
    suspend fun getTaskDetail(@Field("task_id") taskId: Int?, @Field("sign") sign: String): TaskDetailResp

    @FormUrlEncoded
    @POST("api/welfare/sign")
    suspend fun userSign(@Field("task_id") taskId: Int, @Field("task_stage") taskStage: Int, @Field("sign") sign: String): UserSignResp

    @FormUrlEncoded
    @POST("api/welfare/award")
    suspend fun addAward(
        @Field("welfare_id") welfareId: Int,
        @Field("task_id") taskId: Int,
        @Field("coin_num") coinNum: Int,
        @Field("cash_num") cashNum: Int,
        @Field("award_type") awardType: Int,
        @Field("uuid") uuid: String,
        @Field("task_stage") taskStage: Int,
        @Field("sign") sign: String
    ): AddAwardResp

    @FormUrlEncoded
    @POST("api/welfare/apply_withdraw")
    suspend fun applyWithdraw(@Field("pid") pid: Int, @Field("d") duration: Int, @Field("sign") sign: String): WithdrawApplyResp

    @FormUrlEncoded
    @POST("api/welfare/awards")
    suspend fun getAwardList(@Field("type") type: Int?, @Field("sign") sign: String): AwardListResp

    @GET("api/welfare/balance")
    suspend fun getUserBalance(): UserBalanceResp

    // 提现
    @GET("api/withdraw/options")
    suspend fun getWithdrawList(): WithdrawListResp

    @GET("api/withdraw/records")
    suspend fun getWithdrawRecord(): WithdrawRecordResp

    @GET("api/withdraw/account")
    suspend fun getWithdrawAccount(): WithdrawAccountResp

    @FormUrlEncoded
    @POST("api/withdraw/apply")
    suspend fun withdrawApply(
        @Field("id") id: Int,
        @Field("pay_channel") payChannel: Int,
        @Field("alipay_account") alipayAccount: String,
        @Field("true_name") trueName: String,
        @Field("sign") sign: String
    ): WithdrawApplyResp

    // 会员
    @GET("api/member/products")
    suspend fun getProductListData(): ProductListResp

    @FormUrlEncoded
    @POST("api/member/pay")
    suspend fun getMemberPayData(
        @Field("amount") amount: Int?,
        @Field("channel") channel: Int,
        @Field("product_id") productId: Int?,
        @Field("sign") sign: String?
    ): MemberPayResp

    // 上报 (log host)
    @FormUrlEncoded
    @POST("api/station")
    suspend fun reportStation(
        @Field("channel") channel: String?,
        @Field("secret") secret: String?,
        @Field("data") data: String?,
        @Field("project") project: Int?,
        @Field("os") os: Int?
    ): StationDataReq

    @FormUrlEncoded
    @POST("api/station/wid")
    suspend fun getWid(
        @Field("channel") channel: String?,
        @Field("secret") secret: String?,
        @Field("w_data") wData: String?,
        @Field("project") project: Int?,
        @Field("os") os: Int?
    ): WidData
}
