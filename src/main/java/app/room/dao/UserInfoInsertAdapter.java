/*
 * Supplies the INSERT statement for a full UserInfoData record and binds its seventeen fields in
 * table column order. Room's base adapter compiles the query, calls bind for each record and
 * executes it.
 */
package app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevel.playlet.network.response.UserInfoData;
import com.lanlevel.playlet.room.db.UserInfoDatabase;

public final class UserInfoInsertAdapter extends EntityInsertionAdapter<UserInfoData> {
    public UserInfoInsertAdapter(UserInfoDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // nullif turns a key of 0 into NULL, so a record whose key is still 0 is not stored with
        // that literal key. OR ABORT makes a conflicting row fail the statement with an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `UserInfo` (`key`,`avatar`,`cancelApplyAt`,`cancelStatus`,`gender`,`nickName`,`registerAt`,`tMode`,`token`,`uid`,`vipExpireAt`,`intervalEpisode`,`intervalTime`,`forceIntervalEpisode`,`forceIntervalTime`,`isNew`,`wid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        // Parameter indexes are 1-based and follow the column list above. Reference-typed fields
        // bind NULL when absent, and the Integer fields are widened to long for bindLong.
        stmt.bindLong(1, value.getKey());
        if (value.getAvatar() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAvatar());
        }
        if (value.getCancelApplyAt() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getCancelApplyAt());
        }
        if (value.getCancelStatus() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getCancelStatus());
        }
        if (value.getGender() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getGender());
        }
        if (value.getNickName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getNickName());
        }
        if (value.getRegisterAt() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getRegisterAt());
        }
        if (value.getTMode() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getTMode());
        }
        if (value.getToken() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getToken());
        }
        if (value.getUid() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getUid());
        }
        // These six fields are bound with no null branch; they are the same columns getAll reads
        // straight into primitives.
        stmt.bindLong(11, value.getVipExpireAt());
        stmt.bindLong(12, value.getIntervalEpisode());
        stmt.bindLong(13, value.getIntervalTime());
        stmt.bindLong(14, value.getForceIntervalEpisode());
        stmt.bindLong(15, value.getForceIntervalTime());
        stmt.bindLong(16, value.isNew());
        if (value.getWid() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getWid());
        }

    }
}
