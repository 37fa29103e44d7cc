package app.eventmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import w6.c_2

/**
 * With autoGenerate on, Room assigns rowId when it is 0 on insert. count is mutable yet still part
 * of equals and hashCode.
 */
@Entity(tableName = "events")
data class EventRecord(
        @PrimaryKey(true)
        val rowId: Long,
        @c_2("sid")
        val sessionId: String,
        @c_2("count")
        var count: Int?,
        @c_2("event_id")
        val eventId: String?,
        @c_2("params")
        val params: String?,
        @c_2("app_ver_code")
        val versionCode: Int?,
) {
        override fun toString(): String =
                "Events(id=$rowId, sid=$sessionId, count=$count, eventid=$eventId, params=$params, version=$versionCode)"
}
