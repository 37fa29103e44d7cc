package app.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanlevel.playlet.network.response.UserInfoData;

import java.util.ArrayList;

/**
 * DAO of the UserInfo table, implemented by UserInfoDaoImpl.
 */
@Dao
public interface UserDao {
    @Query("SELECT * FROM userInfo")
    ArrayList<UserInfoData> getAll();

    @Insert
    void insert(UserInfoData userInfoData);

    @Delete
    void delete(UserInfoData userInfoData);

    @Update
    void update(UserInfoData userInfoData);
}
