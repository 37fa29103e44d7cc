/*
 * Handles a user-info reply. With no user data, it may fall back to a tourist login. Otherwise it
 * stores the account id, replaces the locally stored user row with the new record, and saves the
 * token. The local Room table holds one current user in its first row, and the preference keys
 * "account_id" and "user_token" are written asynchronously. The same object also acts as a
 * listener-set iteration callback that passes the flags to an analytics listener, with owner as
 * the player.
 */
package app.login.task

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import app.device.PublicParams
import app.room.dao.DatabaseHolder
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.util.SpUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet

class LoginModelSuccessListener(model: Any, owner: Any) :
    SuccessListener, ListenerSet.IterationFinishedEvent<Any> {
    val model: Any
    val owner: Any

    init {
        this.model = model
        this.owner = owner
    }

    override fun onSuccess(result: Any?) {
        // A result of another type throws here, outside the try below, so that failure reaches the
        // caller.
        val resp: TouristInfoResp? = result as TouristInfoResp?
        try {
            if (null == resp?.data) {
                val context: Context = MyApplication.appContext
                // Builds the database on first use so the query below can run even if nothing
                // opened it yet.
                if (DatabaseHolder.userInfoDatabase == null) {
                    DatabaseHolder.userInfoDatabase =
                        Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo")
                            .allowMainThreadQueries().build()
                }
                val userInfoDatabase = DatabaseHolder.userInfoDatabase!!
                val userInfos = userInfoDatabase.userInfoDao().all
                if (resp != null && resp.code == 400) {
                    // Falls back to a tourist login only for a 400 reply when the table exists and
                    // is empty, and the token is cleared first.
                    if (userInfos?.size == 0 && userInfos != null) {
                        SpUtils.putStringAsync("user_token", "")
                        (model as LoginModel).loginAsTourist(owner as LifecycleOwner)
                    }
                }
                return
            }
            SpUtils.putStringAsync("account_id", resp.data.uid.toString())

            //获取db
            val userInfoDao = DatabaseHolder.userInfoDao
            val userInfos = DatabaseHolder.userInfoDao.all
            if (userInfos != null && userInfos.size != 0) {
                // Copies the locally held new-user and interval values onto the server record, so
                // they survive when the stored row is deleted and replaced.
                resp.data.isNew = userInfos[0].isNew
                resp.data.forceIntervalTime = userInfos[0].forceIntervalTime
                resp.data.forceIntervalEpisode = userInfos[0].forceIntervalEpisode
                resp.data.intervalEpisode = userInfos[0].intervalEpisode
                resp.data.intervalTime = userInfos[0].intervalTime
                userInfoDao.delete(userInfos[0])
                userInfoDao.insert(resp.data)
            } else {
                userInfoDao.insert(resp.data)
            }
            if (resp.data.vipExpireAt > 0) {
                PublicParams.retryCount = 1
            }
            val token = resp.data.token
            if (token != null) {
                SpUtils.putStringAsync("user_token", token)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flags arrive with an empty SparseArray, so the built events hold no event times.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        model as AnalyticsCollector
        (listener as AnalyticsListener).onEvents(
            owner as Player,
            AnalyticsListener.Events(flags, android.util.SparseArray())
        )
    }
}
