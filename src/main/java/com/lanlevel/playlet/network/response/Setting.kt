package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * 相关设置
 */
data class Setting(

	/**
	 * 展示间隔的分钟数
	 */
	@SerializedName("show_interval")
	val showInterval: String?,

	/**
	 * 最大展示的数量
	 */
	@SerializedName("show_max_num")
	val showMaxNum: String?,

	/**
	 * 间隔每集数
	 */
	@SerializedName("gap_episode_num")
	val gapEpisodeNum: Int,

	/**
	 * 广告起始集数
	 */
	@SerializedName("signal_playlet_ad_start_episode_num")
	val signalPlayletAdStartEpisodeNum: Int,

	/**
	 * 展示的时间段列表
	 */
	@SerializedName("show_time_setting")
	val showTimeSetting: List<ShowTimeSetting>?,

	/**
	 * 广告请求超时秒数
	 */
	@SerializedName("timeout")
	val timeout: String?
)
