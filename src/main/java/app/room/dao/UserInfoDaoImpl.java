/*
 * Reads and writes UserInfoData records in a Room database table. getAll runs a plain SELECT over
 * the whole table and builds each record column by column from the cursor. insert, delete and
 * update each open a transaction and pass the record to one of three statement adapters built in
 * the constructor over the same database. A write that throws inside its adapter leaves the
 * transaction unmarked, so endTransaction rolls it back instead of committing.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanlevel.playlet.network.response.UserInfoData;
import com.lanlevel.playlet.room.db.UserInfoDatabase;

import java.util.ArrayList;

public final class UserInfoDaoImpl implements UserDao {
    /**
     * Shared with the three adapters, so the statements they compile run inside the transactions
     * this class opens on it.
     */
    public final 	RoomDatabase				database;

    public final UserInfoInsertAdapter			insertAdapter;

    public final UserInfoDeleteAdapter			deleteAdapter;

    public final UserInfoUpdateAdapter			updateAdapter;

    /**
     * Builds all three adapters against the given database up front; the fields are final, so the
     * write methods always find them set.
     */
    public UserInfoDaoImpl(UserInfoDatabase database) {
        this.database = database;
        insertAdapter = new UserInfoInsertAdapter(database);
        deleteAdapter = new UserInfoDeleteAdapter(database);
        updateAdapter = new UserInfoUpdateAdapter(database);
    }

    /**
     * Returns one UserInfoData per row in cursor order; an empty table yields an empty list, never
     * null.
     */
    @Override
    public ArrayList<UserInfoData> getAll() {
        final 	String														_sql										= "SELECT * FROM userInfo";
        // Borrows a pooled query object with zero bind arguments; it must be handed back through
        // release in the finally block.
        final 	RoomSQLiteQuery												_statement									= RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that rejects the call while a suspending transaction is active, since this
        // method blocks on the query.
        database.assertNotSuspendingTransaction();
        final 	ArrayList<UserInfoData>										_result;
        // The false flag tells DBUtil not to copy the cursor, and null means no cancellation
        // signal, so the returned cursor is live and must be closed.
        final Cursor userInfoCursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // IllegalArgumentException here instead of reading a wrong index later.
            final int															_cursorIndexOfKey							= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "key");
            final int															_cursorIndexOfAvatar						= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "avatar");
            final int															_cursorIndexOfCancelApplyAt					= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "cancelApplyAt");
            final int															_cursorIndexOfCancelStatus					= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "cancelStatus");
            final int															_cursorIndexOfGender						= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "gender");
            final int															_cursorIndexOfNickName						= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "nickName");
            final int															_cursorIndexOfRegisterAt					= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "registerAt");
            final int															_cursorIndexOfTMode							= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "tMode");
            final int															_cursorIndexOfToken							= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "token");
            final int															_cursorIndexOfUid							= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "uid");
            final int															_cursorIndexOfVipExpireAt					= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "vipExpireAt");
            final int															_cursorIndexOfIntervalEpisode				= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "intervalEpisode");
            final int															_cursorIndexOfIntervalTime					= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "intervalTime");
            final int															_cursorIndexOfForceIntervalEpisode			= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "forceIntervalEpisode");
            final int															_cursorIndexOfForceIntervalTime				= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "forceIntervalTime");
            final int															_cursorIndexOfIsNew							= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "isNew");
            final int															_cursorIndexOfWid							= CursorUtil.getColumnIndexOrThrow(userInfoCursor, "wid");
            // Sized to the row count so the list does not have to grow while rows are added.
            _result = new ArrayList<UserInfoData>(userInfoCursor.getCount());
            while (userInfoCursor.moveToNext()) {
                final UserInfoData _item;
                final long _tmpKey;
                // key is read straight into a primitive, while each nullable column below is
                // checked with isNull first so a SQL NULL becomes a Java null in the record.
                _tmpKey = userInfoCursor.getLong(_cursorIndexOfKey);
                final String _tmpAvatar;
                if (userInfoCursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = userInfoCursor.getString(_cursorIndexOfAvatar);
                }
                final Integer _tmpCancelApplyAt;
                if (userInfoCursor.isNull(_cursorIndexOfCancelApplyAt)) {
                    _tmpCancelApplyAt = null;
                } else {
                    _tmpCancelApplyAt = userInfoCursor.getInt(_cursorIndexOfCancelApplyAt);
                }
                final Integer _tmpCancelStatus;
                if (userInfoCursor.isNull(_cursorIndexOfCancelStatus)) {
                    _tmpCancelStatus = null;
                } else {
                    _tmpCancelStatus = userInfoCursor.getInt(_cursorIndexOfCancelStatus);
                }
                final Integer _tmpGender;
                if (userInfoCursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = userInfoCursor.getInt(_cursorIndexOfGender);
                }
                final String _tmpNickName;
                if (userInfoCursor.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = userInfoCursor.getString(_cursorIndexOfNickName);
                }
                final Integer _tmpRegisterAt;
                if (userInfoCursor.isNull(_cursorIndexOfRegisterAt)) {
                    _tmpRegisterAt = null;
                } else {
                    _tmpRegisterAt = userInfoCursor.getInt(_cursorIndexOfRegisterAt);
                }
                final Integer _tmpTMode;
                if (userInfoCursor.isNull(_cursorIndexOfTMode)) {
                    _tmpTMode = null;
                } else {
                    _tmpTMode = userInfoCursor.getInt(_cursorIndexOfTMode);
                }
                final String _tmpToken;
                if (userInfoCursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = userInfoCursor.getString(_cursorIndexOfToken);
                }
                final Integer _tmpUid;
                if (userInfoCursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = userInfoCursor.getInt(_cursorIndexOfUid);
                }
                // From here to isNew there is no isNull branch: these six columns go straight into
                // primitives, the two time columns as long and the rest as int.
                final int _tmpVipExpireAt;
                _tmpVipExpireAt = userInfoCursor.getInt(_cursorIndexOfVipExpireAt);
                final int _tmpIntervalEpisode;
                _tmpIntervalEpisode = userInfoCursor.getInt(_cursorIndexOfIntervalEpisode);
                final long _tmpIntervalTime;
                _tmpIntervalTime = userInfoCursor.getLong(_cursorIndexOfIntervalTime);
                final int _tmpForceIntervalEpisode;
                _tmpForceIntervalEpisode = userInfoCursor.getInt(_cursorIndexOfForceIntervalEpisode);
                final long _tmpForceIntervalTime;
                _tmpForceIntervalTime = userInfoCursor.getLong(_cursorIndexOfForceIntervalTime);
                final int _tmpIsNew;
                _tmpIsNew = userInfoCursor.getInt(_cursorIndexOfIsNew);
                final String _tmpWid;
                if (userInfoCursor.isNull(_cursorIndexOfWid)) {
                    _tmpWid = null;
                } else {
                    _tmpWid = userInfoCursor.getString(_cursorIndexOfWid);
                }
                // Arguments follow the same column order as the insert and update statements;
                // swapping two same-typed ones, such as two Integers, would still compile.
                _item = new UserInfoData(_tmpKey,_tmpAvatar,_tmpCancelApplyAt,_tmpCancelStatus,_tmpGender,_tmpNickName,_tmpRegisterAt,_tmpTMode,_tmpToken,_tmpUid,_tmpVipExpireAt,_tmpIntervalEpisode,_tmpIntervalTime,_tmpForceIntervalEpisode,_tmpForceIntervalTime,_tmpIsNew,_tmpWid);
                _result.add(_item);
            }
        } finally {
            // Runs even when a column lookup or row read throws, so the cursor is closed and the
            // query object returns to the pool before the exception propagates.
            userInfoCursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Inserts in its own transaction; a key conflict aborts the statement, the exception skips
     * setTransactionSuccessful, and endTransaction then rolls back.
     */
    @Override
    public void insert(UserInfoData userInfoData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(userInfoData);
            // Marking success must come after the adapter call, because endTransaction commits
            // only a marked transaction.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes the row whose key equals the record's key; only the key is used, and a key with no
     * matching row changes nothing and raises no error.
     */
    @Override
    public void delete(UserInfoData userInfoData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(userInfoData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row matching the record's key; if no row has that key, nothing
     * is written and no error is raised.
     */
    @Override
    public void update(UserInfoData userInfoData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(userInfoData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
