/*
 * Supplies the UPDATE statement that overwrites all seventeen columns of one UserInfo row and
 * binds a record's fields to it; Room's base adapter compiles the query, calls bind and runs it
 * for each record.
 */
package app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevel.playlet.network.response.UserInfoData;
import com.lanlevel.playlet.room.db.UserInfoDatabase;

public final class UserInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserInfoData> {
    public UserInfoUpdateAdapter(UserInfoDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // The key appears in both SET and WHERE, so the matched row keeps the same key. OR ABORT
        // turns a constraint conflict into an exception that stops this statement.
        return "UPDATE OR ABORT `UserInfo` SET `key` = ?,`avatar` = ?,`cancelApplyAt` = ?,`cancelStatus` = ?,`gender` = ?,`nickName` = ?,`registerAt` = ?,`tMode` = ?,`token` = ?,`uid` = ?,`vipExpireAt` = ?,`intervalEpisode` = ?,`intervalTime` = ?,`forceIntervalEpisode` = ?,`forceIntervalTime` = ?,`isNew` = ?,`wid` = ? WHERE `key` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        // Indexes 1 to 17 mirror the insert adapter's binding, with NULL bound for absent
        // reference-typed fields.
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
        // No null branch for these six fields; they are the same columns getAll reads straight
        // into primitives.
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

        // The eighteenth parameter is the WHERE key and gets the same value as index 1. If it were
        // left unbound it would be NULL, the comparison would never be true, and no row would
        // match.
        stmt.bindLong(18, value.getKey());

    }
}
