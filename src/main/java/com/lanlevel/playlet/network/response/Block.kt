package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Every field has a default (empty string, zero or empty list), so Block() needs no arguments.
 */
data class Block(
    @c_2("block_name")
    val blockName: String = "",
    @c_2("block_policy_id")
    val blockPolicyId: Int = 0,
    @c_2("block_position_id")
    val blockPositionId: Int = 0,
    @c_2("block_sort")
    val blockSort: Int = 0,
    @c_2("block_type")
    val blockType: Int = 0,
    @c_2("statistical_code")
    val statisticalCode: String = "",
    @c_2("sub_block_setting")
    val subBlockSetting: List<SubBlockSetting> = listOf()
)
