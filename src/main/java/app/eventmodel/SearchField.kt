/*
 * Holds a search's source, key_word and num values for Gson serialization.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

data class SearchField(
    @SerializedName("source") var source: Int?,
    @SerializedName("key_word") val keyWord: String?,
    @SerializedName("num") val num: Int?
) {
}
