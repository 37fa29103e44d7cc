/*
 * Drives the welfare screen. Each time it becomes visible, it reloads the newest user row from a
 * Room database and asks WelfareModel for the task list and welfare info. Clicks on the balance
 * header, floating box, new-user, daily and sign-in tasks are first gated on userInfo.tMode, where
 * 1 sends the user to login. Otherwise they go to RewardAdManager or to WelfareModel's signIn and
 * receiveAward. The nested listener classes take those results back, reload both lists and show
 * dialogs or toasts. onViewReady must create welfareModel and rewardAdManager, and loadUserInfo
 * must fill userInfo, before any click handler runs, because the handlers dereference userInfo
 * with !!.
 */
package com.lanlevel.playlet.module.welfare

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import androidx.room.Room
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import app.lifecycle.callback.LifecycleCallback
import com.bytedance.sdk.openadsdk.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.login.ui.LoginActivity
import com.lanlevel.playlet.login.ui.LoginDialog
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.login.ui.LogoutDialog
import com.lanlevel.playlet.module.welfare.adapter.WelfareAdapter
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog
import com.lanlevel.playlet.module.welfare.listener.CompleteEverydayListener
import com.lanlevel.playlet.module.welfare.listener.CompleteListener
import com.lanlevel.playlet.module.welfare.listener.LoadRewardAdListener
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener
import com.lanlevel.playlet.module.welfare.listener.NewSignInLookAdListener
import com.lanlevel.playlet.module.welfare.listener.WelfareDialogListener
import com.lanlevel.playlet.module.welfare.signin.EverydaySignInDialog
import com.lanlevel.playlet.module.welfare.signin.SignInDialog
import com.lanlevel.playlet.network.response.FloatModule
import com.lanlevel.playlet.network.response.NewUserModule
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.network.response.TaskListData
import com.lanlevel.playlet.network.response.TaskListResp
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.AnimatorEndRestarter
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.databinding.FragmentWelfareBinding
import app.room.dao.DatabaseHolder
import app.util.AppHelper
import app.loadstate.ResultObserver
import androidx.constraintlayout.core.state.b_2
import app.callback2.ResultDispatcher
import app.toast.SignInRewardToast
import welfare.FloatTaskRewardListener
import app.welfare.RewardAdCallback
import app.welfare.RewardAdManager
import app.welfare.TreasureBoxAwardListener
import app.welfare.WelfareScrollListener

/**
 * Also serves as the sign-in dialogs' NewSignInLookAdListener, so SignInDialog and
 * EverydaySignInDialog can call back into lookVideoAd and signInSucceed.
 */
