package com.lanlevel.playlet.room.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.room.dao.UserDao
import com.lanlevel.playlet.network.response.UserInfoData

/**
 * The UserInfo table. Room.databaseBuilder finds UserInfoDatabase_Impl by name.
 */
@Database(entities = [UserInfoData::class], version = 1, exportSchema = false)
abstract class UserInfoDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserDao
}
