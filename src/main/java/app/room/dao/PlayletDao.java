package app.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanlevel.playlet.network.response.Playlet;

import java.util.ArrayList;

/**
 * DAO of the playlet table, implemented by PlayletDao_Impl.
 */
@Dao
public interface PlayletDao {
    @Insert
    void insert(Playlet model);

    @Delete
    void delete(Playlet model);

    @Update
    void update(Playlet model);

    @Query("DELETE FROM playlet")
    void delete();

    @Query("SELECT * FROM playlet")
    ArrayList<Playlet> getAll();

    @Query("SELECT * FROM playlet WHERE isFollowing=1")
    ArrayList<Playlet> getFollowing();

    @Query("SELECT * FROM playlet WHERE id=:playletId")
    Playlet getById(int playletId);
}
