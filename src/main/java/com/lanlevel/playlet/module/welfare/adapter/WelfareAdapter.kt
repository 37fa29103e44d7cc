/*
 * Draws welfare task rows in three view types, each with its own layout: a sign-in row, a
 * staged-task row and a single-task row. The staged-task row and the sign-in row each build a
 * nested horizontal list of the task's stages. Click handling is passed to listener objects that
 * receive this adapter, so they can reach its fields. Some state is shared across all binds: a
 * flag that fires the daily sign-in callback once, and a single countdown timer with its remaining
 * time and ready flag. A countdown for one row therefore resumes rather than restarts when that
 * row is rebound.
 */
package com.lanlevel.playlet.module.welfare.adapter

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.listener.OnVideoEnterDetailListener
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.AppHelper
import app.webp.ImageLoader
import app.welfare2.ButtonClickListener
import app.welfare2.TaskClickListener
import app.welfare2.TaskCompleteListener
import app.welfare2.TaskViewTypeResolver
import app.welfare2.WelfareVipClickAction
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.listener.CompleteEverydayListener
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.station.AnalyticsManage
import java.util.HashSet

class WelfareAdapter(activity: FragmentActivity?, data: MutableList<Task>?, userInfo: UserInfoData?, everydayListener: WelfareFragment.TaskCompleteListener) : BaseDelegateMultiAdapter<Task, BaseViewHolder>(data),
    OnVideoEnterDetailListener {

    var activity: Activity? = null
    var tasks: List<Task>? = null
    var everydayListener: CompleteEverydayListener? = null
    /**
     * Set on the first bind of a single-task row with taskType 1 while a listener exists, and
     * never cleared in this class. The daily sign-in callback therefore fires at most once for the
     * adapter's lifetime.
     */
    var signInTriggered = false // ✅ 记录是否已执行过签到回调
    /**
     * There is only one timer for the whole adapter, and startCountdown cancels it before starting
     * a new one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Read by convert: while false, binding a single-task row with taskType 3 starts or resumes
     * the countdown. The timer's onFinish sets it back to true.
     */
    var buttonReady = true
    /**
     * Zero means no countdown is in progress. Otherwise it holds the time left at the last tick,
     * so the next startCountdown continues from there instead of from gapSecond.
     */
    var remainingMillis: Long = 0
    var userInfo: UserInfoData? = null

    init {
        activity?.let {
            this.activity = it
        }

        data?.let {
            this.tasks = it
        }

        this.everydayListener = everydayListener
        this.userInfo = userInfo

        // 按条目类型注册布局
        val typeResolver = TaskViewTypeResolver()
        // The same resolver instance is registered first and filled afterwards, so the layouts
        // added below are the ones the adapter looks up.
        setMultiTypeDelegate(typeResolver)
        typeResolver.addItemType(1, R.layout.item_welfare_sign_in)
        typeResolver.addItemType(2, R.layout.item_welfare_stage_task)
        typeResolver.addItemType(3, R.layout.item_welfare_task)
        HashSet<Int>()

    }

    /**
     * Any Throwable thrown while binding is swallowed. The row then keeps whatever views and
     * listeners were set before the failure.
     */
    override fun convert(holder: BaseViewHolder, item: Task) {
        try {
            item?.let {
                when(holder!!.itemViewType) {
                    1->{
                        val tvErgodic: TextView = holder.getView(R.id.tv_ergodic)
                        val tvSignDesc: TextView = holder.getView(R.id.tv_sign_desc)
                        val rvRecycler: RecyclerView = holder.getView(R.id.rv_recycler)
                        val linearLayoutManager = LinearLayoutManager(activity)
                        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        rvRecycler.layoutManager = linearLayoutManager
                        // A new nested adapter is made on every bind. The cast needs a non-null
                        // FragmentActivity, or the catch below takes over.
                        val signInAdapter = WelfareSignInAdapter(activity as FragmentActivity)
                        // subList(0,7) needs at least seven stages. With fewer it throws before
                        // the nested adapter is attached, leaving the strip empty. A null stage
                        // list passes null to setItems.
                        signInAdapter.setItems(item.taskStage?.subList(0,7))
                        rvRecycler.adapter = signInAdapter

                    }
                    2->{
                        val rlContent: RelativeLayout = holder.getView(R.id.stage_rl_content)
                        val winIcon: ImageView = holder.getView(R.id.stage_win_icon)
                        val title: TextView = holder.getView(R.id.stage_title)
                        val coinCount: TextView = holder.getView(R.id.stage_coin_count)
                        val taskDesc: TextView = holder.getView(R.id.stage_task_desc)
                        val tvSubmit: View = holder.getView(R.id.stage_tv_submit)
                        val recyclerView: RecyclerView = holder.getView(R.id.stage_recycler_view)

                        ImageLoader.getInstance().displayImage(context, winIcon, item.icon, 2, R.mipmap.img_default)

                        title.setText(item.title)
                        // Task type 6 shows its prompt text in place of a coin amount.
                        if (item != null && item.taskType == 6) {
                            coinCount.setText(item.prompt)
                            coinCount.setVisibility(View.VISIBLE)
                        } else {
                            if (item.awardCoinNum > 0) {
                                // For example, awardCoinNum 50 gives "50" followed by the coin
                                // suffix. Zero or less hides the label.
                                coinCount.setText(item.awardCoinNum.toString() + "金币")
                                coinCount.setVisibility(View.VISIBLE)
                            } else {
                                coinCount.setVisibility(View.GONE)
                            }
                        }
                        taskDesc.setText(item.subTitle)
                        (tvSubmit as TextView).setText(item.button)
                        if (item.taskType != 7) {
                            // Task type 7 clears its listener explicitly, because a recycled view
                            // may still carry the one set for another task.
                            AppHelper.debounceClicks(taskDesc, WelfareVipClickAction(this))
                        } else {
                            taskDesc.setOnClickListener(null)
                        }
                        // Derives a claimable status when the stage at index finishNum is marked
                        // with stageStatus 1 and the current stage is past it. For example,
                        // finishNum 2, currStage 3 and stages[2].stageStatus 1 set status to 1.
                        // The size check keeps that index in range. The change is written into the
                        // item, so it stays in the data.
                        if (item.currStage > item.finishNum && item.taskStage != null && item.taskStage!!.size > item.finishNum && item.taskStage!!.get(item.finishNum).stageStatus == 1) {
                            item.status = 1
                        }
                        if (item != null && item.taskStage != null && item.taskStage!!.size > 0) {
                            // Claimable styling applies only while finished stages trail the
                            // current stage. A non-empty button text from the server always wins
                            // over the default label.
                            if (item.status == 1 && item.finishNum < item.currStage) {
                                activity?.resources?.let { resources -> (tvSubmit as TextView).setTextColor(resources.getColor(R.color.text_ffbb)) }
                                tvSubmit.setBackgroundResource(R.drawable.lingqu_button_image)
                                if (TextUtils.isEmpty(item.button)) {
                                    (tvSubmit as TextView).setText("立即领取")
                                }
                            } else if (item.status == 4 || item.status == 2 || item.status == 3) {
                                // Statuses 2, 3 and 4 look finished only once every stage is done,
                                // that is finishNum equals maxStage. Otherwise they fall back to
                                // the normal action styling.
                                if (item.finishNum == item.maxStage) {
                                    activity?.resources?.let { resources -> (tvSubmit as TextView).setTextColor(resources.getColor(R.color.white_8c8c)) }
                                    tvSubmit.setBackgroundResource(R.drawable.have_over_image)
                                    if (TextUtils.isEmpty(item.button)) {
                                        (tvSubmit as TextView).setText("已完成")
                                    }
                                } else {
                                    activity?.resources?.let { resources -> (tvSubmit as TextView).setTextColor(resources.getColor(R.color.main_color)) }
                                    tvSubmit.setBackgroundResource(R.drawable.btn_bg_1)
                                    if (TextUtils.isEmpty(item.button)) {
                                        (tvSubmit as TextView).setText("去看剧")
                                    }
                                    // Type 7 with finishNum caught up to currStage has nothing
                                    // left to do today, so it gets a different default label.
                                    if (item != null && item.taskType == 7 && item.finishNum == item.currStage) {
                                        if (TextUtils.isEmpty(item.button)) {
                                            (tvSubmit as TextView).setText("明日再来")
                                        }
                                    }
                                }
                            } else {
                                activity?.resources?.let { resources -> (tvSubmit as TextView).setTextColor(resources.getColor(R.color.main_color)) }
                                tvSubmit.setBackgroundResource(R.drawable.btn_bg_1)
                                if (TextUtils.isEmpty(item.button)) {
                                    (tvSubmit as TextView).setText("去看剧")
                                }
                                if (item != null && item.taskType == 7 && item.finishNum == item.currStage) {
                                    if (TextUtils.isEmpty(item.button)) {
                                        (tvSubmit as TextView).setText("明日再来")
                                    }
                                }
                            }
                            // Type 7 with five or fewer stages uses a grid whose span count equals
                            // the stage count, so all stages fit in one row. For example, four
                            // stages give four columns. The outer size > 0 check keeps the span at
                            // least 1. Any other case scrolls horizontally.
                            if (item != null && item.taskType == 7 && item.taskStage!!.size <= 5) {
                                recyclerView.layoutManager = GridLayoutManager(context, item.taskStage!!.size)
                            } else {
                                val linearLayoutManager = LinearLayoutManager(activity)
                                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                                recyclerView.layoutManager = linearLayoutManager
                            }
                            // The listener gets both this adapter and the item, so a completed
                            // stage can be reported against this task.
                            val adapter = WelfareTimeAdapter(activity as FragmentActivity, item.taskType, TaskCompleteListener(this, item))
                            adapter.setItems(item.taskStage)
                            recyclerView.adapter = adapter

                            // Scrolls only when currStage is a valid index. For example, with 8
                            // stages and currStage 8, no scroll happens.
                            if (item.currStage < item.taskStage!!.size) {
                                recyclerView.smoothScrollToPosition(item.currStage)
                            }
                            AppHelper.debounceClicks(tvSubmit, ButtonClickListener(this, tvSubmit, item))
                        } else {
                            // Without stages the button gets no action, and any listener left from
                            // a recycled bind is removed.
                            tvSubmit.setOnClickListener(null)
                        }
                        // Logged on every bind, so scrolling a row back into view reports it
                        // again.
                        AnalyticsManage.welfareTaskShow(MyApplication.appContext, item.taskId, item.status, item.taskType, 1)
                    }
                    3->{
                        val rlContent: RelativeLayout = holder.getView(R.id.rl_content)
                        val winIcon: ImageView = holder.getView(R.id.win_icon)
                        val title: TextView = holder.getView(R.id.title)
                        val coinCount: TextView = holder.getView(R.id.coin_count)
                        val taskDesc: TextView = holder.getView(R.id.task_desc)
                        val tvSubmit: TextView = holder.getView(R.id.tv_submit)
                        val winCoinIcon: ImageView = holder.getView(R.id.win_coin_icon)

                        // Rows without an icon hide the image view rather than showing the
                        // placeholder.
                        if (TextUtils.isEmpty(item.icon)) {
                            winIcon.setVisibility(View.GONE)
                        } else {
                            winIcon.setVisibility(View.VISIBLE)
                            ImageLoader.getInstance().displayImage(context, winIcon, item.icon, 2, R.mipmap.img_default)
                        }

                        title.text = item.title
                        if (item != null && item.taskType == 6) {
                            coinCount.text = item.prompt
                            coinCount.visibility = View.VISIBLE
                            winCoinIcon.setImageResource(R.mipmap.win_tips_image)
                        } else {
                            if (item.awardCoinNum > 0) {
                                coinCount.text = item.awardCoinNum.toString() + "金币"
                                coinCount.visibility = View.VISIBLE
                                winCoinIcon.setImageResource(R.mipmap.icon_gold)
                            } else {
                                coinCount.visibility = View.GONE
                            }
                        }
                        if (item != null && item.taskType == 3) {
                            // For task type 3, currStage is overwritten in the item on each bind.
                            // The description shows progress: finishNum 2 and limitNum 5 give
                            // "subTitle(2/5)".
                            item.currStage = item.finishNum + 1
                            taskDesc.text = item!!.subTitle + "(" + item.finishNum + "/" + item.limitNum + ")"
                        } else {
                            taskDesc.text = item.subTitle
                        }
                        tvSubmit.text = item.button

                        // Status 1 is claimable. Statuses 2 and 3 look finished unless extra coins
                        // remain, and any other status shows the action button.
                        if (item.status == 1) {
                            activity?.resources?.let { resources -> tvSubmit.setTextColor(resources.getColor(R.color.text_ffbb)) }
                            tvSubmit.setBackgroundResource(R.drawable.lingqu_button_image)
                            if (TextUtils.isEmpty(item.button)) {
                                tvSubmit.text = "立即领取"
                            }
                        } else if (item.status == 2) {
                            // 已完成但仍有额外金币时按可领取展示
                            if (item.extCoinAmount > 0) {
                                // The coin label above was set from the earlier awardCoinNum, so
                                // it is redrawn here with the extra amount.
                                item.awardCoinNum = item.extCoinAmount
                                // Type 6 keeps its prompt text. Note that awardCoinNum now holds
                                // the extra amount in the item itself, so later binds read that
                                // value.
                                if (item.taskType != 6) {
                                    coinCount.text = item.awardCoinNum.toString() + "金币"
                                    coinCount.visibility = View.VISIBLE
                                    winCoinIcon.setImageResource(R.mipmap.icon_gold)
                                }
                                activity?.resources?.let { resources -> tvSubmit.setTextColor(resources.getColor(R.color.text_ffbb)) }
                                tvSubmit.setBackgroundResource(R.drawable.lingqu_button_image)
                                if (TextUtils.isEmpty(item.button)) {
                                    tvSubmit.text = "立即领取"
                                }
                            } else {
                                // Status 2 with no extra coins left is fully done.
                                activity?.resources?.let { resources -> tvSubmit.setTextColor(resources.getColor(R.color.white_8c8c)) }
                                tvSubmit.setBackgroundResource(R.drawable.have_over_image)
                                if (TextUtils.isEmpty(item.button)) {
                                    tvSubmit.text = "已完成"
                                }
                            }
                        } else if (item.status == 3) {
                            activity?.resources?.let { resources -> tvSubmit.setTextColor(resources.getColor(R.color.white_8c8c)) }
                            tvSubmit.setBackgroundResource(R.drawable.have_over_image)
                            if (TextUtils.isEmpty(item.button)) {
                                tvSubmit.text = "已完成"
                            }
                        } else {
                            // Type 3 tasks that are not yet claimed still use the claim styling
                            // rather than the plain action styling.
                            if (item != null && item.taskType == 3) {
                                activity?.resources?.let { resources -> tvSubmit.setTextColor(resources.getColor(R.color.text_ffbb)) }
                                tvSubmit.setBackgroundResource(R.drawable.lingqu_button_image)
                            } else {
                                activity?.resources?.let { resources -> tvSubmit.setTextColor(resources.getColor(R.color.main_color)) }
                                tvSubmit.setBackgroundResource(R.drawable.btn_bg_1)
                            }
                            if (TextUtils.isEmpty(item.button)) {
                                tvSubmit.text = "立即完成"
                            }
                        }
                        // Clearing the tag detaches this view from any timer started in an earlier
                        // bind. Ticks only write to a view whose tag is that exact timer.
                        tvSubmit.setTag(R.id.tv_submit, null)
                        // The countdown starts only after something outside convert has set
                        // buttonReady to false.
                        if (item != null && item.taskType == 3 && !buttonReady) {
                            startCountdown(tvSubmit, item.gapSecond)
                        }
                        if (item != null && item.taskType == 1) {
                            // A sign-in task that is done for today, meaning status 2 with
                            // currStage equal to finishNum, always shows the signed-in label, even
                            // when the server's button text is set.
                            if (item.status == 2 && item.currStage == item.finishNum) {
                                activity?.resources?.let { resources -> tvSubmit.setTextColor(resources.getColor(R.color.white_8c8c)) }
                                tvSubmit.setBackgroundResource(R.drawable.have_over_image)
                                tvSubmit.setText("已签到")
                            }
                            if (everydayListener != null && !signInTriggered) {
                                signInTriggered = true // ✅ 只执行一次
                                // The callback reads stage, so it is copied from currStage first.
                                item.stage = item.currStage
                                everydayListener?.everydaySignIn(item)
                            }
                        }
                        // The whole row is the click target, and its clicks are debounced through
                        // AppHelper.
                        AppHelper.debounceClicks(rlContent, TaskClickListener(this, item))
                        AnalyticsManage.welfareTaskShow(MyApplication.appContext, item.taskId, item.status, item.taskType, 1)
                    }
                }
            }
        } catch (throwable: Throwable) {

        }
    }

    /**
     * Left empty: the video-detail callback does nothing here.
     */
    override fun onVideoEnterDetail(position: Int) {

    }


    /**
     * Runs a single one-second countdown and shows it on the given view. The first run starts from
     * gapSecond, for example 30 giving 30000 ms. A later call while remainingMillis is non-zero
     * resumes from the time left at the last tick. Starting a new countdown cancels the old timer.
     */
    fun startCountdown(textView: TextView, gapSecond: Int) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        if (remainingMillis == 0L) {
            remainingMillis = gapSecond * 1000L
        }
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                // Inside the object, this is the timer itself. A view rebound to another row, or
                // to a newer timer, is therefore left alone.
                if (textView.getTag(R.id.tv_submit) === this) {
                    // The milliseconds are narrowed to Int for the formatter, which is enough for
                    // any gap under about 24 days.
                    textView.text = AppHelper.formatDuration(millisUntilFinished.toInt())
                }
            }

            override fun onFinish() {
                try {
                    // The field is cleared so a later startCountdown has no old timer to cancel.
                    if (countDownTimer != null) {
                        countDownTimer!!.cancel()
                        countDownTimer = null
                    }
                    if (textView.getTag(R.id.tv_submit) === this) {
                        textView.text = "立即领取"
                    }
                    // Resetting both lets the next bind skip the countdown and makes the next
                    // countdown start again from gapSecond.
                    buttonReady = true
                    remainingMillis = 0
                } catch (e: Throwable) {
                }
            }
        }
        // The tag is set before start, so the identity check already holds on the first tick.
        textView.setTag(R.id.tv_submit, countDownTimer)
        countDownTimer?.start()
    }


}
