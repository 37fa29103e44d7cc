/*
 * Handles a welfare icon click. It creates the user-info Room database if it does not exist yet,
 * reads all stored users and may reset the "login_dialog" preference to 0. It then logs two
 * analytics events and posts event 2 with "Jump_to_theater".
 */
package com.lanlevel.playlet.module.classify

import android.content.Context
import android.view.View
import androidx.room.Room
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import app.room.dao.DatabaseHolder
import app.event.EventBus

object WelfareIconClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        val context: Context = MyApplication.appContext
        // 数据库实例按需创建
        if (DatabaseHolder.userInfoDatabase == null) {
            // The database allows main-thread queries because `getAll()` below runs synchronously
            // inside the click callback.
            DatabaseHolder.userInfoDatabase =
                Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build()
        }
        val userInfoDatas =
            DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        if (userInfoDatas != null && userInfoDatas.size > 0) {
            // Only the last stored row is checked. When the list is empty, no reset happens.
            val userInfoData: UserInfoData? = userInfoDatas[userInfoDatas.size - 1]
            if (userInfoData != null) {
                // Any other non-null `tMode` leaves the preference unchanged.
                if (userInfoData.tMode == 1) {
                    //重新打开欢迎页,
                    SpUtils.putIntAsync(
                        "login_dialog",
                        0
                    )
                }
            } else {//如果为空,默认重新打开欢迎页
                SpUtils.putIntAsync(
                    "login_dialog",
                    0
                )
            }
        }
        // The analytics events and the jump event are sent whatever the database check found.
        AnalyticsManage.theaterWelfareClick(MyApplication.appContext, 0, 1)
        AnalyticsManage.welfareShow(MyApplication.appContext, 3, 1)
        EventBus.post(2, "Jump_to_theater")
    }
}
