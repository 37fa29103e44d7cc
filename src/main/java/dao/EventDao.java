package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import app.eventmodel.EventRecord;
import java.util.List;

/**
 * DAO of the events table of EventPlayletDatabase.
 */
@Dao
public interface EventDao {
    @Query("SELECT * FROM events")
    List<EventRecord> getAll();

    /** The record of one event id with the given params, or null. */
    @Query("SELECT * FROM events WHERE eventId = :value AND params = :params LIMIT 1")
    EventRecord find(String value, String params);

    @Insert
    void insert(EventRecord eventRecord);

    @Update
    void update(EventRecord eventRecord);

    /** Removes every row. */
    @Query("DELETE FROM events")
    void delete();

    /** Removes the given rows (by key). */
    @Delete
    void delete(List<EventRecord> records);
}
