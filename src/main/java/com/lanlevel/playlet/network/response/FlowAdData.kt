/*
 * Gson-mapped flow-ad response: a type code, the episode gap before the next ad, settings and
 * text-link ads.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Force and normal settings share NormalFlowSettingData; either may be null.
 */
data class FlowAdData(
    @SerializedName("flow_ad_type")
    val flowAdType: Int,
    @SerializedName("force_flow_setting_data")
    val forceFlowSettingData: NormalFlowSettingData?,
    @SerializedName("next_ad_gap_episode_num")
    val nextAdGapEpisodeNum: Int,
    @SerializedName("normal_flow_setting_data")
    val normalFlowSettingData: NormalFlowSettingData?,
    @SerializedName("text_link_ad_data")
    val textLinkAdData: List<TextLinkAdData>?
)
