/*
 * Holds device and app-build details as one Gson-mapped object; each @SerializedName sets the JSON
 * key used both when writing and when reading, and every field is nullable.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

/**
 * The channel default applies only when Kotlin code omits that argument; keys match
 * case-sensitively, so "Model" and the hyphenated "net-env" must appear exactly as written.
 */
data class EnvironmentInfo(
    @SerializedName("package_channel")
    val channel: String? = "sl_meizu_mubao",
    @SerializedName("Model")
    val model: String?,
    @SerializedName("os")
    val os: Int?,
    @SerializedName("os_ver")
    val osVersion: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("net-env")
    val netEnv: Int?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("resolution")
    val resolution: String?,
    @SerializedName("first_launch_ts")
    val firstLaunchTs: Long?,
    @SerializedName("app_ver_code")
    val versionCode: Int?,
) {
    override fun toString(): String =
        "Environment(channel=$channel, model=$model, os=$os, os_ver=$osVersion, brand=$brand, net_env=$netEnv, " +
            "package_name=$packageName, resolution=$resolution, firstLaunchTs=$firstLaunchTs, version=$versionCode)"
}
