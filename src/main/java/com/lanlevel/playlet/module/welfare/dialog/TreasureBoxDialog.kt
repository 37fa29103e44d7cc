package com.lanlevel.playlet.module.welfare.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View

import app.click.ClickDispatcher
import app.listener.SaveClickListener
import app.login.task.ClearClickListener
import app.login.task.DialogClickListener
import app.ui.ClickHandler
import app.util.AppHelper

import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.welfare.listener.WelfareDialogListener
import com.lanlevel.playlet.network.response.Task
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogTreasureBoxBinding

/**
 * Treasure-box popup whose layout is picked by mode, one of the state constants below; mode is
 * read in initViews and again on close.
 */
class TreasureBoxDialog(
    var mode: Int,
    task: Task,
    var flowType: Int,
    var dialogListener: WelfareDialogListener,
) :
    BaseVBDialogFragment<DialogTreasureBoxBinding>() {

    var task: Task? = task

    // 倒计时
    var countDownTimer: CountDownTimer? = null

    /**
     * Values for mode. AWAIT and FREEZING run a countdown in the title; RECEIVED and DEFAULT show
     * the granted coin and cash amounts.
     */
    companion object {
        const val DEFAULT_STATE =  0
        const val AWAIT_STATE = 1
        const val FREEZING_STATE = 2
        const val RECEIVED_STATE = 3
    }

    /**
     * Reported to the base dialog as not cancelable, so closing goes through the close button
     * handler.
     */
    override fun allowCancel(): Boolean {
       return false
    }

    override fun getThemeResId(): Int {
        return R.style.CenterDialogTheme
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Stops the countdown once dismissed so it no longer writes to the title view; nulling it lets
     * a later initViews start a fresh timer.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun initData() {
    }

    override fun initViews() {
       if (null == task){
           dismiss()
       }
        when(mode) {
            AWAIT_STATE -> {
                binding.treasureBoxImage.setImageResource(R.mipmap.task_treasure_box)
                // Cancel any running timer before replacing it, so two timers never update the
                // same title.
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }
                // 开始倒计时
                countDownTimer = app.countdown.CountDownTextTimer(this, binding.treasureBoxTitle, task!!.gapSecond * 1000L).start()
                binding.treasureBoxRewardLayout.visibility = View.GONE
                binding.treasureBoxExtraButton.visibility = View.VISIBLE
                binding.treasureBoxButtonText.text = "看小视频再领${task!!.extCoinAmount}金币"
                binding.treasureBoxExtraButton.setOnClickListener(
                    ClearClickListener(this, 8)
                )
                // frozenSecond divided by 60 gives the minutes shown, e.g. 600 gives 10.
                binding.treasureBoxButtonText.text = "看视频加速" + task!!.frozenSecond / 60 + "分钟"
                binding.treasureBoxButton.setOnClickListener(
                    DialogClickListener(this, 3)
                )
            }
            FREEZING_STATE ->{
                binding.treasureBoxImage.setImageResource(R.mipmap.task_treasure_box)
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }
                // 开始倒计时
                countDownTimer = app.countdown.CountDownTextTimer(this, binding.treasureBoxTitle, task!!.gapSecond * 1000L).start()
                binding.treasureBoxRewardLayout.visibility = View.GONE
                binding.treasureBoxExtraButton.visibility = View.GONE
                binding.treasureBoxButtonText.text = "看视频加速" + task!!.frozenSecond / 60 + "分钟"

                binding.treasureBoxButton.setOnClickListener(app.list.interaction.ClickDispatcher(this,6))
            }
            RECEIVED_STATE -> {
                binding.treasureBoxImage.setImageResource(R.mipmap.gift_box_icon)
                binding.treasureBoxTitle.text = "恭喜获得"
                binding.treasureBoxRewardLayout.visibility = View.VISIBLE
                task!!.let { task ->
                    if (task.awardCoinNum > 0){
                        binding.treasureBoxCoinLayout.visibility = View.VISIBLE
                        binding.treasureBoxCoinText.text = task.awardCoinNum.toString() + "金币"
                    }else{
                        binding.treasureBoxCoinLayout.visibility = View.GONE
                    }
                    if (task.awardCashNum > 0){
                        binding.treasureBoxCashLayout.visibility = View.VISIBLE
                        // awardCashNum is in cents; dividing by 100F gives the yuan amount, e.g.
                        // 150 shows as 1.5元.
                        binding.treasureBoxCashText.text = (task.awardCashNum / 100F).toString() + "元"

                    }else{
                        binding.treasureBoxCashLayout.visibility = View.GONE
                    }

                    // 是否显示分隔线
                    if (task.awardCashNum > 0){
                        if (task.awardCoinNum > 0){
                            binding.treasureBoxDivider.visibility = View.VISIBLE
                        }else{
                            binding.treasureBoxDivider.visibility = View.GONE
                        }
                    }else{
                        binding.treasureBoxDivider.visibility = View.GONE
                    }
                }
                binding.treasureBoxExtraButton.setOnClickListener(
                    ClickDispatcher(this, 6)
                )
                binding.treasureBoxExtraButton.visibility = View.VISIBLE


                binding.treasureBoxButtonText.text = "看小视频再领${task!!.extCoinAmount}金币"
                binding.treasureBoxButton.setOnClickListener(ClickHandler(this, 6))
            }

            DEFAULT_STATE -> {

                binding.treasureBoxImage.setImageResource(R.mipmap.gift_box_icon)
                binding.treasureBoxTitle.text = "恭喜获得"
                binding.treasureBoxRewardLayout.visibility = View.VISIBLE
                task!!.let { task ->
                    if (task.awardCoinNum > 0){
                        binding.treasureBoxCoinLayout.visibility = View.VISIBLE
                        binding.treasureBoxCoinText.text = task.awardCoinNum.toString() + "金币"
                    }else{
                        binding.treasureBoxCoinLayout.visibility = View.GONE
                    }

                    if (task.awardCashNum > 0){
                        binding.treasureBoxCashLayout.visibility = View.VISIBLE
                        binding.treasureBoxCashText.text = (task.awardCashNum / 100F).toString() + "元"

                    }else{
                        binding.treasureBoxCashLayout.visibility = View.GONE
                    }

                    // 是否显示分隔线
                    if (task.awardCashNum > 0){
                        if (task.awardCoinNum > 0){
                            binding.treasureBoxDivider.visibility = View.VISIBLE
                        }else{
                            binding.treasureBoxDivider.visibility = View.GONE
                        }
                    }else{
                        binding.treasureBoxDivider.visibility = View.GONE
                    }
                }

                binding.treasureBoxExtraButton.visibility = View.GONE
                // Plain claim text when there is no extra coin offer or flowType is 2; otherwise
                // the button offers the extra coins.
                if (task!!.extCoinAmount <= 0 || flowType == 2){
                    // 立即领取
                    binding.treasureBoxButtonText.text = "立即领取"
                }else{
                    binding.treasureBoxButtonText.text = "看小视频再领${task!!.extCoinAmount}金币"
                }
                binding.treasureBoxButton.setOnClickListener(SaveClickListener(this,5))

            }
        }

        AppHelper.debounceClicks(binding.treasureBoxClose) {
            // The countdown states have no reward to report, so the reward toast appears only in
            // the received and default states.
            if (mode != AWAIT_STATE && mode != FREEZING_STATE) {
                val goldToast = app.toast.SignInRewardToast(context)
                // Without a task the toast is still shown, just with no reward set on it.
                task?.let {
                    goldToast.setReward(it.awardCoinNum, it.awardCashNum)
                }
                goldToast.setGravity(Gravity.CENTER, 0, 100)
                goldToast.show()
            }

            // Runs in every mode, which also cancels any countdown.
            dismiss()
        }
    }

}
