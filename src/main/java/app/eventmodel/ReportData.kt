package app.eventmodel

import w6.c_2

/**
 * A null list and an empty list are different values; events and launches may each be either.
 */
data class ReportData(
        @c_2("environment")
        val environment: EnvironmentInfo?,
        @c_2("events")
        val events: List<EventRecord>?,
        @c_2("identity")
        val identity: IdentityInfo?,
        @c_2("launches")
        val launches: List<LaunchRecord>?,
        @c_2("ts")
        val ts: Long?,
) {
        override fun toString(): String =
                "ReportedData(environment=$environment, events=$events, identity=$identity, launchs=$launches, ts=$ts)"
}
