/*
 * Drives the profile tab. It reads the last stored user row from a Room database, shows that
 * user's name, ID, avatar and membership expiry, and wires the tab's entries to other screens.
 * loadUserInfo is called from onViewCreated, from onVisible and from LoginListener. It stops at a
 * LogoutDialog when the row's cancelStatus is 1; otherwise it calls refreshUserView.
 * refreshUserView reads the table again and, when tMode is 2, also loads welfare data whose
 * success overwrites the count and title texts. The userInfo field keeps the last row read, so
 * click handlers and onFirstVisible can check it later.
 */
package com.lanlevel.playlet.module.mine

import android.content.Intent
import android.os.Bundle
import androidx.room.Room
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import ad.overlay.ViewUpdateRunnable
import app.callback2.ResultDispatcher2
import app.loadstate.ResultObserver
import app.room.dao.DatabaseHolder
import app.util.AppHelper
import app.webp.ImageLoader
import app.event.EventBus
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.login.ui.LoginActivity
import com.lanlevel.playlet.login.ui.LoginDialog
import com.lanlevel.playlet.login.ui.LogoutDialog
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.pursuit.PursuitActivity
import com.lanlevel.playlet.module.record.HistoryRecordActivity
import com.lanlevel.playlet.module.welfare.RecordActivity
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.FragmentMineBinding
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util.SystemBarHelper
import java.text.SimpleDateFormat
import java.util.Date

class MineFragment: BaseVBFragment<FragmentMineBinding>() {

    /**
     * Null until a read finds at least one row. After that it is always the last row of the table,
     * and it is replaced on every load or refresh.
     */
    var userInfo: UserInfoData? = null

    override fun onVisible() {
        // Any Throwable is caught and ignored, so if loadUserInfo throws, the post and the
        // analytics call after it are skipped.
        try {
            loadUserInfo()
            // Refreshes the user from the server, then the view.
            view?.post(ViewUpdateRunnable(this, 2))
            AnalyticsManage.tabShow(MyApplication.appContext, 5, null, null)
        } catch (e: Throwable) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化微信API
        context?.let {
            // The client is stored in AppHelper.wxApi for use elsewhere and registered with the
            // same app id read from SpUtils.
            val wxApi = WXAPIFactory.createWXAPI(it, SpUtils.getString("WX_APP_ID", "YOUR_WX_APP_ID"), true)
            AppHelper.wxApi = wxApi
            wxApi.registerApp(SpUtils.getString("WX_APP_ID", "YOUR_WX_APP_ID"))
            // 状态栏高度
            val dividerView = binding.dividerView
            val lp = dividerView.layoutParams
            // Adds the status bar height to the divider's layout height, so content starts below
            // the status bar.
            lp.height = lp.height + SystemBarHelper.getStatusBarHeight(it)
            dividerView.layoutParams = lp
            dividerView.requestLayout()

            // 这里设置一个 marginTop
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (80 * it.resources.displayMetrics.density + 0.5f).toInt())
            params.setMargins(0, SystemBarHelper.getStatusBarHeight(it), 0, 0)
            binding.orderLayout.layoutParams = params
        }

