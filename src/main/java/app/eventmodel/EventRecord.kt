/*
 * One recorded event, stored as a row of the Room table "events" and also serialized by Gson under
 * the keys shown.
 */
package app.eventmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "events")
data class EventRecord(
        @PrimaryKey(true)
        val rowId: Long,
        @SerializedName("sid")
        val sessionId: String,
        @SerializedName("count")
        var count: Int?,
        @SerializedName("event_id")
        val eventId: String?,
        @SerializedName("params")
        val params: String?,
        @SerializedName("app_ver_code")
        val versionCode: Int?,
) {
        override fun toString(): String =
                "Events(id=$rowId, sid=$sessionId, count=$count, eventid=$eventId, params=$params, version=$versionCode)"
}
