/*
 * Gson-mapped record whose keys are set by @SerializedName; mode, startMode, adecode, binary and
 * duration are mutable, while page and num are fixed.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

/**
 * duration is the only non-nullable property, so Kotlin callers must always supply it.
 */
data class OpenShowRecord(
    @SerializedName("mode")
    var mode: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("num")
    val num: Int?,
    @SerializedName("startmode")
    var startMode: Int?,
    @SerializedName("adecode")
    var adecode: String?,
    @SerializedName("binary")
    var binary: Int?,
    @SerializedName("duration")
    var duration: Long,
) {
    override fun toString(): String =
        "OpenShow(mode=$mode, page=$page, num=$num, startmode=$startMode, adecode=$adecode, binary=$binary, " +
            "duration=$duration)"
}
