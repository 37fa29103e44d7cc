package com.lanlevel.playlet.network.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import w6.c_2

/**
 * Row of Room table UserInfo. key defaults to 0, which autoGenerate treats as unset, so Room
 * assigns a new id on insert. vipExpireAt and the interval and isNew fields are non-null; the rest
 * may be null.
 */
@Entity(tableName = "UserInfo")
data class UserInfoData(
    @PrimaryKey(autoGenerate = true)
    val key: Long = 0,

    @c_2("avatar")
    val avatar: String?,
    @c_2("cancel_apply_at")
    val cancelApplyAt: Int?,
    @c_2("cancel_status")
    val cancelStatus: Int?,
    @c_2("gender")
    val gender: Int?,
    @c_2("nick_name")
    val nickName: String?,
    @c_2("register_at")
    val registerAt: Int?,
    @c_2("t_mode")
    val tMode: Int?,
    @c_2("token")
    val token: String?,
    @c_2("uid")
    val uid: Int?,
    @c_2("vip_expire_at")
    val vipExpireAt: Int,
    @c_2("interval_episode")//间隔解锁集数
    var intervalEpisode: Int,
//    未刷视频时间
    @c_2("interval_time")
    var intervalTime: Long,
    //全局时间锁
    @c_2("force_interval_episode")//间隔解锁集数
    var forceIntervalEpisode: Int,
    //全局时间锁时间戳
    @c_2("force_interval_time")
    var forceIntervalTime: Long,
    @c_2("is_new")//是否是第一次登录
    var isNew:Int,
    @c_2("wid")
    val wid: String?,
)
