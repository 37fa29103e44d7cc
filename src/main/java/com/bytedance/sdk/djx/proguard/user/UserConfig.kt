package com.bytedance.sdk.djx.proguard.user

/**
 * @Name: UserConfig
 * @Description: 用户配置
 */
data class UserConfig(
    val userId: String,
    val userType: Int,
    val userOUID: String,
    val loginType: String,
    val recommendSwitch: Boolean
)
