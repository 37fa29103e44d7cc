package com.calnemex.statistics.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import dao.EventDao;
import app.eventmodel.EventRecord;

/**
 * Room database holding only EventRecord rows, at schema version 1.
 */
@Database(entities = {EventRecord.class}, version = 1, exportSchema = false)
public abstract class EventPlayletDatabase extends RoomDatabase {
    public abstract EventDao eventDao();
}
