/*
 * Shows a daily sign-in dialog for a Task whose stages, numbered 1 to 7, each carry a coin and a
 * cash reward. The dialog moves between two states held in signInStatus: DEFAULT_STATE before
 * sign-in and 1 after. initViews sets the title, the button and the seven day cells from the
 * task's stages, and wires the close and sign-in buttons. initData returns early until the status
 * leaves DEFAULT_STATE; after that it fills in the earned reward, the next reward and the
 * watch-video button text, and starts a looping arrow animation after a delay.
 * SignInResultListener sets the status and re-runs initData, and onDestroyView stops the pending
 * post and the animation.
 */
package com.lanlevel.playlet.module.welfare.signin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.click.ClickDispatcher
import app.ui.handlers.ClickHandler
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.login.ui.LoginActivity
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener
import com.lanlevel.playlet.module.welfare.listener.NewSignInLookAdListener
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.network.response.TaskStage
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogSignInBinding

/**
 * owner and listener are both WelfareFragment; listener receives the watch-ad call after sign-in.
 * A dialog the framework re-creates (rotation, process restore) has none of them and no task.
 */
class SignInDialog(
    item: Task? = null,
    //签到状态
    var signInStatus: Int = DEFAULT_STATE,
    owner: WelfareFragment? = null,
    listener: WelfareFragment? = null
) : BaseVBDialogFragment<DialogSignInBinding>() {
    /**
     * Public and mutable; initData returns at once while it is null, and initViews then fills no
     * day cells.
     */
    var task: Task? = item
    /**
     * Stored for use by other code; no method in this class calls it.
     */
    val lookAdListener: NewSignInLookAdListener? = listener
    /**
     * Typed as LifecycleOwner but cast back to WelfareFragment in the sign-in click handler to
     * read userInfo; it is null when the dialog is re-created.
     */
    private val lifecycleOwner: LifecycleOwner? = owner
    /**
     * Main-thread handler that owns the delayed arrow-animation post, so onDestroyView can drop it
     * with one call.
     */
    private val arrowHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so the endlessly repeating arrow animation can be cancelled; it is only assigned inside
     * the delayed post.
     */
    private var arrowAnimator: AnimatorSet? = null

    override fun onDestroyView() {
        // Removes the pending 1000 ms post first, so a dialog closed within that second never
        // builds an animator against a destroyed binding.
        arrowHandler.removeCallbacksAndMessages(null)
        // The translation animator repeats forever, so without this cancel it would keep running
        // on views that are being torn down.
        arrowAnimator?.cancel()
        arrowAnimator = null
        super.onDestroyView()
    }

    override fun getThemeResId(): Int
        = R.style.DialogThemeDim

    override fun getGravity(): Int
        = Gravity.CENTER

    /**
     * Fills the after-sign-in parts of the dialog. It runs only with a task and a non-default
     * status, which is why SignInResultListener sets the status to 1 before calling it. Each call
     * that passes those checks schedules a new arrow animation.
     */
    override fun initData() {
        // A re-created dialog has no task.
        if (task == null) { //未获取到等级信息
            return
        }
        if (signInStatus == DEFAULT_STATE) {
            return
        }
        //箭头动画
        arrowHandler.postDelayed({
            // After 1000 ms the arrow shrinks once on scaleY from 1 to 0.9. playSequentially then
            // starts the translationY bob between 0 and 3 px, which reverses and never ends on its
            // own.
            arrowAnimator = AnimatorSet().apply {
                duration = 600

                val translateXAnimator = ObjectAnimator.ofFloat(binding.arrowLayer.ivAnimator, "translationY", 0f, 3f).apply {
                    duration = 200
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                }

                val scaleYAnimator = ObjectAnimator.ofFloat(binding.arrowLayer.ivAnimator, "scaleY", 1f, 0.9f).apply {
                    duration = 200
                }
                playSequentially(
                    scaleYAnimator,
                    translateXAnimator,
                )
                start()
            }
        }, 1000)
        task?.run {
            //签到阶段信息有异常
            val currTaskStage = taskStage?.get(finishNum) ?: return
            binding.signInNextTip.visibility = View.VISIBLE
            binding.signInNextLayout.visibility = View.VISIBLE
            binding.signInReward.visibility = View.VISIBLE
            // Stage count, used below to tell whether a next stage exists.
            val taskStageSize = taskStage?.size ?: 0
            // A next stage exists while finishNum + 1 is below the count. With 7 stages, finishNum
            // 5 gives 6 < 7 and shows the preview; finishNum 6 gives 7 < 7, and the else branch
            // hides it.
            if (finishNum + 1 < taskStageSize) { //未完成最大签到等级
                // The preview reads the stage at index currStage and shows its coin and cash
                // amounts; the plus sign shows only when both amounts are positive.
                taskStage!!.get(currStage).run {
                    if (awardCoinNum > 0) {
                        binding.signInNextGoldLayout.visibility = View.VISIBLE
                        binding.signInNextGold.text = "${awardCoinNum}金币"
                    } else {
                        binding.signInNextGoldLayout.visibility = View.GONE
                    }
                    if (awardCashNum > 0) {
                        binding.signInNextCashLayout.visibility = View.VISIBLE
                        // Cash amounts are held in hundredths and divided as Float, so 150 shows
                        // as 1.5元 and 100 as 1.0元.
                        binding.signInNextCash.text = "${awardCashNum / 100.0f}元"
                    } else {
                        binding.signInNextCashLayout.visibility = View.INVISIBLE
                    }
                    if (awardCashNum > 0 && awardCoinNum > 0) {
                        binding.signInNextPlus.visibility = View.VISIBLE
                    } else {
                        binding.signInNextPlus.visibility = View.INVISIBLE
                    }
                }
            } else {
                binding.signInNextTip.visibility = View.GONE
                binding.signInNextLayout.visibility = View.GONE
            }
            // The reward text is written in turn: coins first, then cash overwrites it, and when
            // both are positive the combined text below replaces both. For example, 100 coins and
            // 50 cash end as +100金币 +0.5元.
            if (currTaskStage.awardCoinNum > 0) {
                binding.signInReward.text = "+${currTaskStage.awardCoinNum}金币"
            } else if (finishNum + 1 >= taskStageSize) {
                binding.signInNextGoldLayout.visibility = View.GONE
            }
            if (currTaskStage.awardCashNum > 0) {
                binding.signInReward.text = "+${currTaskStage.awardCashNum / 100.0f}元"
            } else if (finishNum + 1 >= taskStageSize) {
                binding.signInNextCashLayout.visibility = View.GONE
            }
            // 按钮签到获取成功判断
            if (signInStatus != DEFAULT_STATE) {
                if (currTaskStage.awardCashNum > 0 && currTaskStage.awardCoinNum > 0) binding.signInReward.text = "+${currTaskStage.awardCoinNum}金币 +${currTaskStage.awardCashNum / 100.0f}元"
                binding.signInTitle.text = "签到成功"
                // Sets the status to 1, the same value SignInResultListener writes, so later
                // button clicks take the already-signed-in path.
                signInStatus = DEFAULT_STATE + 1
            }
            // Without a positive extCoinAmount, the button text uses the fixed 688 instead.
            if (currTaskStage.extCoinAmount > 0) {
                binding.signInButton.text = "看小视频再领取${currTaskStage.extCoinAmount}金币"
            } else {
                binding.signInButton.text = "看小视频再领取${688}金币"
            }
        }
    }

    /**
     * Lays out the dialog from signInStatus and the task's stages and wires both buttons. With no
     * task, the day cells keep their layout defaults.
     */
    override fun initViews() {
        //签到情况
        if (signInStatus == DEFAULT_STATE) {
            // Before sign-in, the reward and next-stage sections are hidden; initData shows them
            // again once the status changes.
            binding.signInNextTip.visibility = View.GONE
            binding.signInNextLayout.visibility = View.GONE
            binding.signInReward.visibility = View.GONE
            binding.signInTitle.text = "今日签到"
            binding.signInButton.text = "立即签到"
        } else {
            binding.signInNextTip.visibility = View.VISIBLE
            binding.signInNextLayout.visibility = View.VISIBLE
            binding.signInReward.visibility = View.VISIBLE
            binding.signInTitle.text = "签到成功"
            binding.signInButton.text = "签到成功"
        }
        // Each stage is placed by its stage number, not by its list position; a stage numbered
        // outside 1 to 7 matches no branch and is skipped.
        task?.taskStage?.forEach { elem ->
            // 当前阶段之前的阶段标记为已签到
            task!!.run {
                // Stages numbered below currStage get status 3 written back into the Task's own
                // stage objects, so setStageImage gives them the _at drawable.
                if (currStage > elem.stage) {
                    elem.stageStatus = 3
                }
            }

            when (elem.stage) {
                // Every branch fills the same fields for its own day views. The arrow shows only
                // for a stage with status above 1 that is not currStage. For example, with
                // currStage 3 and stages 1 and 2 at status 3, the arrows of days 1 and 2 show and
                // day 3's does not.
                1 -> {
                    binding.signInDay1Text.text = elem.stage.toString()
                    binding.signInDay1GoldNum.text = elem.awardCoinNum.toString()
                    //填充箭头
                    if (elem.stageStatus > 1) {
                        if (task!!.currStage != elem.stage) { //当前阶段不显示箭头
                            binding.signInDay1Arrow.visibility = View.VISIBLE
                        } else { //此阶段不显示
                            binding.signInDay1Arrow.visibility = View.INVISIBLE
                        }
                    } else { //未到的阶段 不显示箭头
                        binding.signInDay1Arrow.visibility = View.INVISIBLE
                    }
                    // Day 1 passes its Icon view, while days 2 to 7 pass their GoldImage view.
                    setStageImage(binding.signInDay1Icon, elem.stageStatus, elem.signStyle)
                    //填充现金
                    if (elem.awardCashNum > 0) {
                        binding.signInDay1Cash.text = "${elem.awardCashNum / 100.0f}元"
                        binding.signInDay1Cash.visibility = View.VISIBLE
                    } else {
                        binding.signInDay1Cash.visibility = View.INVISIBLE
                    }
                }

                2 -> {
                    // Days 2 to 7 set the cash text before the positive check and set it again
                    // inside it; only the check decides visibility.
                    binding.signInDay2Text.text = elem.stage.toString()
                    //填充现金
                    binding.signInDay2Cash.text = "${elem.awardCashNum / 100.0f}元"
                    binding.signInDay2GoldNum.text = elem.awardCoinNum.toString()
                    //填充箭头
                    if (elem.stageStatus > 1) {
                        if (task!!.currStage != elem.stage) { //当前阶段不显示箭头
                            binding.signInDay2Arrow.visibility = View.VISIBLE
                        } else { //此阶段不显示
                            binding.signInDay2Arrow.visibility = View.INVISIBLE
                        }
                    } else { //未到的阶段 不显示箭头
                        binding.signInDay2Arrow.visibility = View.INVISIBLE
                    }
                    setStageImage(binding.signInDay2GoldImage, elem.stageStatus, elem.signStyle)
                    if (elem.awardCashNum > 0) {
                        binding.signInDay2Cash.text = "${elem.awardCashNum / 100.0f}元"
                        binding.signInDay2Cash.visibility = View.VISIBLE
                    } else {
                        binding.signInDay2Cash.visibility = View.INVISIBLE
                    }
                }

                3 -> {
                    binding.signInDay3Text.text = elem.stage.toString()
                    //填充现金
                    binding.signInDay3Cash.text = "${elem.awardCashNum / 100.0f}元"
                    binding.signInDay3GoldNum.text = elem.awardCoinNum.toString()
                    //填充箭头
                    if (elem.stageStatus > 1) {
                        if (task!!.currStage != elem.stage) { //当前阶段不显示箭头
                            binding.signInDay3Arrow.visibility = View.VISIBLE
                        } else { //此阶段不显示
                            binding.signInDay3Arrow.visibility = View.INVISIBLE
                        }
                    } else { //未到的阶段 不显示箭头
                        binding.signInDay3Arrow.visibility = View.INVISIBLE
                    }
                    setStageImage(binding.signInDay3GoldImage, elem.stageStatus, elem.signStyle)
                    if (elem.awardCashNum > 0) {
                        binding.signInDay3Cash.text = "${elem.awardCashNum / 100.0f}元"
                        binding.signInDay3Cash.visibility = View.VISIBLE
                    } else {
                        binding.signInDay3Cash.visibility = View.INVISIBLE
                    }
                }

                4 -> {
                    binding.signInDay4Text.text = elem.stage.toString()
                    //填充现金
                    binding.signInDay4Cash.text = "${elem.awardCashNum / 100.0f}元"
                    binding.signInDay4GoldNum.text = elem.awardCoinNum.toString()
                    //填充箭头
                    if (elem.stageStatus > 1) {
                        if (task!!.currStage != elem.stage) { //当前阶段不显示箭头
                            binding.signInDay4Arrow.visibility = View.VISIBLE
                        } else { //此阶段不显示
                            binding.signInDay4Arrow.visibility = View.INVISIBLE
                        }
                    } else { //未到的阶段 不显示箭头
                        binding.signInDay4Arrow.visibility = View.INVISIBLE
                    }
                    setStageImage(binding.signInDay4GoldImage, elem.stageStatus, elem.signStyle)
                    if (elem.awardCashNum > 0) {
                        binding.signInDay4Cash.text = "${elem.awardCashNum / 100.0f}元"
                        binding.signInDay4Cash.visibility = View.VISIBLE
                    } else {
                        binding.signInDay4Cash.visibility = View.INVISIBLE
                    }
                }

                5 -> {
                    binding.signInDay5Text.text = elem.stage.toString()
                    //填充现金
                    binding.signInDay5Cash.text = "${elem.awardCashNum / 100.0f}元"
                    binding.signInDay5GoldNum.text = elem.awardCoinNum.toString()
                    //填充箭头
                    if (elem.stageStatus > 1) {
                        if (task!!.currStage != elem.stage) { //当前阶段不显示箭头
                            binding.signInDay5Arrow.visibility = View.VISIBLE
                        } else { //此阶段不显示
                            binding.signInDay5Arrow.visibility = View.INVISIBLE
                        }
                    } else { //未到的阶段 不显示箭头
                        binding.signInDay5Arrow.visibility = View.INVISIBLE
                    }
                    setStageImage(binding.signInDay5GoldImage, elem.stageStatus, elem.signStyle)
                    if (elem.awardCashNum > 0) {
                        binding.signInDay5Cash.text = "${elem.awardCashNum / 100.0f}元"
                        binding.signInDay5Cash.visibility = View.VISIBLE
                    } else {
                        binding.signInDay5Cash.visibility = View.INVISIBLE
                    }
                }

                6 -> {
                    binding.signInDay6Text.text = elem.stage.toString()
                    //填充现金
                    binding.signInDay6Cash.text = "${elem.awardCashNum / 100.0f}元"
                    binding.signInDay6GoldNum.text = elem.awardCoinNum.toString()
                    //填充箭头
                    if (elem.stageStatus > 1) {
                        if (task!!.currStage != elem.stage) { //当前阶段不显示箭头
                            binding.signInDay6Arrow.visibility = View.VISIBLE
                        } else { //此阶段不显示
                            binding.signInDay6Arrow.visibility = View.INVISIBLE
                        }
                    } else { //未到的阶段 不显示箭头
                        binding.signInDay6Arrow.visibility = View.INVISIBLE
                    }
                    setStageImage(binding.signInDay6GoldImage, elem.stageStatus, elem.signStyle)
                    if (elem.awardCashNum > 0) {
                        binding.signInDay6Cash.text = "${elem.awardCashNum / 100.0f}元"
                        binding.signInDay6Cash.visibility = View.VISIBLE
                    } else {
                        binding.signInDay6Cash.visibility = View.INVISIBLE
                    }
                }

                7 ->{
                    binding.signInDay7Text.text = elem.stage.toString()
                    //填充现金
                    binding.signInDay7Cash.text = "${elem.awardCashNum / 100.0f}元"
                    binding.signInDay7GoldNum.text = elem.awardCoinNum.toString()
                    //填充箭头
                    if (elem.stageStatus > 1) {
                        if (task!!.currStage != elem.stage) { //当前阶段不显示箭头
                            binding.signInDay7Arrow.visibility = View.VISIBLE
                        } else { //此阶段不显示
                            binding.signInDay7Arrow.visibility = View.INVISIBLE
                        }
                    } else { //未到的阶段 不显示箭头
                        binding.signInDay7Arrow.visibility = View.INVISIBLE
                    }
                    setStageImage(binding.signInDay7GoldImage, elem.stageStatus, elem.signStyle)
                    if (elem.awardCashNum > 0) {
                        binding.signInDay7Cash.text = "${elem.awardCashNum / 100.0f}元"
                        binding.signInDay7Cash.visibility = View.VISIBLE
                    } else {
                        binding.signInDay7Cash.visibility = View.INVISIBLE
                    }
                }

            }
        }
        /** 关闭弹窗 */
        binding.signInClose.setOnClickListener(ClickDispatcher(this, 7))
        //点击签到监听
        binding.signInButton.setOnClickListener {
            // signInStatus picks the path. Before sign-in, clicks are debounced and sent either to
            // login or to the sign-in action. After sign-in, the same action runs and the dialog
            // closes.
            if (signInStatus == DEFAULT_STATE) {//未签到
                // mLastAppClickTime lives in the companion object, so the 1000 ms window is shared
                // by every SignInDialog; elapsedRealtime is not affected by wall-clock changes.
                if (SystemClock.elapsedRealtime() - mLastAppClickTime < APP_CLICK_TIME_INTERVAL) {
                    return@setOnClickListener
                }
                // The time is recorded before the login check, so a click that only opens
                // LoginActivity still blocks a second click for one second.
                mLastAppClickTime = SystemClock.elapsedRealtime()
                // The elvis operator binds before ==, so a null fragment, userInfo or tMode counts
                // as 1 and opens LoginActivity; any other tMode goes to the sign-in action.
                if ((lifecycleOwner as WelfareFragment?)?.userInfo?.tMode ?: 1 == 1) {//未登录
                    context?.startActivity(Intent(this@SignInDialog.context, LoginActivity::class.java))
                } else {
                    ClickHandler(this, ClickHandler.SIGNIN_DIALOG_ACTION).onClick(it)
                }
            } else { //已签到
                // This path has no debounce: the action runs, then the dialog dismisses.
                ClickHandler(this, ClickHandler.SIGNIN_DIALOG_ACTION).onClick(it)
                dismiss()
            }
        }

    }

    /**
     * 签到弹窗图标
     *
     * @param	imageView	ImageView 本地控件
     * @param	stageStatus	历史阶段签到状态：未签到、已签到
     * @param	signStyle	签到样式
     */

    fun setStageImage(imageView: ImageView, stageStatus: Int, signStyle: Int) {
        // signStyle picks the icon pair: 2, 3, or any other value for the default pair.
        // stageStatus picks within the pair: 2 or 3 gives the _at drawable, and any other value
        // gives the other one.
        when (signStyle) {
            2 -> when (stageStatus) {
                2, 3 -> {
                    imageView.setImageResource(R.drawable.icon_day_sign_gift_at)
                }

                else -> {
                    imageView.setImageResource(R.drawable.icon_day_sign_gift_add)
                }
            }

            3 -> when (stageStatus) {
                2, 3 -> {
                    imageView.setImageResource(R.drawable.icon_day_sign_gold_coin_at)
                }

                else -> {
                    imageView.setImageResource(R.drawable.icon_day_sign_gold_coin)
                }
            }


            else -> when (stageStatus) {
                2, 3 -> {
                    imageView.setImageResource(R.drawable.sign_day_at)
                }

                else -> {
                    imageView.setImageResource(R.drawable.sign_day_ad)
                }
            }
        }


    }

    /**
     * Holds the dialog it was built with and reports the sign-in outcome to that dialog only.
     */
    class SignInResultListener(signInDialog: SignInDialog) : NewSignInListener {
        private val dialog = signInDialog

        override fun signInSucceed() { // 签到完成更新数据
            // Writing 1 moves the dialog out of DEFAULT_STATE, which initData requires. The
            // following initData call then shows the earned reward and switches the button to its
            // watch-video text.
            dialog.signInStatus = 1
            dialog.initData()
        }

        /**
         * The passed message is ignored; a fixed failure toast is shown and signInStatus keeps its
         * value.
         */
        override fun signInFill(message: String?) {
            ToastUtils.showShort("签到失败，请重新签到")
        }
    }


    companion object {
        // 签到默认状态
        const val DEFAULT_STATE = 0
        /**
         * Minimum gap, in milliseconds, between two counted pre-sign-in clicks.
         */
        const val APP_CLICK_TIME_INTERVAL = 1000L
        /**
         * Held in the companion object, so it lasts for the process and is shared by all dialogs.
         */
        private var mLastAppClickTime = 0L
    }
}
