package app.room.dao

import androidx.room.Room
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.UserInfoDatabase

/**
 * Holds the one UserInfoDatabase (file "UserInfo") of the process. Callers may build it themselves
 * and store it here; userInfoDao builds it on first use otherwise. Queries may run on the main
 * thread.
 */
object DatabaseHolder {
    var userInfoDatabase: UserInfoDatabase? = null

    val userInfoDao: UserDao
        get() {
            if (userInfoDatabase == null) {
                userInfoDatabase = Room.databaseBuilder(MyApplication.AppContextHolder.appContext, UserInfoDatabase::class.java, "UserInfo")
                    .allowMainThreadQueries().build()
            }
            return userInfoDatabase!!.userInfoDao()
        }

    fun getAll(): ArrayList<UserInfoData> = userInfoDao.getAll()

    fun insert(userInfoData: UserInfoData) = userInfoDao.insert(userInfoData)

    fun delete(userInfoData: UserInfoData) = userInfoDao.delete(userInfoData)
}
