package app.eventmodel

import w6.c_2

/**
 * duration is the only non-null field and has no default, so it must always be given.
 */
data class OpenShowRecord(
    @c_2("mode")
    var mode: Int?,
    @c_2("page")
    val page: Int?,
    @c_2("num")
    val num: Int?,
    @c_2("startmode")
    var startMode: Int?,
    @c_2("adecode")
    var adecode: String?,
    @c_2("binary")
    var binary: Int?,
    @c_2("duration")
    var duration: Long,
) {
    override fun toString(): String =
        "OpenShow(mode=$mode, page=$page, num=$num, startmode=$startMode, adecode=$adecode, binary=$binary, " +
            "duration=$duration)"
}
