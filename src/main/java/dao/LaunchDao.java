package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import app.eventmodel.LaunchRecord;
import java.util.List;

/**
 * DAO of the launch table of LaunchPlayletDatabase.
 */
@Dao
public interface LaunchDao {
    /** The record of one session id, or null. */
    @Query("SELECT * FROM launch WHERE sessionId = :sid LIMIT 1")
    LaunchRecord find(String sid);

    @Insert
    void insert(LaunchRecord launchRecord);

    @Update
    void update(LaunchRecord launchRecord);

    /** Removes every row. */
    @Query("DELETE FROM launch")
    void delete();

    /** Removes the given rows (by key). */
    @Delete
    void delete(List<LaunchRecord> records);
}
