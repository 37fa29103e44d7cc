package app.eventmodel

import w6.c_2

/**
 * Here source is an Int, unlike the String source in ResourceCorrelation.
 */
data class SearchField(
    @c_2("source") var source: Int?,
    @c_2("key_word") val keyWord: String?,
    @c_2("num") val num: Int?
) {
}
