package app.event

import android.content.Context
import android.os.CountDownTimer
import androidx.room.Room
import app.eventmodel.LaunchRecord
import app.holder.LaunchDbHolder
import com.calnemex.statistics.room.LaunchPlayletDatabase

/**
 * State of the running welfare timer, and the launch records (database "launchs") that the
 * session durations are kept in.
 */
object WelfareState {
    var isRunning = false
    var countDownTimer: CountDownTimer? = null
    var reportId = 0
    var elapsedMillis = 0L

    fun findLaunchRecord(context: Context, sid: String): LaunchRecord? = open(context).launchDao().find(sid)

    fun insertLaunchRecord(context: Context, launchRecord: LaunchRecord) {
        open(context).launchDao().insert(launchRecord)
    }

    fun updateLaunchRecord(context: Context, launchRecord: LaunchRecord) {
        open(context).launchDao().update(launchRecord)
    }

    private fun open(context: Context): LaunchPlayletDatabase {
        if (LaunchDbHolder.launchDb == null) {
            LaunchDbHolder.launchDb = Room.databaseBuilder(context, LaunchPlayletDatabase::class.java, "launchs")
                .allowMainThreadQueries().build()
        }
        return LaunchDbHolder.launchDb!!
    }
}
