package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * data defaults to an empty TabData, so this type can be constructed without arguments.
 */
data class PlayleTabResp(
    @c_2("data") val data: TabData = TabData()
)
