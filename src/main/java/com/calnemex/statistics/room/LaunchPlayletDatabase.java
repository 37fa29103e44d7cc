package com.calnemex.statistics.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import dao.LaunchDao;
import app.eventmodel.LaunchRecord;

/**
 * Room database holding only LaunchRecord rows, at schema version 1.
 */
@Database(entities = {LaunchRecord.class}, version = 1, exportSchema = false)
public abstract class LaunchPlayletDatabase extends RoomDatabase {
    public abstract LaunchDao launchDao();
}
