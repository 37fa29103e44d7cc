package com.bytedance.sdk.djx.proguard.drama

/**
 * @Name: DramaUnlockModel
 * @Description: 短剧解锁信息
 */
data class DramaUnlockModel (
    val lockSet: Int,
    val unlockIndexList: List<Int>)