class WelfareFragment : BaseVBFragment<FragmentWelfareBinding>(),
    NewSignInLookAdListener {
    /**
     * The last row read from the UserInfo table; tMode 1 means not logged in and tMode 2 logged
     * in, as the branches below treat them.
     */
    var userInfo: UserInfoData? = null
    var welfareAdapter: WelfareAdapter? = null
    /**
     * True while a reward ad or the record screen is open. onVisible then skips reloading the task
     * list, and the ad result listeners set it back to false.
     */
    var adShowing = false
    var adWatchPending = false
    var reduceGap = 0
    var welfareModel: WelfareModel? = null

    var countDownTimer: CountDownTimer? = null
    var shakeAnimator: AnimatorSet? = null
    private var rewardAdManager: RewardAdManager? = null

    /**
     * Read only as a gate: the treasure box dialog opens only while this is 0.
     */
    var boxOpenCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // Gives the divider the height of the status bar, but never less than 25 dp. Example:
            // at density 3.0, maxHeight = (75 + 0.5).toInt() = 75 px, so a 72 px status bar gives
            // a 75 px divider. When the status_bar_height resource is missing, getIdentifier
            // returns 0, the result is -1, and the 25 dp floor wins.
            val params: ViewGroup.LayoutParams = binding.divider.layoutParams
            val statusBarHeightId = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarResult =
                if (statusBarHeightId != 0) it.resources.getDimensionPixelSize(statusBarHeightId)
                else -1
            val maxHeight = (25 * it.resources.displayMetrics.density + 0.5f).toInt()
            params.height = if (statusBarResult > maxHeight) statusBarResult else maxHeight
            binding.divider.layoutParams = params
            binding.divider.requestLayout()
        }
    }

    /**
     * Creates the reward ad manager and welfare model that every later click and onVisible call
     * relies on, then wires the header click and the two LiveData observers to the view lifecycle.
     */
    override fun onViewReady() {
        rewardAdManager = RewardAdManager()
        AppHelper.debounceClicks(binding.taskContainer) {
            if (userInfo!!.tMode == 1) {
                val context = context
                if (context != null) {
                    LoginActivity.LoginStarter.start(context)
                }
            } else {
                activity?.let {
                    // Set before opening RecordActivity so that coming back to this fragment
                    // reloads welfare info but not the task list.
                    adShowing = true
                    val intent = Intent(it, RecordActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(intent)
                    AnalyticsManage.balanceShow(it, 1)
                }
            }
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding.bounceScrollView.setOnScrollChangeListener(
            WelfareScrollListener(
                this
            )
        )

        // Turns off the bounce at both ends of the scroll view.
        binding.bounceScrollView.bottomEnabled = false
        binding.bounceScrollView.topEnabled = false

        welfareModel = WelfareModel()
        // Only the fourth callback does anything here: it hides the loading overlay and hands the
        // result to its renderer (balance header, task list). The other three are no-ops.
        welfareModel!!.welfareResult.observe(viewLifecycleOwner, ResultObserver({}, {}, {}, {
            binding.loadingLayout.visibility = View.GONE
            b_2(this, 8).onSuccess(it)
        }))
        welfareModel!!.taskResult.observe(viewLifecycleOwner, ResultObserver({}, {}, {}, {
            binding.loadingLayout.visibility = View.GONE
            ResultDispatcher(this, 7).onSuccess(it)
        }))
    }

    override fun onInvisible() {
        // Saves the box countdown as an absolute wall-clock deadline rather than a remaining
        // count. Example: 90 seconds left saves now + 90000 ms under welfareBoxTime.
        if (boxDelaySeconds > 0) {
            SpUtils.putLongAsync("welfareBoxTime", System.currentTimeMillis() + boxDelaySeconds * 1000)
        }
        // Listeners are removed before cancel because cancel also notifies end listeners, and
        // AnimatorEndRestarter would otherwise start the shake again.
        shakeAnimator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        // Dropping the reference makes the next startShakeAnimation build a fresh AnimatorSet.
        shakeAnimator = null
    }

    /**
     * loadUserInfo runs first so that the header and userInfo are current before the lists load.
     * The welfareModel check skips the loads until onViewReady has created the model.
     */
    override fun onVisible() {
        loadUserInfo()
        if (welfareModel != null) {
            // Skipped while an ad or the record screen is still marked as showing, so that the
            // list is refreshed by the ad result listener instead.
            if (!adShowing) welfareModel?.loadTaskList()
            welfareModel?.loadWelfareInfo()
        }
        startShakeAnimation()
    }

    /**
     * Returns without a dialog when a user row exists and tMode is anything but 1. A null userInfo
     * is treated like a not-logged-in user.
     */
    override fun onFirstVisible() {
        val activity = activity
        if (activity != null) {
            if (userInfo != null) {
                if (userInfo!!.tMode != 1) return
            }
            // The login dialog is offered only once
            if (SpUtils.getInt("login_dialog", 0) == 0) {
                SpUtils.putIntAsync("login_dialog", 1)
                val dialog = LoginDialog()
                dialog.hostActivity = activity
                dialog.showOnce(activity)
            }
        }
    }

    /**
     * Reads synchronously on the calling thread, which is why the database is built with
     * allowMainThreadQueries.
     */
    private fun loadUserInfo() {
        val context = MyApplication.appContext
        // Built lazily once and kept in DatabaseHolder, so later calls and other screens reuse the
        // same instance.
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase = Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build() as UserInfoDatabase
        }

        val userInfoList = DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        // A null or empty table leaves userInfo, binary and both headers exactly as they
        // were.
        if (!userInfoList.isNullOrEmpty()) {
            // Takes the last row that getAll returns as the current user, and mirrors its tMode
            // into MyApplication.binary.
            userInfo = userInfoList[userInfoList.size - 1]
            MyApplication.binary = userInfo?.tMode

            // Only tMode 2 shows the balance header. Any other value, including null, shows the
            // login header and resets adShowing.
            if (userInfo != null && userInfo?.tMode != null && userInfo?.tMode == 2) {
                binding.welfareHeadNoLoginRel.visibility = View.GONE
                binding.taskContainer.visibility = View.VISIBLE
            } else {
                adShowing = false
                binding.taskContainer.visibility = View.GONE
                binding.welfareHeadNoLoginRel.visibility = View.VISIBLE
                AppHelper.debounceClicks(binding.welfareHeadNoLoginRel) {
                    this@WelfareFragment.context?.let {
                        LoginActivity.LoginStarter.start(it)
                    }
                }
            }

            // cancelStatus 1 opens the logout dialog, whose LoginResultListener reloads this
            // method's data once the user decides.
            if (userInfo != null && userInfo!!.cancelStatus == 1) {
                activity?.let {
                    AnalyticsManage.loginLogoffShow(it, 1)
                    val loginListener = LoginResultListener(it, this@WelfareFragment)
                    LogoutDialog().apply {
                        lifecycleOwner = this@WelfareFragment
                        loginCallback = loginListener
                    }.showOnce(it)
                }
            }
        }
    }

    fun startShakeAnimation() {
        // Runs only when the removable task is visible and its label equals that exact literal.
        // Any other label leaves it still.
        if (binding.removableTask.visibility == View.VISIBLE && binding.removableTask.textView.text == "开宝箱") {
            if (null == shakeAnimator) {
                // Scales up by 8% and back. The rotation keyframes swing ±15, ±12, ±9, ±6 and ±3
                // degrees, each returning to 0, so the wobble dies down within the 600 ms run.
                val shakeX = ObjectAnimator.ofFloat(binding.removableTask, "scaleX", 1.0f, 1.08f, 1.0f)
                val shakeY = ObjectAnimator.ofFloat(binding.removableTask, "scaleY", 1.0f, 1.08f, 1.0f)
                val rotate = ObjectAnimator.ofFloat(
                    binding.removableTask, "rotation",
                    0f, 15f, 0f, -15f, 0f, 12f, 0f, -12f, 0f, 9f, 0f, -9f, 0f, 6f, 0f, -6f, 0f, 3f, 0f, -3f, 0f
                )

                shakeAnimator = AnimatorSet().apply {
                    playTogether(shakeX, shakeY, rotate)
                    duration = 600L
                    interpolator = LinearInterpolator()
                    startDelay = 1200L
                    // The 1200 ms start delay applies on every start, so together with the
                    // restarter each shake is followed by a pause.
                    addListener(AnimatorEndRestarter(this))
                    start()
                }
            } else {
                // Reuses the existing set while it has not been cleared by onInvisible.
                shakeAnimator?.start()
            }
        }
    }

    /**
     * Click handler for the floating treasure box. It assumes module.taskList has at least one
     * entry and uses only the first.
     */
    class FloatTaskClickAction(
        private val fragment: WelfareFragment,
        private val module: FloatModule,
        private val resp: TaskListResp
    ) : (View) -> Unit {
        override fun invoke(click: View) {
            if (fragment.userInfo!!.tMode == 1) {
                fragment.context?.let { LoginActivity.LoginStarter.start(it) }
            } else {
                fragment.adShowing = false
                // Status 0 means the box is not yet claimable as such. It is then decided by the
                // shared countdown: a positive delay opens the box dialog, and a delay of exactly
                // 0 claims at once.
                if (module.taskList[0].status == 0) {
                    // Copies the remaining seconds into the task so the dialog can show the
                    // countdown. Example: boxDelaySeconds 45 gives gapSecond 45.
                    if (fragment.boxOpenCount == 0 && boxDelaySeconds > 0) {
                        module.taskList[0].gapSecond = boxDelaySeconds
                        AnalyticsManage.welfareFloatpopupShow(
                            MyApplication.appContext,
                            module.taskList[0].taskId,
                            module.taskList[0].taskType,
                            module.taskList[0].currStage,
                            2,
                            1
                        )
                        val task = module.taskList[0]
                        val treasureBoxDialog = TreasureBoxDialog(
                            2, task, 3, TreasureDialogListener(fragment, module, resp)
                        )
                        fragment.activity?.let { treasureBoxDialog.showOnce(it) }
                    } else if (boxDelaySeconds == 0) {
                        SpUtils.putLongAsync("welfareBoxTime", 0L)
                        claimTaskReward(1, fragment, module.taskList[0])
                        AnalyticsManage.welfareTaskClick(
                            MyApplication.appContext,
                            module.taskList[0].taskId,
                            module.taskList[0].status,
                            module.taskList[0].taskType,
                            1,
                            1
                        )
                        boxAutoOpen = false
                    } else {
                        // Reached when the delay is positive but boxOpenCount is not 0, or when
                        // the delay is negative.
                        AnalyticsManage.welfareTaskClick(
                            MyApplication.appContext,
                            module.taskList[0].taskId,
                            module.taskList[0].status,
                            module.taskList[0].taskType,
                            4,
                            1
                        )
                        ToastUtils.showShort("任务时间未到")
                    }
                } else if (module.taskList[0].status == 1) {
                    // Status 1 is claimed directly, with no countdown check. Any other status
                    // shows the already-claimed toast.
                    boxAutoOpen = false
                    SpUtils.putLongAsync("welfareBoxTime", 0L)
                    AnalyticsManage.welfareTaskClick(
                        MyApplication.appContext,
                        module.taskList[0].taskId,
                        module.taskList[0].status,
                        module.taskList[0].taskType,
                        1,
                        1
                    )
                    claimTaskReward(1, fragment, module.taskList[0])
                } else {
                    AnalyticsManage.welfareTaskClick(
                        MyApplication.appContext,
                        module.taskList[0].taskId,
                        module.taskList[0].status,
                        module.taskList[0].taskType,
                        4,
                        1
                    )
                    ToastUtils.showShort("任务已领取")
                }
            }
        }

        /**
         * Bridges the treasure box dialog back to the fragment. Speeding up plays the float-task
         * reward ad with index 3.
         */
        class TreasureDialogListener(
            private val fragment: WelfareFragment,
            private val module: FloatModule,
            private val resp: TaskListResp
        ) : WelfareDialogListener {
            /**
             * Logs the click before loading the ad so that it is recorded even if no ad is shown.
             */
            override fun onDialogSpeedUp() {
                AnalyticsManage.welfareTaskClick(
                    MyApplication.appContext,
                    module.taskList[0].taskId,
                    module.taskList[0].status,
                    module.taskList[0].taskType,
                    2,
                    1
                )
                showFloatTaskAd(fragment, resp.data, 3)
            }

            override fun onDialogLookVideo() {}
        }
    }

    inner class LoginClickAction : (View) -> Unit {
        override fun invoke(view: View) {
            context?.let { LoginActivity.LoginStarter.start(it) }
        }
    }

    /**
     * Click on the new-user task card. It uses the first task of a module whose taskList must be
     * non-null and non-empty.
     */
    inner class NewUserTaskClickAction(
        private val module: NewUserModule,
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            if (userInfo!!.tMode == 1) {
                context?.let { LoginActivity.LoginStarter.start(it) }
            } else {
                AnalyticsManage.welfareTaskClick(
                    MyApplication.appContext,
                    module.taskList!![0].taskId,
                    module.taskList!![0].status,
                    module.taskList!![0].taskType,
                    1,
                    1
                )
                // Status below 2 starts a stage sign-in with index 1, which later opens
                // SignInDialog rather than the daily dialog.
                if (module.taskList!![0].status < 2) claimStageReward(module.taskList!![0], 1)
                else ToastUtils.showShort("已签到")
            }
        }
    }

    /**
     * Shows the loading overlay and loads a reward ad. The index is carried into RewardAdListener
     * and reaches receiveAward unchanged. Only taskType 1 sends the sign-in watch analytics event.
     */
    override fun lookVideoAd(task: Task, index: Int) {
        if (userInfo!!.tMode == 1) {
            context?.let { LoginActivity.LoginStarter.start(it) }
        } else {
            if (task.taskType == 1) {
                AnalyticsManage.welfareSignWatchClick(
                    MyApplication.appContext,
                    task.taskId,
                    task.taskType,
                    task.currStage
                )
            }
            activity?.let {
                // The overlay stays up until RewardAdListener hides it on reward or on no reward.
                binding.loadingLayout.visibility = View.VISIBLE
                adShowing = true
                rewardAdManager?.loadRewardAd(it, task.adData, RewardAdListener(index, this, task))
            }
        }
    }

    /**
     * Signs in only when the task has a non-empty taskStage, the user's tMode is above 1, and
     * finishNum < currStage. Example: finishNum 2 and currStage 3 signs in; 3 and 3 does nothing.
     */
    fun claimStageReward(task: Task?, index: Int) {
        if (task != null && task.taskStage?.isNotEmpty() == true) {
            if (userInfo!!.tMode!! > 1) {
                if (userInfo!!.tMode != 1 && task.finishNum < task.currStage) {
                    // SignInListener receives the index, so 1 opens SignInDialog and any other
                    // value opens EverydaySignInDialog.
                    welfareModel?.signIn(task.taskId, task.currStage, this@WelfareFragment, SignInListener(index, this, task))
                }
            }
        }
    }

    /**
     * Called by the sign-in dialogs. It refreshes both the task list and the welfare info.
     */
    override fun signInSucceed() {
        welfareModel?.loadTaskList()
        welfareModel?.loadWelfareInfo()
    }

    /**
     * Handles the result of WelfareModel.signIn. The dialog gets 1 on success and 0 on failure,
     * and index picks which dialog.
     */
    class SignInListener(
        private val index: Int,
        private val fragment: WelfareFragment,
        private val task: Task
    ) : NewSignInListener {
        override fun signInSucceed() {
            fragment.welfareModel?.loadTaskList()
            fragment.welfareModel?.loadWelfareInfo()
            // For index 1, the sign-in button is given its finished style and text and then
            // hidden, so only the dialog shows the result.
            if (index == 1) {
                fragment.activity?.let {
                    val signInDialog = SignInDialog(task, 1, fragment, fragment)
                    signInDialog.showOnce(it)
                }
                fragment.activity?.resources?.let { resources ->
                    fragment.binding.signInText.setTextColor(resources.getColor(com.galrezo.freeplay.playlet.R.color.zy_common_color_61000000))
                }
                fragment.binding.signInText.setBackgroundResource(com.galrezo.freeplay.playlet.R.drawable.welfare_task_btn_finish_bg)
                fragment.binding.signInText.text = "签到完成"
                fragment.binding.signInText.visibility = View.GONE
            } else {
                fragment.activity?.let {
                    val dialog = EverydaySignInDialog(it, task, 1, fragment, fragment)
                    dialog.showOnce(it)
                }
            }
            AnalyticsManage.welfareSignShow(
                MyApplication.appContext,
                task.taskId,
                task.taskType,
                task.currStage,
                null,
                null
            )
        }

        /**
         * Failure path: logs the server message and reopens the matching dialog with result 0. For
         * index 1 it also restores the active button style, though the button stays as it was
         * otherwise.
         */
        override fun signInFill(toast: String?) {
            AnalyticsManage.welfareTaskAwardFail(
                MyApplication.appContext,
                task.taskId,
                task.taskType,
                task.currStage,
                1,
                task.awardCoinNum,
                task.awardCashNum,
                toast.toString()
            )
            if (index == 1) {
                fragment.activity?.let { SignInDialog(task, 0, fragment, fragment).showOnce(it) }
                fragment.activity?.resources?.let { resources ->
                    fragment.binding.signInText.setTextColor(resources.getColor(R.color.white))
                }
                fragment.binding.signInText.setBackgroundResource(com.galrezo.freeplay.playlet.R.drawable.splash_info_dialog_positive_button_background)
            } else {
                fragment.activity?.let {
                    EverydaySignInDialog(it, task, 0, fragment, fragment).showOnce(it)
                }
            }
            AnalyticsManage.welfareSignShow(
                MyApplication.appContext,
                task.taskId,
                task.taskType,
                task.currStage,
                0,
                toast
            )
        }
    }

    /**
     * 每日签到
     */
    class TaskCompleteListener(private val fragment: WelfareFragment) : CompleteEverydayListener {
        /**
         * Routes a daily task by type. Type 1 opens the daily sign-in dialog, type 3 plays an ad
         * with index 1, and any other type plays an ad with index 2.
         */
        override fun onComplete(item: Task) {
            if (fragment.userInfo!!.tMode == 1) {
                fragment.context?.let { LoginActivity.LoginStarter.start(it) }
            } else {
                when {
                    item.taskType != 1 && item.taskType != 3 -> {
                        fragment.lookVideoAd(item, 2)
                        AnalyticsManage.welfareTaskClick(
                            MyApplication.appContext,
                            item.taskId,
                            item.status,
                            item.taskType,
                            2,
                            1
                        )
                    }

                    item.taskType == 1 -> {
                        fragment.activity?.let { activity ->
                            EverydaySignInDialog(
                                activity,
                                item,
                                1,
                                fragment,
                                fragment
                            ).showOnce(activity)
                        }
                    }

                    else -> {
                        fragment.lookVideoAd(item, 1)
                        AnalyticsManage.welfareTaskClick(
                            MyApplication.appContext,
                            item.taskId,
                            item.status,
                            item.taskType,
                            1,
                            1
                        )
                    }
                }
            }
        }

        /**
         * Sign-in tasks (type 1) skip all reward handling but still send the click event. A
         * finished task (status 2) with extra coins needs a reward ad; anything else is claimed at
         * once.
         */
        override fun onDirectComplete(item: Task) {
            if (item.taskType != 1) {
                if (item.status == 2 && item.extCoinAmount > 0) {
                    if (fragment.userInfo!!.tMode == 1) {
                        fragment.context?.let { LoginActivity.LoginStarter.start(it) }
                    } else {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                        fragment.activity?.let {
                            fragment.adShowing = true
                            // RewardAdCallback, unlike RewardAdListener, is built from only the
                            // fragment and the item.
                            fragment.rewardAdManager?.loadRewardAd(it, item.adData, RewardAdCallback(fragment, item))
                        }
                    }
                } else {
                    claimTaskReward(1, fragment, item)
                }
            }
            AnalyticsManage.welfareTaskClick(
                MyApplication.appContext,
                item.taskId,
                item.status,
                item.taskType,
                1,
                1
            )
        }

        /**
         * Status 2 or above does nothing. Lower statuses sign in with index 2, so success opens
         * EverydaySignInDialog.
         */
        override fun everydaySignIn(item: Task) {
            if (item.status < 2) {
                fragment.claimStageReward(item, 2)
            }
        }
    }

    /**
     * onWaiveLogoff is handled as login success and onLoginFailed as failure. Both reload the user
     * afterwards, after 2000 ms and 1000 ms.
     */
    class LoginResultListener(
        private val activity: FragmentActivity,
        private val fragment: WelfareFragment
    ) : LifecycleCallback {
        /**
         * Treated as a login success. It reloads the user after 2000 ms so that the new row is
         * read instead of the cancelled one.
         */
        override fun onWaiveLogoff() {
            ToastUtils.showShort("登录成功")
            AnalyticsManage.loginLogoffCancelClick(activity, 1)
            AnalyticsManage.loginSucceed(activity, 1)
            // Handler() binds to the calling thread's Looper, so the reload runs on that thread.
            val handler = Handler()
            handler.postDelayed({
                fragment.loadUserInfo()
            }, 2000)
        }

        override fun onLoginFailed() {
            ToastUtils.showShort("登录失败")
            AnalyticsManage.loginFail(activity, 1, 10001)
            // Falls back to a tourist login, then reloads the user after 1000 ms.
            LoginModel().loginAsTourist(fragment)
            val handler = Handler()
            handler.postDelayed({ fragment.loadUserInfo() }, 1000)
        }
    }

    /**
     * Result of a reward ad started by lookVideoAd. On a full watch it claims the award with the
     * same index, and on no reward it clears the overlay and the showing flag.
     */
    class RewardAdListener(
        private val index: Int,
        private val fragment: WelfareFragment,
        private val task: Task
    ) : LoadRewardAdListener {
        override fun onAdReward(adType: String?) {
            fragment.binding.loadingLayout.visibility = View.GONE
            fragment.welfareModel?.receiveAward(
                task.welfareId,
                task.taskId,
                task.taskType,
                task.awardCoinNum,
                task.awardCashNum,
                index,
                task.stage,
                fragment,
                RewardCompleteListener(index, fragment, task)
            )
        }

        /**
         * Reloads the task list here because onVisible skipped it while adShowing was true.
         */
        override fun onAdNoReward() {
            ToastUtils.showShort("完整开完视频才能获取奖励哦！")
            fragment.binding.loadingLayout.visibility = View.GONE
            fragment.adShowing = false
            fragment.welfareModel?.loadTaskList()
        }

        /**
         * Runs after receiveAward succeeds. It logs with the task's configured amounts but shows
         * the coinNum and cashNum that the callback reports.
         */
        class RewardCompleteListener(
            private val index: Int,
            private val fragment: WelfareFragment,
            private val task: Task
        ) : CompleteListener {
            override fun onComplete(coinNum: Int, cashNum: Int) {
                AnalyticsManage.welfareTaskAwardSucceed(
                    MyApplication.appContext,
                    task.taskId,
                    task.taskType,
                    task.currStage,
                    index,
                    task.awardCoinNum,
                    task.awardCashNum
                )
                fragment.welfareModel?.loadTaskList()
                fragment.welfareModel?.loadWelfareInfo()
                // Clearing the flag lets the next onVisible reload the task list again.
                fragment.adShowing = false
                SignInRewardToast(fragment.requireContext()).apply {
                    show(coinNum, cashNum)
                    setGravity(Gravity.CENTER, 0, 100)
                    show()
                }
            }
        }
    }

    /**
     * State kept at class level, so every WelfareFragment instance shares it.
     */
    companion object {
        /**
         * Remaining seconds of the treasure box countdown. Positive blocks claiming, 0 allows it,
         * and onInvisible persists it as a deadline.
         */
        var boxDelaySeconds = 0
        /**
         * Cleared whenever the box is claimed by a click.
         */
        var boxAutoOpen = false

        /**
         * Claims a task's award through WelfareModel with TreasureBoxAwardListener, or sends an
         * unlogged user (tMode 1) to login. A null task does nothing.
         */
        fun claimTaskReward(index: Int, fragment: WelfareFragment, task: Task?) {
            if (fragment.userInfo!!.tMode == 1) {
                fragment.context?.let { LoginActivity.LoginStarter.start(it) }
            } else {
                task?.let {
                    fragment.welfareModel?.receiveAward(
                        it.welfareId,
                        it.taskId,
                        it.taskType,
                        it.awardCoinNum,
                        it.awardCashNum,
                        index,
                        it.stage,
                        fragment,
                        TreasureBoxAwardListener(fragment, it, index, task)
                    )
                }
            }
        }

        /**
         * 展示悬浮图标任务广告
         *
         * @param taskBean    任务对象
         */
        private fun showFloatTaskAd(fragment: WelfareFragment, taskBean: TaskListData?, index: Int) {
            if (fragment.userInfo!!.tMode == 1) {
                fragment.context?.let { LoginActivity.LoginStarter.start(it) }
            } else {
                // Returns without loading anything when the response has no float module. Only the
                // module's first task is used for the ad.
                val floatModule = taskBean?.taskModule?.floatModule ?: return
                fragment.activity?.let { activity ->
                    fragment.binding.loadingLayout.visibility = View.VISIBLE
                    fragment.adShowing = true
                    // Once the float module exists, the overlay and adShowing are set before the
                    // null check on the task, so they stay set when taskList is null.
                    floatModule.taskList?.get(0)?.let { task ->
                        fragment.rewardAdManager?.loadRewardAd(
                            activity, task.adData, FloatTaskRewardListener(index, activity, fragment, task, taskBean)
                        )
                    }
                }
            }
        }
    }
}
