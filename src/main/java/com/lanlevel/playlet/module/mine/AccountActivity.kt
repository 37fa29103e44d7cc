package com.lanlevel.playlet.module.mine

import android.os.Bundle
import androidx.room.Room

import androidx.constraintlayout.core.state.c_2
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import androidx.constraintlayout.core.state.f_2
import androidx.constraintlayout.core.state.g_2

import app.callback2.ResultDispatcher
import app.login.task.UserCancelDataFunction
import app.loadstate.ResultObserver
import app.room.dao.DatabaseHolder
import login.LoginSuccessCallback
import app.util.AppHelper

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.module.dialog.CancelCollectionDialog
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityAccountBinding

class AccountActivity : BaseTitleVBActivity<ActivityAccountBinding>() {
    override fun initData() {
        val context = MyApplication.instance
        // Lazily create the shared user info database
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase =
                Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build() as UserInfoDatabase
        }
        val userInfoDao = DatabaseHolder.userInfoDatabase!!.userInfoDao()
        val all = userInfoDao.getAll()
        // The last stored row is taken as the current user. An empty or null result leaves the
        // nickname label unchanged.
        if (all != null && all.size > 0) {
            binding.nickNameText.text = all[all.size - 1].nickName
        }
    }

    override fun initListeners() {
        // 注销
        AppHelper.debounceClicks(binding.settingAccountR) {
            // The analytics event is logged on every tap, before the user confirms.
            AnalyticsManage.mySetLogoffClick(this)
            val title = getString(R.string.tip)
            val content = getString(R.string.sure_logoff)
            val leftButton = getString(R.string.cancel)
            val rightButton = getString(R.string.commit)
            val callback = LogoffDialogCallback(this)
            val dialog = CancelCollectionDialog()
            val bundle = Bundle()
            bundle.putString("dialog_title", title)
            bundle.putString("dialog_content", content)
            bundle.putString("dialog_left_btn", leftButton)
            bundle.putString("dialog_right_btn", rightButton)
            // No single-button label is given, so only the left and right labels are set. The
            // dialog can be dismissed by back or by touching outside it.
            bundle.putString("dialog_single_btn", null)
            bundle.putBoolean("dialog_cancelable", true)
            bundle.putBoolean("dialog_cancel_touch_outside", true)
            dialog.arguments = bundle
            dialog.listener = callback
            BaseVBDialogFragment.showOnce(dialog, this)
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.account_setting)
    }

    /**
     * The left button sends the account cancel request, and the other buttons do nothing.
     */
    class LogoffDialogCallback(private val activity: AccountActivity) :
        CancelCollectionDialog.CancelCollectionCallback {

        override fun onDismissed() {
        }

        override fun onLeftButtonClick() {
            val model = LoginModel()
            // The request is sent before the observers are attached. LiveData hands its latest
            // value to a new observer, so a fast result is still delivered, and only while the
            // activity is active.
            model.request(UserCancelDataFunction(), model.refreshTokenResult)
            model.refreshTokenLiveData.observe(
                activity,
                ResultObserver(
                    e_2(13),
                    f_2(14),
                    g_2(15),
                    LoginSuccessCallback(activity, model)
                )
            )

            // Each tap creates a new LoginModel with its own observers, so earlier taps' observers
            // stay attached to their own models.
            model.touristInfoLiveData.observe(
                activity,
                ResultObserver(
                    c_2(13),
                    d_2(10),
                    e_2(14),
                    ResultDispatcher(activity, 3)
                )
            )
        }

        override fun onRightButtonClick() {

        }

        override fun onSingleButtonClick() {

        }
    }
}
