/*
 * Decides once per process whether this run is sampled: a random UUID's hash, taken modulo 100 and
 * made non-negative, must fall below 5.
 */
package app.monitor

import java.util.UUID
import kotlin.math.abs
import android.util.Log

object SamplingMonitor {

    private val samplingPercent = 5

    var sampled: Boolean

    val uuid: String = UUID.randomUUID().toString()

    init {
        val uuidHash = uuid.hashCode()
        val hash = abs(uuidHash % 100)
        Log.d("SamplingMonitor", "MonitorSampling hash $hash")
        Log.d("SamplingMonitor", "MonitorSampling samplingPercent $samplingPercent")
        sampled = hash < samplingPercent
    }
}
