/*
 * Top-level payload bundling one environment, one identity, the event and launch rows and a
 * timestamp, so stored Room rows can be serialized together in one Gson object.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

data class ReportData(
        @SerializedName("environment")
        val environment: EnvironmentInfo?,
        @SerializedName("events")
        val events: List<EventRecord>?,
        @SerializedName("identity")
        val identity: IdentityInfo?,
        @SerializedName("launches")
        val launches: List<LaunchRecord>?,
        @SerializedName("ts")
        val ts: Long?,
) {
        /**
         * Nested values print through their own toString, and each list through List's toString.
         */
        override fun toString(): String =
                "ReportedData(environment=$environment, events=$events, identity=$identity, launchs=$launches, ts=$ts)"
}
