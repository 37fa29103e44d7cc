package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Holds only extAdData, keyed "ext_ad_data"; it is nullable, so check it before use.
 */
data class TaskListAdData(
    @c_2("ext_ad_data")
    val extAdData: ExtAdData?
)
