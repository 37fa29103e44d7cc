/*
 * Describes the user's profile and session values as Gson maps them from snake_case JSON, and
 * stores the same object as a row through Room.
 */
package com.lanlevel.playlet.network.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room saves each instance in the UserInfo table; key defaults to 0, so Room generates an id on
 * insert, and the interval, force-interval and isNew fields are var, so they can change after
 * parsing.
 */
@Entity(tableName = "UserInfo")
data class UserInfoData(
    @PrimaryKey(autoGenerate = true)
    val key: Long = 0,

    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("cancel_apply_at")
    val cancelApplyAt: Int?,
    @SerializedName("cancel_status")
    val cancelStatus: Int?,
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("nick_name")
    val nickName: String?,
    @SerializedName("register_at")
    val registerAt: Int?,
    @SerializedName("t_mode")
    val tMode: Int?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("uid")
    val uid: Int?,
    @SerializedName("vip_expire_at")
    val vipExpireAt: Int,
    @SerializedName("interval_episode")//间隔解锁集数
    var intervalEpisode: Int,
//    未刷视频时间
    @SerializedName("interval_time")
    var intervalTime: Long,
    //全局时间锁
    @SerializedName("force_interval_episode")//间隔解锁集数
    var forceIntervalEpisode: Int,
    //全局时间锁时间戳
    @SerializedName("force_interval_time")
    var forceIntervalTime: Long,
    @SerializedName("is_new")//是否是第一次登录
    var isNew:Int,
    @SerializedName("wid")
    val wid: String?,
)