        // 初始化用户信息
        loadUserInfo()
        // 设置按钮
        AppHelper.debounceClicks(binding.rlSetting) {
            // Settings, contact-us and help-feedback all open SettingActivity.
            context?.let { SettingActivity.start(it) }
        }
        AppHelper.debounceClicks(binding.contactUs) {
            context?.let { SettingActivity.start(it) }
        }
        AppHelper.debounceClicks(binding.helpFeedback) {
            context?.let { SettingActivity.start(it) }
        }
        AppHelper.debounceClicks(binding.aboutUs) {
            context?.let {
                val intent = Intent(it, AboutActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
        AppHelper.debounceClicks(binding.mineCollectLin) {
            context?.let {
                val intent = Intent(it, PursuitActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
        AppHelper.debounceClicks(binding.mineHistoryLin) {
            context?.let {
                val intent = Intent(it, HistoryRecordActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
        AppHelper.debounceClicks(binding.vipAccountEntranceRel) {
            context?.let { MemberActivity.start(it, 2) }
        }
        // Does nothing while userInfo is null. When tMode is below 2 it resets the login_dialog
        // flag, so onFirstVisible may show the login dialog again, and posts the theater jump
        // event. Otherwise it opens RecordActivity.
        AppHelper.debounceClicks(binding.mineCashBtnLin) {
            val info = userInfo
            if (info != null) {
                if (info.tMode!! < 2) {
                    SpUtils.putIntAsync("login_dialog", 0)
                    EventBus.post(2, "Jump_to_theater")

                    AnalyticsManage.welfareShow(MyApplication.appContext, 99, 1)
                } else {
                    context?.let {
                        val intent = Intent(it, RecordActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        it.startActivity(intent)
                        AnalyticsManage.balanceShow(it, 2)
                    }
                }
            }
        }
    }

    override fun onFirstVisible() {
        activity?.let {
            // Returns early when a user row is loaded and its tMode is not 1. A null userInfo or
            // tMode 1 goes on to the dialog check.
            if (userInfo != null && userInfo?.tMode != 1) {
                return
            }
            if (SpUtils.getInt("login_dialog", 0) == 0) {
                // The flag is set before the dialog is shown, so later calls skip the dialog until
                // the cash button resets the flag to 0.
                SpUtils.putIntAsync("login_dialog", 1)
                val dialog = LoginDialog()
                dialog.hostActivity = it
                BaseVBDialogFragment.showOnce(dialog, it)
            }
        }
    }

    fun loadUserInfo() {
        // 获取用户信息数据库，未创建时先创建
        val appContext = MyApplication.appContext
        // Creates the shared database on first use. allowMainThreadQueries lets getAll run on the
        // calling thread, which here is the UI thread.
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase = Room.databaseBuilder(appContext, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build() as UserInfoDatabase
        }
        val userInfos = DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        userInfos?.let {
            if (it.isNotEmpty()) {
                // Takes the last row as the current user: with rows [A, B, C], userInfo becomes C.
                userInfo = it[it.size - 1]
                // When cancelStatus is 1, a LogoutDialog with a LoginListener callback is shown
                // instead, and the view is not refreshed. The listener later calls loadUserInfo
                // again after its delay.
                if (userInfo?.cancelStatus == 1) {
                    activity?.let { act ->
                        AnalyticsManage.loginLogoffShow(act, 1)
                        val logoutDialog = LogoutDialog()
                        logoutDialog.lifecycleOwner = this@MineFragment
                        logoutDialog.loginCallback = LoginListener(act, this@MineFragment)
                        BaseVBDialogFragment.showOnce(logoutDialog, act)
                    }
                    return
                }
                refreshUserView()
            }
        }
    }

    /**
     * Hides the loading view, then re-reads the table itself rather than relying on the caller's
     * read.
     */
    fun refreshUserView() {
        binding.loadingView.visibility = View.GONE
        val appContext = MyApplication.appContext
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase = Room.databaseBuilder(appContext, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build() as UserInfoDatabase
        }
        val userInfos = DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        userInfos?.let {
            if (it.isNotEmpty()) {
                userInfo = it[it.size-1]
                userInfo?.let {
                    // 加载昵称
                    binding.vipText.text = it.nickName
                    binding.versionText.text = StringBuilder().append("ID：").append(it.uid).append(' ').toString()
                    if (it.tMode == 1) {
                        // These listeners are bound only when tMode is 1. Each re-checks userInfo
                        // at click time, so a later row with another tMode makes the clicks do
                        // nothing.
                        AppHelper.debounceClicks(binding.manageUserAvatar) {
                            if (userInfo!!.tMode == 1) {
                                context?.let { LoginActivity.LoginStarter.start(it) }
                            }
                        }
                        AppHelper.debounceClicks(binding.dialogLoginBtn) {
                            if (userInfo!!.tMode == 1) {
                                context?.let { LoginActivity.LoginStarter.start(it) }
                            }
                        }
                        binding.dialogLoginBtn.visibility = View.VISIBLE
                        // Placeholder texts. On the tMode 2 path, a successful welfare load
                        // overwrites these same fields.
                        binding.followCountText.text = "--"
                        binding.fansCountText.text = "--"
                        binding.nameText.text = "提现赚钱"
                    } else {
                        binding.dialogLoginBtn.visibility = View.GONE
                    }
                    // 加载头像
                    if (TextUtils.isEmpty(it.avatar)) {
                        binding.manageUserAvatar.setImageResource(R.mipmap.iv_default_photo)
                    } else {
                        ImageLoader.getInstance().displayImage(context, binding.manageUserAvatar, it.avatar, 45, R.mipmap.iv_default_photo)
                    }
                    // 加载为会员状态信息
                    if (it.vipExpireAt > 0) {
                        // The 1000L factor makes the product a Long. For example, vipExpireAt
                        // 1700000000 gives 1700000000000 ms, which counts as active while it is
                        // later than currentTimeMillis.
                        if (it.vipExpireAt * 1000L > System.currentTimeMillis()) {
                            binding.logoutText.text = getString(R.string.title_welfare)
                            binding.hintText.setTextColor(resources.getColor(R.color.vip_expire_color))

                            val expireTime = try {
                                // Formats the expiry in the device's default time zone and locale.
                                // If formatting fails, the empty string leaves the hint ending
                                // after the prefix.
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it.vipExpireAt * 1000L))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            binding.hintText.text = "已开通会员，有效期至 ".plus(expireTime)
                        } else {
                            binding.logoutText.text = getString(R.string.text_vip_title)
                            binding.hintText.setTextColor(resources.getColor(R.color.common_color_C9AF7E))

                            binding.hintText.text = getString(R.string.click_to_vip)
                        }
                    } else {
                        binding.logoutText.text = getString(R.string.text_vip_title)
                        binding.hintText.setTextColor(resources.getColor(R.color.common_color_C9AF7E))

                        binding.hintText.text = getString(R.string.click_to_vip)
                    }
                }
            }
        }
        // Each refresh with tMode 2 creates a new WelfareModel and observer. The observer is tied
        // to viewLifecycleOwner, so it is removed when the view is destroyed.
        if (userInfo?.tMode == 2) {

            val model = WelfareModel()
            model.loadWelfareInfo()
            model.welfareResult.observe(viewLifecycleOwner, ResultObserver(
                { },
                { },
                { },
                {
                    ResultDispatcher2(this@MineFragment, 7).onSuccess(it)
                    binding.followCountText.text = it.data?.waitCashNum.toString()
                    binding.fansCountText.text = it.data?.canCash
                    // A null canCash shows as 0: "12.5" gives 提现金额：12.5, and null gives 提现金额：0.
                    binding.nameText.text = "提现金额：" + (it.data?.canCash ?: "0")

                    binding.logoutText.text = getString(R.string.welfare_cash_title)
                    binding.hintText.setTextColor(resources.getColor(R.color.common_color_FFFFFF))
                    binding.hintText.text = getString(R.string.welfare_income)
                }))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
