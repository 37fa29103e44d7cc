package app.eventmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import w6.c_2

/**
 * sessionId is the primary key, so there is at most one row per session; endTs and duration can
 * change while startTs cannot.
 */
@Entity(tableName = "launch")
data class LaunchRecord(
    @c_2("duration")
    var duration: Long?,

    @c_2("end_ts")
    var endTs: Long?,

    @c_2("sid")
    @PrimaryKey
    val sessionId: String,

    @c_2("start_ts")
    val startTs: Long?,
) {
    override fun toString(): String =
        "LaunchsItem(duration=$duration, endts=$endTs, sid=$sessionId, startts=$startTs)"
}
