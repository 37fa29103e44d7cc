/*
 * Gson model of a block entry whose sub_block_setting array nests SubBlockSetting items.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent JSON keys keep these
 * values.
 */
data class Block(
    @SerializedName("block_name")
    val blockName: String = "",
    @SerializedName("block_policy_id")
    val blockPolicyId: Int = 0,
    @SerializedName("block_position_id")
    val blockPositionId: Int = 0,
    @SerializedName("block_sort")
    val blockSort: Int = 0,
    @SerializedName("block_type")
    val blockType: Int = 0,
    @SerializedName("statistical_code")
    val statisticalCode: String = "",
    @SerializedName("sub_block_setting")
    val subBlockSetting: List<SubBlockSetting> = listOf()
)
