package com.lanlevel.playlet.network.response

/**
 * defaultTab is recomputed on every access and is null when tab_setting is null or no tab matches.
 */
data class CategorySetting(
    val plan_id: String? = null,
    val plan_name: String? = null,
    val tab_setting: List<CategoryTab>? = null
) {
    // 默认 Tab：第一个 is_default 为 1 的 Tab
    val defaultTab: CategoryTab? get() = tab_setting?.find { it.is_default == 1 }
}
