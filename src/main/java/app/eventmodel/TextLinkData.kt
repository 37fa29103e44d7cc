/*
 * Wraps a single stat_id string as a one-key JSON object via Gson.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

data class TextLinkData(
    @SerializedName("stat_id") var statId: String?
) {
}
