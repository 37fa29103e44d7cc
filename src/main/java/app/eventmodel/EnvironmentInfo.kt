package app.eventmodel

import w6.c_2

/**
 * Only channel has a default; the parameters after it have none, so a caller leaving channel out
 * must pass the rest by name.
 */
data class EnvironmentInfo(
    @c_2("package_channel")
    val channel: String? = "sl_meizu_mubao",
    @c_2("Model")
    val model: String?,
    @c_2("os")
    val os: Int?,
    @c_2("os_ver")
    val osVersion: String?,
    @c_2("brand")
    val brand: String?,
    @c_2("net-env")
    val netEnv: Int?,
    @c_2("package_name")
    val packageName: String?,
    @c_2("resolution")
    val resolution: String?,
    @c_2("first_launch_ts")
    val firstLaunchTs: Long?,
    @c_2("app_ver_code")
    val versionCode: Int?,
) {
    override fun toString(): String =
        "Environment(channel=$channel, model=$model, os=$os, os_ver=$osVersion, brand=$brand, net_env=$netEnv, " +
            "package_name=$packageName, resolution=$resolution, firstLaunchTs=$firstLaunchTs, version=$versionCode)"
}
