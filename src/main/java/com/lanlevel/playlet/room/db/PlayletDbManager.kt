package com.lanlevel.playlet.room.db

import android.content.Context
import androidx.room.Room
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.network.response.Playlet
import java.util.UUID

/**
 * Holds the one PlayletDatabase (file "playlet") of the process and writes through it. Queries
 * may run on the main thread.
 */
class PlayletDbManager {
    companion object {
        private var database: PlayletDatabase? = null

        /**
         * Takes a new value on every write, so a screen that kept the last value it drew with can
         * tell whether the table changed since.
         */
        var lastUpdateKey: String = ""
            private set

        fun getDatabase(context: Context): PlayletDatabase {
            if (database == null) {
                database = Room.databaseBuilder(context.applicationContext, PlayletDatabase::class.java, "playlet")
                    .allowMainThreadQueries().build()
            }
            return database!!
        }

        private val dao get() = getDatabase(MyApplication.AppContextHolder.appContext).playletDao()

        fun findById(id: Int): Playlet? = dao.getById(id)

        fun insert(playlet: Playlet) {
            dao.insert(playlet)
            lastUpdateKey = UUID.randomUUID().toString()
        }

        /** A playlet taken from a list (key 0, not read from the table) stands for the stored row of its id. */
        private fun stored(playlet: Playlet): Playlet =
            if (playlet.key != 0L) playlet else dao.getById(playlet.id)?.let { playlet.copy(key = it.key) } ?: playlet

        fun update(playlet: Playlet) {
            dao.update(stored(playlet))
            lastUpdateKey = UUID.randomUUID().toString()
        }

        fun delete(playlet: Playlet) {
            dao.delete(stored(playlet))
            lastUpdateKey = UUID.randomUUID().toString()
        }

        /** Removes every row. */
        fun delete() {
            dao.delete()
            lastUpdateKey = UUID.randomUUID().toString()
        }
    }
}
