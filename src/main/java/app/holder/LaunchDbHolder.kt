package app.holder

import com.calnemex.statistics.room.LaunchPlayletDatabase

/**
 * Holds the one LaunchPlayletDatabase (file "launchs") of the process, built by its first user.
 */
object LaunchDbHolder {
    var launchDb: LaunchPlayletDatabase? = null
}
