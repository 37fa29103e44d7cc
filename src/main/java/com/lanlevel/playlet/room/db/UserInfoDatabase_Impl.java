/*
 * Room database implementation for a single UserInfo table. It builds the SQLite open helper whose
 * delegate creates, validates, drops and opens that table, hands out one shared DAO created
 * lazily, and empties the table on demand. When Room opens the file, the delegate creates the
 * schema on first run and checks the on-disk table against the expected column list. On open it
 * stores the database handle and starts the invalidation tracker, then notifies the registered
 * callbacks. The identity hash written into room_master_table is the one Room compares with the
 * hash given to RoomOpenHelper.
 */
package com.lanlevel.playlet.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.room.dao.UserDao;
import app.room.dao.UserInfoDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class UserInfoDatabase_Impl extends UserInfoDatabase {
    /**
     * Cached DAO. It is volatile so that the unlocked first read in userInfoDao sees a fully
     * constructed instance published by another thread.
     */
    public volatile UserInfoDaoImpl userDao;

    @Override
    public final UserDao userInfoDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. The second
        // null check inside the lock stops two racing threads from each building their own DAO.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserInfoDaoImpl(this);
            }
            return this.userDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Fails fast when called on the main thread, unless the configuration permits main-thread
        // queries, because a full delete plus VACUUM can take long.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside Room's own transaction, so ending it lets the invalidation
            // tracker notify observers of UserInfo.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `UserInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletion into the main
            // database file. The returned cursor is closed at once because only the side effect
            // matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
            // transaction, that transaction is still open here and the VACUUM is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only the UserInfo table is tracked, with no shadow tables and no views, so observers are
        // invalidated by writes to that one table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "UserInfo");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate version 1 is the schema version this helper creates. The two strings after the
        // delegate are the identity hash and the legacy hash that Room accepts when checking
        // room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Columns and constraints must match onValidateSchema below. key is an
                // autoincrement primary key, and besides key only the six vipExpireAt, interval
                // and isNew columns are NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatar` TEXT, `cancelApplyAt` INTEGER, `cancelStatus` INTEGER, `gender` INTEGER, `nickName` TEXT, `registerAt` INTEGER, `tMode` INTEGER, `token` TEXT, `uid` INTEGER, `vipExpireAt` INTEGER NOT NULL, `intervalEpisode` INTEGER NOT NULL, `intervalTime` INTEGER NOT NULL, `forceIntervalEpisode` INTEGER NOT NULL, `forceIntervalTime` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `wid` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash, which Room reads on later opens to
                // detect a changed schema.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ceef6561d7549a8fbba773b34b39ceaa')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used for destructive migration. The table is dropped and each registered
                // callback is told, so existing user rows are lost rather than migrated.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `UserInfo`");
                if (UserInfoDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int size = UserInfoDatabase_Impl.this.mCallbacks.size();
                    while (i < size) {
                        UserInfoDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                        i++;
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs only when the database file is first created, after createAllTables, and
                // forwards that event to each callback.
                if (UserInfoDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int size = UserInfoDatabase_Impl.this.mCallbacks.size();
                    while (i < size) {
                        UserInfoDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                        i++;
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The handle is stored and the tracker initialised before any callback runs, so
                // callbacks that query or observe the database find it ready.
                UserInfoDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                UserInfoDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (UserInfoDatabase_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int size = UserInfoDatabase_Impl.this.mCallbacks.size();
                    while (i < size) {
                        UserInfoDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                        i++;
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                TableInfo tableInfo;
                TableInfo read;
                HashMap hashMap2 = new HashMap(17);
                // Column arguments are name, type, not-null flag, primary-key position and default
                // value. key is the only primary-key column (position 1), and the not-null flags
                // mirror the CREATE TABLE statement.
                hashMap2.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
                hashMap2.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                hashMap2.put("cancelApplyAt", new TableInfo.Column("cancelApplyAt", "INTEGER", false, 0, null, 1));
                hashMap2.put("cancelStatus", new TableInfo.Column("cancelStatus", "INTEGER", false, 0, null, 1));
                hashMap2.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
                hashMap2.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
                hashMap2.put("registerAt", new TableInfo.Column("registerAt", "INTEGER", false, 0, null, 1));
                hashMap2.put("tMode", new TableInfo.Column("tMode", "INTEGER", false, 0, null, 1));
                hashMap2.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                hashMap2.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, 1));
                hashMap2.put("vipExpireAt", new TableInfo.Column("vipExpireAt", "INTEGER", true, 0, null, 1));
                hashMap2.put("intervalEpisode", new TableInfo.Column("intervalEpisode", "INTEGER", true, 0, null, 1));
                hashMap2.put("intervalTime", new TableInfo.Column("intervalTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("forceIntervalEpisode", new TableInfo.Column("forceIntervalEpisode", "INTEGER", true, 0, null, 1));
                hashMap2.put("forceIntervalTime", new TableInfo.Column("forceIntervalTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                hashMap2.put("wid", new TableInfo.Column("wid", "TEXT", false, 0, null, 1));
                // No foreign keys and no indices are expected on UserInfo.
                tableInfo = new TableInfo("UserInfo", hashMap2, new HashSet(0), new HashSet(0));
                read = TableInfo.read(supportSQLiteDatabase, "UserInfo");
                // TableInfo equality compares columns, foreign keys and indices. Any difference,
                // such as a column whose nullability changed, fails validation, and the message
                // shows both the expected and the found layouts.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.lanlevel.playlet.network.response.UserInfoData).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "ceef6561d7549a8fbba773b34b39ceaa", "e954241119ce6e0469e487b145533123");
        // The RoomOpenHelper becomes the callback of the configured SQLite helper factory, so
        // create, upgrade and open events all pass through the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        // UserDao needs no type converters, hence the empty list.
        hashMap.put(UserDao.class, Collections.emptyList());
        return hashMap;
    }
}
