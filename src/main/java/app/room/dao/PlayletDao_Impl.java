/*
 * Maps Playlet objects to and from rows of the playlet table through Room. Writes go through three
 * entity adapters and one shared delete statement, and each runs in its own transaction on the
 * shared RoomDatabase: the transaction is committed only after the statement returns and is ended
 * in a finally block. Reads acquire a pooled query, look up every column index once, walk the
 * cursor and rebuild each Playlet field by field. The recommendVideos column is stored as text,
 * and a single RecommendVideoConverter turns the object into a string when binding and back when
 * reading. Column lists in the SQL, bind indexes and Playlet constructor arguments must stay in
 * the same order.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.network.response.RecommendVideo;
import com.lanlevel.playlet.room.db.PlayletDatabase;

import java.util.ArrayList;

/**
 * Implements PlayletDao on top of the RoomDatabase handed in at construction. Every statement
 * object it holds is created once in the constructor and reused by each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayletDao_Impl implements PlayletDao {
    // Database shared by every method and adapter here. It opens and ends transactions and runs
    // the read queries.
    public final RoomDatabase __db;

    // Builds and binds the INSERT OR REPLACE statement used by insert(Playlet).
    public final PlayletDao_Impl.__InsertAdapterOfPlaylet __insertionAdapterOfPlaylet;

    // Deletes one row, matching only on the entity's key column.
    public final PlayletDao_Impl.__DeletionAdapterOfPlaylet __deletionAdapterOfPlaylet;

    // Rewrites every column of the row whose key equals the entity's key.
    public final PlayletDao_Impl.__UpdateAdapterOfPlaylet __updateAdapterOfPlaylet;

    // Holds the reusable table-wide DELETE run by delete(). Callers must acquire it before use and
    // release it afterwards.
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    // Shared by the read methods and by the insert and update adapters, which read it as an
    // outer-instance field. That is why those two adapters are inner classes while the delete
    // adapter can be static.
    public final RecommendVideoConverter recommendVideoConverter = new RecommendVideoConverter();

    // Builds each adapter against the same database. The adapters prepare their SQL lazily through
    // createQuery, so nothing is compiled here.
    public PlayletDao_Impl(PlayletDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlaylet = new PlayletDao_Impl.__InsertAdapterOfPlaylet(__db);
        this.__deletionAdapterOfPlaylet = new PlayletDao_Impl.__DeletionAdapterOfPlaylet(__db);
        this.__updateAdapterOfPlaylet = new PlayletDao_Impl.__UpdateAdapterOfPlaylet(__db);
        this.__preparedStmtOfDelete = new PlayletDao_Impl.SharedSQLiteStatementDelete(__db) ;
    }

    // Inserts or replaces one Playlet. The whole write is a single transaction, so an exception
    // during binding or execution leaves the table unchanged.
    @Override
    public void insert(Playlet model) {
        // Room's guard against running blocking database work while a coroutine-based transaction
        // is open. It throws rather than risk a deadlock between threads.
        this.__db.assertNotSuspendingTransaction();
        // The transaction opens before the adapter runs. The adapter binds all 29 columns and
        // executes in one step, so a failure part-way through rolls the whole write back.
        this.__db.beginTransaction();
        try {
            // Acquires the adapter's compiled statement, binds the model through bind(), executes
            // the insert and releases the statement. The returned row id is not kept.
            this.__insertionAdapterOfPlaylet.insert(model);
            // Marks the transaction as committed. If the insert throws, this line is skipped and
            // endTransaction rolls the change back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so a transaction is never left open on this
            // database.
            this.__db.endTransaction();
        }
    }

    // Deletes the row whose key equals model's key. No other field of model is read, so a model
    // with only its key set deletes the same row. A key that matches no row changes nothing and
    // raises no error.
    @Override
    public void delete(Playlet model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the key and runs the DELETE. Its affected-row count is ignored, so a
            // caller cannot tell a hit from a miss.
            this.__deletionAdapterOfPlaylet.handle(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Rewrites the stored row that has model's key with all of model's current values. If no row
    // has that key, nothing is written and no row is created.
    @Override
    public void update(Playlet model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the UPDATE OR REPLACE built by the update adapter. The number of rows changed
            // is discarded, just as in delete(Playlet).
            this.__updateAdapterOfPlaylet.handle(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Removes every row in the playlet table, using the shared statement with no arguments.
    @Override
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        // Acquires the statement before the transaction starts. If the acquire throws, no
        // transaction was opened, so the finally block never runs and nothing needs releasing.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were removed. For an empty table it
            // returns 0, and the call still succeeds.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Returns the compiled statement to the shared holder only after the transaction has
            // ended. Skipping this would stop later delete() calls from reusing it.
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    // Loads every stored Playlet in whatever order the database returns them. An empty table gives
    // an empty list, never null.
    @Override
    public ArrayList<Playlet> getAll() {
        String _sql = "SELECT * FROM playlet";
        // Takes a query object from Room's pool with zero argument slots, because this SQL has no
        // placeholders. It must be released in the finally block so the pool can hand it out
        // again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread. False means the cursor is not copied into memory
        // first, and null means the query cannot be cancelled.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Every column index is resolved once, before the loop, by name rather than by
            // position. A renamed or missing column fails here with an exception instead of
            // reading the wrong data.
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
            int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            int _cursorIndexOfEpisodeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTotal");
            int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
            int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
            int _cursorIndexOfLeadingRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "leadingRoles");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfUnlockedEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedEpisodeIndex");
            int _cursorIndexOfWatchingEpisodeCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeCoverUrl");
            int _cursorIndexOfWatchingEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeIndex");
            int _cursorIndexOfWatchingEpisodeVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeVideoUrl");
            int _cursorIndexOfLockedEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedEpisodeIndex");
            int _cursorIndexOfIntervalEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalEpisode");
            int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalTime");
            int _cursorIndexOfForceIntervalEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "forceIntervalEpisode");
            int _cursorIndexOfForceIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forceIntervalTime");
            int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
            int _cursorIndexOfShowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "showScore");
            int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
            int _cursorIndexOfSourcePlayletId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePlayletId");
            // recommendVideos is a serialized text column. It is decoded after the plain columns
            // are read, through the converter.
            int _cursorIndexOfRecommendVideos= CursorUtil.getColumnIndexOrThrow(_cursor, "recommendVideos");
            // Presizes the list to the cursor's row count so adding rows never grows the backing
            // array. For example, 12 rows give capacity 12.
            final ArrayList<Playlet> _result = new ArrayList<Playlet>(_cursor.getCount());
            // moveToNext begins before the first row, so the first call lands on row one. The loop
            // stops after the last row, and its body never runs for an empty result.
            while (_cursor.moveToNext()) {
                final Playlet _item;
                final long _tmpKey;
                // key is read as a primitive long with no null check. It is the value the delete
                // and update adapters match on.
                _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                final String _tmpAliasName;
                // Nullable text columns are checked with isNull first so that a SQL NULL becomes a
                // Java null rather than whatever getString would return.
                if (_cursor.isNull(_cursorIndexOfAliasName)) {
                    _tmpAliasName = null;
                } else {
                    _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
                }
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                // Boxed Integer: a NULL episodeTotal stays null. A plain getInt would return a
                // number for NULL, typically 0, and the two cases would be indistinguishable.
                final Integer _tmpEpisodeTotal;
                if (_cursor.isNull(_cursorIndexOfEpisodeTotal)) {
                    _tmpEpisodeTotal = null;
                } else {
                    _tmpEpisodeTotal = _cursor.getInt(_cursorIndexOfEpisodeTotal);
                }
                // followers and id are primitive ints, read without a null check. They go straight
                // into primitive constructor parameters.
                final int _tmpFollowers;
                _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpInfo = null;
                } else {
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                // isEnd is a nullable Integer rather than a boolean. The insert and update
                // adapters bind it back with bindLong or bindNull, so the same three states (null,
                // 0 and non-zero) survive a round trip.
                final Integer _tmpIsEnd;
                if (_cursor.isNull(_cursorIndexOfIsEnd)) {
                    _tmpIsEnd = null;
                } else {
                    _tmpIsEnd = _cursor.getInt(_cursorIndexOfIsEnd);
                }
                // isFollowing is a plain int. getFollowing filters on exactly the value 1, so
                // other non-zero values stored here are not counted as following.
                final int _tmpIsFollowing;
                _tmpIsFollowing = _cursor.getInt(_cursorIndexOfIsFollowing);
                final String _tmpLeadingRoles;
                if (_cursor.isNull(_cursorIndexOfLeadingRoles)) {
                    _tmpLeadingRoles = null;
                } else {
                    _tmpLeadingRoles = _cursor.getString(_cursorIndexOfLeadingRoles);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                final int _tmpUnlockedEpisodeIndex;
                _tmpUnlockedEpisodeIndex = _cursor.getInt(_cursorIndexOfUnlockedEpisodeIndex);
                final String _tmpWatchingEpisodeCoverUrl;
                if (_cursor.isNull(_cursorIndexOfWatchingEpisodeCoverUrl)) {
                    _tmpWatchingEpisodeCoverUrl = null;
                } else {
                    _tmpWatchingEpisodeCoverUrl = _cursor.getString(_cursorIndexOfWatchingEpisodeCoverUrl);
                }
                final int _tmpWatchingEpisodeIndex;
                _tmpWatchingEpisodeIndex = _cursor.getInt(_cursorIndexOfWatchingEpisodeIndex);
                final String _tmpWatchingEpisodeVideoUrl;
                if (_cursor.isNull(_cursorIndexOfWatchingEpisodeVideoUrl)) {
                    _tmpWatchingEpisodeVideoUrl = null;
                } else {
                    _tmpWatchingEpisodeVideoUrl = _cursor.getString(_cursorIndexOfWatchingEpisodeVideoUrl);
                }
                final int _tmpLockedEpisodeIndex;
                _tmpLockedEpisodeIndex = _cursor.getInt(_cursorIndexOfLockedEpisodeIndex);
                final int _tmpIntervalEpisode;
                _tmpIntervalEpisode = _cursor.getInt(_cursorIndexOfIntervalEpisode);
                // intervalTime, forceIntervalTime and time use getLong because their values can
                // exceed the int range. The adapters bind them with bindLong as well.
                final long _tmpIntervalTime;
                _tmpIntervalTime = _cursor.getLong(_cursorIndexOfIntervalTime);
                final int _tmpForceIntervalEpisode;
                _tmpForceIntervalEpisode = _cursor.getInt(_cursorIndexOfForceIntervalEpisode);
                final long _tmpForceIntervalTime;
                _tmpForceIntervalTime = _cursor.getLong(_cursorIndexOfForceIntervalTime);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpCoverColor;
                if (_cursor.isNull(_cursorIndexOfCoverColor)) {
                    _tmpCoverColor = null;
                } else {
                    _tmpCoverColor = _cursor.getString(_cursorIndexOfCoverColor);
                }
                // showScore is written with bindDouble and read back with getFloat. Widening a
                // float to double is exact, so a stored 8.5f reads back as 8.5f.
                final Float _tmpShowScore;
                if (_cursor.isNull(_cursorIndexOfShowScore)) {
                    _tmpShowScore = null;
                } else {
                    _tmpShowScore = _cursor.getFloat(_cursorIndexOfShowScore);
                }
                // partnerId is a nullable Integer. NULL maps to null, and the adapters bind null
                // back as NULL.
                final Integer _tmpPartnerId;
                if (_cursor.isNull(_cursorIndexOfPartnerId)) {
                    _tmpPartnerId = null;
                } else {
                    _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
                }
                final String _tmpSourcePlayletId;
                if (_cursor.isNull(_cursorIndexOfSourcePlayletId)) {
                    _tmpSourcePlayletId = null;
                } else {
                    _tmpSourcePlayletId = _cursor.getString(_cursorIndexOfSourcePlayletId);
                }

                // Starts from null so that a NULL column hands the converter a null string. The
                // converter then decides what a missing value becomes.
                String stringRecommendVideos=null;
                if(!_cursor.isNull(_cursorIndexOfRecommendVideos)) {
                    stringRecommendVideos = _cursor.getString(_cursorIndexOfRecommendVideos);
                }
                // Decodes the text column back into a RecommendVideo. The converter is called even
                // when the string is null, so fromString has to accept null input.
                RecommendVideo recommendVideo=this.recommendVideoConverter.fromString(stringRecommendVideos);

                // The 29 arguments follow the column order of the INSERT and UPDATE statements,
                // with recommendVideo last. Reordering either side without the other would put
                // values into the wrong fields.
                _item = new Playlet(_tmpKey,_tmpAliasName,_tmpCoverUrl,_tmpEpisodeTotal,_tmpFollowers,_tmpId,_tmpInfo,_tmpIsEnd,_tmpIsFollowing,_tmpLeadingRoles,_tmpName,_tmpTags,_tmpUnlockedEpisodeIndex,_tmpWatchingEpisodeCoverUrl,_tmpWatchingEpisodeIndex,_tmpWatchingEpisodeVideoUrl,_tmpLockedEpisodeIndex,_tmpIntervalEpisode,_tmpIntervalTime,_tmpForceIntervalEpisode,_tmpForceIntervalTime,_tmpIsNew,_tmpTime,_tmpDescription,_tmpCoverColor,_tmpShowScore,_tmpPartnerId,_tmpSourcePlayletId,recommendVideo);
                // Each cursor row produces exactly one Playlet. Duplicate rows in the table
                // therefore show up as duplicate list entries.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool on every path, including an
            // exception from getColumnIndexOrThrow or from the converter.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads only rows whose isFollowing column equals 1. The column reading and Playlet
    // construction are the same as in getAll.
    @Override
    public ArrayList<Playlet> getFollowing() {
        // The filter matches the integer 1 exactly. A row holding 0, NULL or another number such
        // as 2 is left out.
        String _sql = "SELECT * FROM playlet WHERE isFollowing=1";
        // Zero argument slots, because the filter value is written into the SQL text rather than
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
            int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            int _cursorIndexOfEpisodeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTotal");
            int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
            int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
            int _cursorIndexOfLeadingRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "leadingRoles");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfUnlockedEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedEpisodeIndex");
            int _cursorIndexOfWatchingEpisodeCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeCoverUrl");
            int _cursorIndexOfWatchingEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeIndex");
            int _cursorIndexOfWatchingEpisodeVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeVideoUrl");
            int _cursorIndexOfLockedEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedEpisodeIndex");
            int _cursorIndexOfIntervalEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalEpisode");
            int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalTime");
            int _cursorIndexOfForceIntervalEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "forceIntervalEpisode");
            int _cursorIndexOfForceIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forceIntervalTime");
            int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
            int _cursorIndexOfShowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "showScore");
            int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
            int _cursorIndexOfSourcePlayletId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePlayletId");
            int _cursorIndexOfRecommendVideos= CursorUtil.getColumnIndexOrThrow(_cursor, "recommendVideos");
            // Capacity comes from the filtered count, so a table with 10 rows of which 3 are
            // followed gives capacity 3.
            final ArrayList<Playlet> _result = new ArrayList<Playlet>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Playlet _item;
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                final String _tmpAliasName;
                if (_cursor.isNull(_cursorIndexOfAliasName)) {
                    _tmpAliasName = null;
                } else {
                    _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
                }
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final Integer _tmpEpisodeTotal;
                if (_cursor.isNull(_cursorIndexOfEpisodeTotal)) {
                    _tmpEpisodeTotal = null;
                } else {
                    _tmpEpisodeTotal = _cursor.getInt(_cursorIndexOfEpisodeTotal);
                }
                final int _tmpFollowers;
                _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpInfo = null;
                } else {
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                final Integer _tmpIsEnd;
                if (_cursor.isNull(_cursorIndexOfIsEnd)) {
                    _tmpIsEnd = null;
                } else {
                    _tmpIsEnd = _cursor.getInt(_cursorIndexOfIsEnd);
                }
                final int _tmpIsFollowing;
                _tmpIsFollowing = _cursor.getInt(_cursorIndexOfIsFollowing);
                final String _tmpLeadingRoles;
                if (_cursor.isNull(_cursorIndexOfLeadingRoles)) {
                    _tmpLeadingRoles = null;
                } else {
                    _tmpLeadingRoles = _cursor.getString(_cursorIndexOfLeadingRoles);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                final int _tmpUnlockedEpisodeIndex;
                _tmpUnlockedEpisodeIndex = _cursor.getInt(_cursorIndexOfUnlockedEpisodeIndex);
                final String _tmpWatchingEpisodeCoverUrl;
                if (_cursor.isNull(_cursorIndexOfWatchingEpisodeCoverUrl)) {
                    _tmpWatchingEpisodeCoverUrl = null;
                } else {
                    _tmpWatchingEpisodeCoverUrl = _cursor.getString(_cursorIndexOfWatchingEpisodeCoverUrl);
                }
                final int _tmpWatchingEpisodeIndex;
                _tmpWatchingEpisodeIndex = _cursor.getInt(_cursorIndexOfWatchingEpisodeIndex);
                final String _tmpWatchingEpisodeVideoUrl;
                if (_cursor.isNull(_cursorIndexOfWatchingEpisodeVideoUrl)) {
                    _tmpWatchingEpisodeVideoUrl = null;
                } else {
                    _tmpWatchingEpisodeVideoUrl = _cursor.getString(_cursorIndexOfWatchingEpisodeVideoUrl);
                }
                final int _tmpLockedEpisodeIndex;
                _tmpLockedEpisodeIndex = _cursor.getInt(_cursorIndexOfLockedEpisodeIndex);
                final int _tmpIntervalEpisode;
                _tmpIntervalEpisode = _cursor.getInt(_cursorIndexOfIntervalEpisode);
                final long _tmpIntervalTime;
                _tmpIntervalTime = _cursor.getLong(_cursorIndexOfIntervalTime);
                final int _tmpForceIntervalEpisode;
                _tmpForceIntervalEpisode = _cursor.getInt(_cursorIndexOfForceIntervalEpisode);
                final long _tmpForceIntervalTime;
                _tmpForceIntervalTime = _cursor.getLong(_cursorIndexOfForceIntervalTime);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpCoverColor;
                if (_cursor.isNull(_cursorIndexOfCoverColor)) {
                    _tmpCoverColor = null;
                } else {
                    _tmpCoverColor = _cursor.getString(_cursorIndexOfCoverColor);
                }
                final Float _tmpShowScore;
                if (_cursor.isNull(_cursorIndexOfShowScore)) {
                    _tmpShowScore = null;
                } else {
                    _tmpShowScore = _cursor.getFloat(_cursorIndexOfShowScore);
                }
                final Integer _tmpPartnerId;
                if (_cursor.isNull(_cursorIndexOfPartnerId)) {
                    _tmpPartnerId = null;
                } else {
                    _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
                }
                final String _tmpSourcePlayletId;
                if (_cursor.isNull(_cursorIndexOfSourcePlayletId)) {
                    _tmpSourcePlayletId = null;
                } else {
                    _tmpSourcePlayletId = _cursor.getString(_cursorIndexOfSourcePlayletId);
                }

                String stringRecommendVideos=null;
                if(!_cursor.isNull(_cursorIndexOfRecommendVideos)) {
                    stringRecommendVideos = _cursor.getString(_cursorIndexOfRecommendVideos);
                }
                // Same converter decoding as in getAll. A NULL recommendVideos column reaches
                // fromString as null.
                RecommendVideo recommendVideo=this.recommendVideoConverter.fromString(stringRecommendVideos);

                _item = new Playlet(_tmpKey,_tmpAliasName,_tmpCoverUrl,_tmpEpisodeTotal,_tmpFollowers,_tmpId,_tmpInfo,_tmpIsEnd,_tmpIsFollowing,_tmpLeadingRoles,_tmpName,_tmpTags,_tmpUnlockedEpisodeIndex,_tmpWatchingEpisodeCoverUrl,_tmpWatchingEpisodeIndex,_tmpWatchingEpisodeVideoUrl,_tmpLockedEpisodeIndex,_tmpIntervalEpisode,_tmpIntervalTime,_tmpForceIntervalEpisode,_tmpForceIntervalTime,_tmpIsNew,_tmpTime,_tmpDescription,_tmpCoverColor,_tmpShowScore,_tmpPartnerId,_tmpSourcePlayletId,recommendVideo);
                _result.add(_item);
            }
            // Returns an empty list when nothing is followed, not null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a Playlet by its id column, not by the key column that delete and update match on.
    // It returns null when no row has that id.
    @Override
    public Playlet getById(int playletId) {
        // The single placeholder is filled by bindLong below, so playletId never becomes part of
        // the SQL text.
        String _sql = "SELECT * FROM playlet WHERE id=?";
        // One argument slot, matching the one placeholder in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite argument indexes start at 1, not 0.
        int _argIndex = 1;
        // The int playletId is widened to long for binding. For example, id 42 is bound as 42L,
        // and negative ids bind unchanged.
        _statement.bindLong(_argIndex,playletId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
            int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            int _cursorIndexOfEpisodeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTotal");
            int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
            int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
            int _cursorIndexOfLeadingRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "leadingRoles");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfUnlockedEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedEpisodeIndex");
            int _cursorIndexOfWatchingEpisodeCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeCoverUrl");
            int _cursorIndexOfWatchingEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeIndex");
            int _cursorIndexOfWatchingEpisodeVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingEpisodeVideoUrl");
            int _cursorIndexOfLockedEpisodeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedEpisodeIndex");
            int _cursorIndexOfIntervalEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalEpisode");
            int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalTime");
            int _cursorIndexOfForceIntervalEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "forceIntervalEpisode");
            int _cursorIndexOfForceIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "forceIntervalTime");
            int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
            int _cursorIndexOfShowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "showScore");
            int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
            int _cursorIndexOfSourcePlayletId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePlayletId");
            int _cursorIndexOfRecommendVideos= CursorUtil.getColumnIndexOrThrow(_cursor, "recommendVideos");
            final Playlet _result;
            // Only the first row is read. If several rows share the same id, the rest are ignored,
            // and which row comes first depends on the database's result order.
            if(_cursor.moveToFirst()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                final String _tmpAliasName;
                if (_cursor.isNull(_cursorIndexOfAliasName)) {
                    _tmpAliasName = null;
                } else {
                    _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
                }
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final Integer _tmpEpisodeTotal;
                if (_cursor.isNull(_cursorIndexOfEpisodeTotal)) {
                    _tmpEpisodeTotal = null;
                } else {
                    _tmpEpisodeTotal = _cursor.getInt(_cursorIndexOfEpisodeTotal);
                }
                final int _tmpFollowers;
                _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpInfo = null;
                } else {
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                final Integer _tmpIsEnd;
                if (_cursor.isNull(_cursorIndexOfIsEnd)) {
                    _tmpIsEnd = null;
                } else {
                    _tmpIsEnd = _cursor.getInt(_cursorIndexOfIsEnd);
                }
                final int _tmpIsFollowing;
                _tmpIsFollowing = _cursor.getInt(_cursorIndexOfIsFollowing);
                final String _tmpLeadingRoles;
                if (_cursor.isNull(_cursorIndexOfLeadingRoles)) {
                    _tmpLeadingRoles = null;
                } else {
                    _tmpLeadingRoles = _cursor.getString(_cursorIndexOfLeadingRoles);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                final int _tmpUnlockedEpisodeIndex;
                _tmpUnlockedEpisodeIndex = _cursor.getInt(_cursorIndexOfUnlockedEpisodeIndex);
                final String _tmpWatchingEpisodeCoverUrl;
                if (_cursor.isNull(_cursorIndexOfWatchingEpisodeCoverUrl)) {
                    _tmpWatchingEpisodeCoverUrl = null;
                } else {
                    _tmpWatchingEpisodeCoverUrl = _cursor.getString(_cursorIndexOfWatchingEpisodeCoverUrl);
                }
                final int _tmpWatchingEpisodeIndex;
                _tmpWatchingEpisodeIndex = _cursor.getInt(_cursorIndexOfWatchingEpisodeIndex);
                final String _tmpWatchingEpisodeVideoUrl;
                if (_cursor.isNull(_cursorIndexOfWatchingEpisodeVideoUrl)) {
                    _tmpWatchingEpisodeVideoUrl = null;
                } else {
                    _tmpWatchingEpisodeVideoUrl = _cursor.getString(_cursorIndexOfWatchingEpisodeVideoUrl);
                }
                final int _tmpLockedEpisodeIndex;
                _tmpLockedEpisodeIndex = _cursor.getInt(_cursorIndexOfLockedEpisodeIndex);
                final int _tmpIntervalEpisode;
                _tmpIntervalEpisode = _cursor.getInt(_cursorIndexOfIntervalEpisode);
                final long _tmpIntervalTime;
                _tmpIntervalTime = _cursor.getLong(_cursorIndexOfIntervalTime);
                final int _tmpForceIntervalEpisode;
                _tmpForceIntervalEpisode = _cursor.getInt(_cursorIndexOfForceIntervalEpisode);
                final long _tmpForceIntervalTime;
                _tmpForceIntervalTime = _cursor.getLong(_cursorIndexOfForceIntervalTime);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpCoverColor;
                if (_cursor.isNull(_cursorIndexOfCoverColor)) {
                    _tmpCoverColor = null;
                } else {
                    _tmpCoverColor = _cursor.getString(_cursorIndexOfCoverColor);
                }
                final Float _tmpShowScore;
                if (_cursor.isNull(_cursorIndexOfShowScore)) {
                    _tmpShowScore = null;
                } else {
                    _tmpShowScore = _cursor.getFloat(_cursorIndexOfShowScore);
                }
                final Integer _tmpPartnerId;
                if (_cursor.isNull(_cursorIndexOfPartnerId)) {
                    _tmpPartnerId = null;
                } else {
                    _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
                }
                final String _tmpSourcePlayletId;
                if (_cursor.isNull(_cursorIndexOfSourcePlayletId)) {
                    _tmpSourcePlayletId = null;
                } else {
                    _tmpSourcePlayletId = _cursor.getString(_cursorIndexOfSourcePlayletId);
                }

                String stringRecommendVideos=null;
                if(!_cursor.isNull(_cursorIndexOfRecommendVideos)) {
                    stringRecommendVideos = _cursor.getString(_cursorIndexOfRecommendVideos);
                }
                // Decodes the single row's recommendVideos the same way as the list readers.
                RecommendVideo recommendVideo=this.recommendVideoConverter.fromString(stringRecommendVideos);

                _result = new Playlet(_tmpKey,_tmpAliasName,_tmpCoverUrl,_tmpEpisodeTotal,_tmpFollowers,_tmpId,_tmpInfo,_tmpIsEnd,_tmpIsFollowing,_tmpLeadingRoles,_tmpName,_tmpTags,_tmpUnlockedEpisodeIndex,_tmpWatchingEpisodeCoverUrl,_tmpWatchingEpisodeIndex,_tmpWatchingEpisodeVideoUrl,_tmpLockedEpisodeIndex,_tmpIntervalEpisode,_tmpIntervalTime,_tmpForceIntervalEpisode,_tmpForceIntervalTime,_tmpIsNew,_tmpTime,_tmpDescription,_tmpCoverColor,_tmpShowScore,_tmpPartnerId,_tmpSourcePlayletId,recommendVideo);
            } else {
                // No matching id means no row, so callers must handle a null result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Binds one Playlet into a 29-column INSERT OR REPLACE. It is an inner class because bind
    // needs the outer recommendVideoConverter.
    private class __InsertAdapterOfPlaylet extends EntityInsertionAdapter<Playlet> {
        __InsertAdapterOfPlaylet(RoomDatabase db) {
            super(db);
        }

        /**
         * Room calls this once to prepare the statement, and the compiled form is reused for later
         * inserts.
         */
        @Override
        public String createQuery() {
            // On a conflict with an existing unique value, OR REPLACE removes the old row and
            // writes this one. nullif(?, 0) turns a key of 0 into NULL: key 7 is stored as 7,
            // while key 0 is passed as NULL so the database can assign the key.
            return "INSERT OR REPLACE INTO `playlet` (`key`,`aliasName`,`coverUrl`,`episodeTotal`,`followers`,`id`,`info`,`isEnd`,`isFollowing`,`leadingRoles`,`name`,`tags`,`unlockedEpisodeIndex`,`watchingEpisodeCoverUrl`,`watchingEpisodeIndex`,`watchingEpisodeVideoUrl`,`lockedEpisodeIndex`,`intervalEpisode`,`intervalTime`,`forceIntervalEpisode`,`forceIntervalTime`,`isNew`,`time`,`description`,`coverColor`,`showScore`,`partnerId`,`sourcePlayletId`,`recommendVideos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        /**
         * Indexes 1 to 29 follow the column list in createQuery one to one. Each nullable getter
         * is checked and bound with bindNull, because bindString does not accept null.
         */
        @Override
        public void bind(SupportSQLiteStatement stmt, Playlet value) {
            // The key is bound as given, and the nullif in the SQL turns 0 into NULL.
            stmt.bindLong(1, value.getKey());
            if (value.getAliasName() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getAliasName());
            }
            if (value.getCoverUrl() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getCoverUrl());
            }
            // episodeTotal is boxed, so a null goes in as SQL NULL. A non-null value is unboxed
            // and widened to long.
            if (value.getEpisodeTotal() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, value.getEpisodeTotal());
            }
            stmt.bindLong(5, value.getFollowers());
            stmt.bindLong(6, value.getId());
            if (value.getInfo() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.getInfo());
            }
            // isEnd is a nullable Integer with a method named like a boolean getter. A null is
            // stored as NULL, any other value as its integer.
            if (value.isEnd() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindLong(8, value.isEnd());
            }
            // isFollowing is bound as a plain number. Only the value 1 is picked up later by
            // getFollowing.
            stmt.bindLong(9, value.isFollowing());
            if (value.getLeadingRoles() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getLeadingRoles());
            }
            if (value.getName() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getName());
            }
            if (value.getTags() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.getTags());
            }
            stmt.bindLong(13, value.getUnlockedEpisodeIndex());
            if (value.getWatchingEpisodeCoverUrl() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, value.getWatchingEpisodeCoverUrl());
            }
            stmt.bindLong(15, value.getWatchingEpisodeIndex());
            if (value.getWatchingEpisodeVideoUrl() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, value.getWatchingEpisodeVideoUrl());
            }
            stmt.bindLong(17, value.getLockedEpisodeIndex());
            stmt.bindLong(18, value.getIntervalEpisode());
            stmt.bindLong(19, value.getIntervalTime());
            stmt.bindLong(20, value.getForceIntervalEpisode());
            stmt.bindLong(21, value.getForceIntervalTime());
            // isNew is bound as a number, the same way as isFollowing.
            stmt.bindLong(22, value.isNew());
            stmt.bindLong(23, value.getTime());
            if (value.getDescription() == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindString(24, value.getDescription());
            }
            if (value.getCoverColor() == null) {
                stmt.bindNull(25);
            } else {
                stmt.bindString(25, value.getCoverColor());
            }
            // showScore is a Float widened to double for binding. A null becomes NULL, and
            // getFloat reads it back unchanged.
            if (value.getShowScore() == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindDouble(26, value.getShowScore());
            }
            if (value.getPartnerId() == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindLong(27, value.getPartnerId());
            }
            if (value.getSourcePlayletId() == null) {
                stmt.bindNull(28);
            } else {
                stmt.bindString(28, value.getSourcePlayletId());
            }

            // Serializes the recommend-video object through the shared converter. A null result is
            // stored as NULL, and that NULL is handed back to fromString as null on read.
            String stringRecommendVideos=recommendVideoConverter.toString(value.getRecommendVideos());

            if (stringRecommendVideos == null) {
                stmt.bindNull(29);
            } else {
                stmt.bindString(29, stringRecommendVideos);
            }
        }

    }

    // Deletes by key alone. It is static because it never touches the converter or any other outer
    // state.
    private static class __DeletionAdapterOfPlaylet extends EntityDeletionOrUpdateAdapter<Playlet> {
        __DeletionAdapterOfPlaylet(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // Matches the key column exactly. At most the rows holding that key are removed.
            return "DELETE FROM `playlet` WHERE `key` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, Playlet value) {
            // Only the key is bound. The entity's other values play no part in the delete.
            stmt.bindLong(1, value.getKey());
        }
    }

    // Rewrites a stored Playlet in place. It is an inner class because bind serializes
    // recommendVideos through the outer converter.
    private class __UpdateAdapterOfPlaylet extends EntityDeletionOrUpdateAdapter<Playlet> {
        __UpdateAdapterOfPlaylet(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // SET lists the same 29 columns in the same order as the insert. The 30th placeholder,
            // in WHERE, picks the row to change. OR REPLACE makes a uniqueness clash on the new
            // values replace the clashing row instead of failing.
            return "UPDATE OR REPLACE `playlet` SET `key` = ?,`aliasName` = ?,`coverUrl` = ?,`episodeTotal` = ?,`followers` = ?,`id` = ?,`info` = ?,`isEnd` = ?,`isFollowing` = ?,`leadingRoles` = ?,`name` = ?,`tags` = ?,`unlockedEpisodeIndex` = ?,`watchingEpisodeCoverUrl` = ?,`watchingEpisodeIndex` = ?,`watchingEpisodeVideoUrl` = ?,`lockedEpisodeIndex` = ?,`intervalEpisode` = ?,`intervalTime` = ?,`forceIntervalEpisode` = ?,`forceIntervalTime` = ?,`isNew` = ?,`time` = ?,`description` = ?,`coverColor` = ?,`showScore` = ?,`partnerId` = ?,`sourcePlayletId` = ?,`recommendVideos` = ? WHERE `key` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, Playlet value) {
            // Indexes 1 to 29 match the SET list, and index 30 is the WHERE key. Unlike the
            // insert, a key of 0 is bound here as 0, not NULL.
            stmt.bindLong(1, value.getKey());
            if (value.getAliasName() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getAliasName());
            }
            if (value.getCoverUrl() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getCoverUrl());
            }
            if (value.getEpisodeTotal() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, value.getEpisodeTotal());
            }
            stmt.bindLong(5, value.getFollowers());
            stmt.bindLong(6, value.getId());
            if (value.getInfo() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.getInfo());
            }
            if (value.isEnd() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindLong(8, value.isEnd());
            }
            stmt.bindLong(9, value.isFollowing());
            if (value.getLeadingRoles() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getLeadingRoles());
            }
            if (value.getName() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getName());
            }
            if (value.getTags() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.getTags());
            }
            stmt.bindLong(13, value.getUnlockedEpisodeIndex());
            if (value.getWatchingEpisodeCoverUrl() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, value.getWatchingEpisodeCoverUrl());
            }
            stmt.bindLong(15, value.getWatchingEpisodeIndex());
            if (value.getWatchingEpisodeVideoUrl() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, value.getWatchingEpisodeVideoUrl());
            }
            stmt.bindLong(17, value.getLockedEpisodeIndex());
            stmt.bindLong(18, value.getIntervalEpisode());
            stmt.bindLong(19, value.getIntervalTime());
            stmt.bindLong(20, value.getForceIntervalEpisode());
            stmt.bindLong(21, value.getForceIntervalTime());
            stmt.bindLong(22, value.isNew());
            stmt.bindLong(23, value.getTime());
            if (value.getDescription() == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindString(24, value.getDescription());
            }
            if (value.getCoverColor() == null) {
                stmt.bindNull(25);
            } else {
                stmt.bindString(25, value.getCoverColor());
            }
            if (value.getShowScore() == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindDouble(26, value.getShowScore());
            }
            if (value.getPartnerId() == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindLong(27, value.getPartnerId());
            }
            if (value.getSourcePlayletId() == null) {
                stmt.bindNull(28);
            } else {
                stmt.bindString(28, value.getSourcePlayletId());
            }

            String stringRecommendVideos=recommendVideoConverter.toString(value.getRecommendVideos());

            if (stringRecommendVideos == null) {
                stmt.bindNull(29);
            } else {
                stmt.bindString(29, stringRecommendVideos);
            }
            // The same key fills the WHERE slot and the SET key slot. The row's key therefore
            // never changes through update, and update cannot move a row to a new key.
            stmt.bindLong(30, value.getKey());
        }
    }

    // Reusable statement with no arguments, acquired and released by delete(). It is static
    // because it needs nothing from the outer instance.
    private static class SharedSQLiteStatementDelete extends SharedSQLiteStatement {

        SharedSQLiteStatementDelete(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // No WHERE clause, so every row of playlet is removed.
            String query = "DELETE FROM playlet";
            return query;
        }
    }
}
