package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Force and normal settings share one type and either may be null; only the two Int fields are
 * non-nullable.
 */
data class FlowAdData(
    @c_2("flow_ad_type")
    val flowAdType: Int,
    @c_2("force_flow_setting_data")
    val forceFlowSettingData: NormalFlowSettingData?,
    @c_2("next_ad_gap_episode_num")
    val nextAdGapEpisodeNum: Int,
    @c_2("normal_flow_setting_data")
    val normalFlowSettingData: NormalFlowSettingData?,
    @c_2("text_link_ad_data")
    val textLinkAdData: List<TextLinkAdData>?
)
