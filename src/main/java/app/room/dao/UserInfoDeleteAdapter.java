/*
 * Supplies the DELETE statement that removes one UserInfo row by key and binds the record's key to
 * its only parameter; Room's base adapter compiles the query, calls bind and runs it.
 */
package app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevel.playlet.network.response.UserInfoData;
import com.lanlevel.playlet.room.db.UserInfoDatabase;

public final class UserInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserInfoData> {
    public UserInfoDeleteAdapter(UserInfoDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `UserInfo` WHERE `key` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
        stmt.bindLong(1, value.getKey());
    }
}
