/*
 * One session per row in the Room table "launch", keyed by the session id, so each "sid" has at
 * most one row.
 */
package app.eventmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Only duration and endTs can change after construction.
 */
@Entity(tableName = "launch")
data class LaunchRecord(
    @SerializedName("duration")
    var duration: Long?,

    @SerializedName("end_ts")
    var endTs: Long?,

    @SerializedName("sid")
    @PrimaryKey
    val sessionId: String,

    @SerializedName("start_ts")
    val startTs: Long?,
) {
    override fun toString(): String =
        "LaunchsItem(duration=$duration, endts=$endTs, sid=$sessionId, startts=$startTs)"
}
