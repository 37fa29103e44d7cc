package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.eventmodel.EventRecord

/**
 * DAO of the events table of EventPlayletDatabase.
 */
@Dao
interface EventDao {
    @Query("SELECT * FROM events")
    fun getAll(): List<EventRecord>

    /** The record of one event id with the given params, or null. */
    @Query("SELECT * FROM events WHERE eventId = :value AND params = :params LIMIT 1")
    fun find(value: String, params: String): EventRecord?

    @Insert
    fun insert(eventRecord: EventRecord)

    @Update
    fun update(eventRecord: EventRecord)

    /** Removes every row. */
    @Query("DELETE FROM events")
    fun delete()
}
