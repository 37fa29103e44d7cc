package app.holder

import android.content.Context
import androidx.room.Room
import app.eventmodel.EventRecord
import com.calnemex.statistics.room.EventPlayletDatabase

/**
 * Holds the one EventPlayletDatabase (file "events") of the process. Queries may run on the main
 * thread.
 */
object EventDatabaseHolder {
    var database: EventPlayletDatabase? = null

    /** Writes event records, opening the database on first use; a null record is skipped. */
    val writer = Writer()

    class Writer {
        fun insert(context: Context, eventRecord: EventRecord?) {
            eventRecord?.let { open(context).eventDao().insert(it) }
        }

        fun update(context: Context, eventRecord: EventRecord?) {
            eventRecord?.let { open(context).eventDao().update(it) }
        }

        private fun open(context: Context): EventPlayletDatabase {
            if (database == null) {
                database = Room.databaseBuilder(context, EventPlayletDatabase::class.java, "events")
                    .allowMainThreadQueries().build()
            }
            return database!!
        }
    }
}
