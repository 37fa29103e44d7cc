package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * 相关设置
 */
data class Setting(

	/**
	 * 展示间隔的分钟数
	 */
	@c_2("show_interval")
	val showInterval: String?,

	/**
	 * 最大展示的数量
	 */
	@c_2("show_max_num")
	val showMaxNum: String?,

	/**
	 * 间隔每集数
	 */
	@c_2("gap_episode_num")
	val gapEpisodeNum: Int,

	/**
	 * 广告起始集数
	 */
	@c_2("signal_playlet_ad_start_episode_num")
	val signalPlayletAdStartEpisodeNum: Int,

	/**
	 * 展示的时间段列表
	 */
	@c_2("show_time_setting")
	val showTimeSetting: List<ShowTimeSetting>?,

	/**
	 * 广告请求超时秒数
	 */
	@c_2("timeout")
	val timeout: String?
)
