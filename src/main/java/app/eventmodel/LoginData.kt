/*
 * Three nullable integers, serialized by Gson under keys that include the capitalised "Adecode".
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("source")
    var source: Int?,
    @SerializedName("channel")
    val channel: Int?,
    @SerializedName("Adecode")
    val adeCode: Int?,
)
