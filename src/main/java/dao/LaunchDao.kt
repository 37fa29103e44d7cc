package dao

import androidx.room.Dao
import androidx.room.Query

/**
 * DAO of the launch table of LaunchPlayletDatabase.
 */
@Dao
interface LaunchDao {
    /** Removes every row. */
    @Query("DELETE FROM launch")
    fun delete()
}
