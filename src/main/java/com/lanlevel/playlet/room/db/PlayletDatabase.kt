package com.lanlevel.playlet.room.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.room.dao.PlayletDao
import com.lanlevel.playlet.network.response.Playlet

/**
 * The playlet table of locally kept playlets. Room.databaseBuilder finds PlayletDatabase_Impl by
 * name.
 */
@Database(entities = [Playlet::class], version = 2, exportSchema = false)
abstract class PlayletDatabase : RoomDatabase() {
    abstract fun playletDao(): PlayletDao
}
