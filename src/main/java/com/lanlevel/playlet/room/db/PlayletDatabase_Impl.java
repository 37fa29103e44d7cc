/*
 * Implements PlayletDatabase on Room over a single `playlet` table. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates and drops that table, forwards lifecycle events to
 * registered callbacks, and checks on open that the table's live schema matches the expected
 * columns. The DAO is built lazily on first request and shared afterwards. clearAllTables empties
 * the table in a transaction and then compacts the file. The invalidation tracker observes only
 * `playlet`.
 */
package com.lanlevel.playlet.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.room.dao.PlayletDao;
import app.room.dao.PlayletDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayletDatabase_Impl extends PlayletDatabase {
  // volatile makes a fully constructed DAO visible to other threads that read it without taking
  // the lock.
  public volatile PlayletDao_Impl dao;

  @Override
  public final PlayletDao playletDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock stops two threads from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if (dao == null) {
          dao = new PlayletDao_Impl(this);
        }
        return dao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room's check throws when this runs on the main thread, so clearing has to be done on a
    // background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is committed only if setTransactionSuccessful is reached; an exception skips
      // it, and endTransaction then rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `playlet`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends and moves logged changes into the
      // main file before VACUUM rebuilds it. VACUUM cannot run inside an open transaction, which
      // is why it is guarded by inTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are mapped, and invalidation is tracked
    // for the single table `playlet`.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlet");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version that RoomOpenHelper compares with the
    // database's stored version to decide whether it must create or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // This column list has to agree with the entries built in onValidateSchema; a column
        // changed here but not there fails validation the next time the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlet` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aliasName` TEXT, `coverUrl` TEXT, `episodeTotal` INTEGER, `followers` INTEGER NOT NULL, `id` INTEGER NOT NULL, `info` TEXT, `isEnd` INTEGER, `isFollowing` INTEGER NOT NULL, `leadingRoles` TEXT, `name` TEXT, `tags` TEXT, `unlockedEpisodeIndex` INTEGER NOT NULL, `watchingEpisodeCoverUrl` TEXT NOT NULL, `watchingEpisodeIndex` INTEGER NOT NULL, `watchingEpisodeVideoUrl` TEXT NOT NULL, `lockedEpisodeIndex` INTEGER NOT NULL, `intervalEpisode` INTEGER NOT NULL, `intervalTime` INTEGER NOT NULL, `forceIntervalEpisode` INTEGER NOT NULL, `forceIntervalTime` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `time` INTEGER NOT NULL, `description` TEXT, `coverColor` TEXT, `showScore` REAL, `partnerId` INTEGER, `sourcePlayletId` TEXT, `recommendVideos` TEXT)");
        // The master table keeps one row, with a fixed id, holding the identity hash; INSERT OR
        // REPLACE overwrites that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '597996f8de4d8c3437617a6375e8231c')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table discards all stored playlet rows; each registered callback is then
        // told of the destructive migration, in registration order.
        _db.execSQL("DROP TABLE IF EXISTS `playlet`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker is set up before user
        // callbacks run, so onOpen callbacks already see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before any migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 29 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsPlaylet = new HashMap<String, TableInfo.Column>(29);
        // The Column arguments are name, SQL type, not-null, primary-key position (1 for key, 0
        // for every other column) and default value; the not-null flags mirror the NOT NULL
        // markers in the CREATE statement.
        _columnsPlaylet.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("aliasName", new TableInfo.Column("aliasName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("episodeTotal", new TableInfo.Column("episodeTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("followers", new TableInfo.Column("followers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("isEnd", new TableInfo.Column("isEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("leadingRoles", new TableInfo.Column("leadingRoles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("unlockedEpisodeIndex", new TableInfo.Column("unlockedEpisodeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("watchingEpisodeCoverUrl", new TableInfo.Column("watchingEpisodeCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("watchingEpisodeIndex", new TableInfo.Column("watchingEpisodeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("watchingEpisodeVideoUrl", new TableInfo.Column("watchingEpisodeVideoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("lockedEpisodeIndex", new TableInfo.Column("lockedEpisodeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("intervalEpisode", new TableInfo.Column("intervalEpisode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("intervalTime", new TableInfo.Column("intervalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("forceIntervalEpisode", new TableInfo.Column("forceIntervalEpisode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("forceIntervalTime", new TableInfo.Column("forceIntervalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("coverColor", new TableInfo.Column("coverColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("showScore", new TableInfo.Column("showScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("sourcePlayletId", new TableInfo.Column("sourcePlayletId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylet.put("recommendVideos", new TableInfo.Column("recommendVideos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylet = new TableInfo("playlet", _columnsPlaylet, _foreignKeysPlaylet, _indicesPlaylet);
        // TableInfo.read takes the live schema of `playlet`, and any mismatch in columns, foreign
        // keys or indices yields a failed result that prints the expected and found forms. A
        // failed result stops the open.
        final TableInfo _existingPlaylet = TableInfo.read(_db, "playlet");
        if (!_infoPlaylet.equals(_existingPlaylet)) {
          return new RoomOpenHelper.ValidationResult(false, "playlet(com.lanlevel.playlet.network.response.Playlet).\n"
                  + " Expected:\n" + _infoPlaylet + "\n"
                  + " Found:\n" + _existingPlaylet);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "597996f8de4d8c3437617a6375e8231c", "1467deef2b3f26de1369ca13639acbcf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper; Room treats a null
    // configuration.name as an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlayletDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
