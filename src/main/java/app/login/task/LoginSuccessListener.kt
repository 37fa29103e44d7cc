/*
 * Handles a login reply and finishes the activity on both the failure and the success path. With
 * no user data, it shows the server message and records a login failure. On a 400 reply, it also
 * deletes the stored user row. With data, it saves the account id and replaces the stored user
 * row, keeping that row's local new-user and interval values. It then shows a success toast, calls
 * PlayletDbManager.delete() and saves the token.
 */
package app.login.task

import android.app.Activity
import android.text.TextUtils
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import app.device.PublicParams
import app.room.dao.DatabaseHolder

class LoginSuccessListener(activity: Activity, code: String) :
    SuccessListener {
    val activity: Activity
    val code: String
    val type: Int = 1

    init {
        this.activity = activity
        this.code = code
    }

    override fun onSuccess(result: Any?) {
        val resp: TouristInfoResp? = result as TouristInfoResp?
        try {
            if (null == resp?.data) {
                if (null != resp)
                    if (null != resp.msg)
                        ToastUtils.showShort(resp.msg)

                AnalyticsManage.loginFail(activity, 1, 10000)
                val userInfoDao = DatabaseHolder.userInfoDao
                val userInfos = DatabaseHolder.userInfoDao.all
                // Only a 400 reply deletes the stored user; other failures leave it in place.
                if (resp != null && resp.code == 400) {
                    if (userInfos != null && userInfos.size != 0) {
                        userInfoDao.delete(userInfos[0])
                    }
                }
                activity.finish()
                return
            }

            SpUtils.putStringAsync(
                "account_id",
                resp.data.uid.toString()
            )

            // 数据插入
            val userInfoDao = DatabaseHolder.userInfoDao
            val userInfos = DatabaseHolder.userInfoDao.all
            // The first stored row's local values move onto the new record before that row is
            // deleted and the record inserted.
            if (userInfos != null && userInfos.size != 0) {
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

            if (TextUtils.isEmpty(code) && type == 0) {
                ToastUtils.showShort("注销成功")
            } else {
                ToastUtils.showShort("登录成功")
            }
            if (resp.data.vipExpireAt > 0) {
                PublicParams.retryCount = 1
            }

            // Called only after the new user row has been inserted.
            PlayletDbManager.delete()
            val token = resp.data.token
            if (token != null) {
                SpUtils.putStringAsync("user_token", token)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also reached when a step above threw, so the screen closes after a caught exception too.
        activity.finish()
    }
}
