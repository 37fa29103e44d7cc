/*
 * Shows the daily sign-in dialog. initData splits the task's stages into two non-scrolling
 * five-column grids and wires the close icon and the footer. initViews sets the sixth-stage button
 * background and the header, reward and footer texts from signInState and the award amounts, then
 * sets the footer to dismiss. SignInResultListener keeps a reference to the dialog; on success it
 * marks the current stage, sets the state to signed in and re-runs initViews and then initData.
 */
package com.lanlevel.playlet.module.welfare.signin

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.adapter.SignInAdapter
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener
import com.lanlevel.playlet.module.welfare.listener.NewSignInLookAdListener
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.network.response.TaskStage
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogEveryDaySignInBinding

/** A dialog the framework re-creates (rotation, process restore) has no activity, task or listeners. */
class EverydaySignInDialog(
    activity: FragmentActivity? = null,
    item: Task? = null,
    var signInState: Int = STATE_UNSIGNED,
    owner: WelfareFragment? = null,
    listener: WelfareFragment? = null
) : BaseVBDialogFragment<DialogEveryDaySignInBinding>() {
    /**
     * Only initViews null-checks this; both adapters receive it as is.
     */
    private var activity: FragmentActivity? = activity
    var task: Task? = item
    /**
     * Filled from the constructor's listener argument, which is typed as WelfareFragment.
     */
    var lookAdListener: NewSignInLookAdListener? = listener
    private var lifecycleOwner: LifecycleOwner? = owner

    /**
     * STATE_UNSIGNED is the only named state; SignInResultListener writes 1, and initViews treats
     * every other value as signed in.
     */
    companion object {
        const val STATE_UNSIGNED = 0
    }

    override fun initData() {
        val adapterA = SignInAdapter(activity)
        val adapterB = SignInAdapter(activity)
        // Each RecyclerView needs its own layout manager, hence two; with five columns and
        // vertical scrolling off, each grid shows its stages as fixed rows inside the dialog.
        val gridLayoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val gridLayoutManager2 = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        if (task != null) {
            // Stages at indices 0 to 4 fill the top grid in their list order.
            val taskStageA = task!!.taskStage?.subList(0, 5)
            adapterA.setItems(taskStageA)
            val taskStageB = mutableListOf<TaskStage>()
            // The null check covers a missing list. The end index stops at the list size, so a
            // list shorter than ten stages fills only part of the second row.
            if (task!!.taskStage != null) {
                taskStageB.addAll(task!!.taskStage!!.subList(5, minOf(10, task!!.taskStage!!.size)))
            }
            // The second grid is reversed, so with ten stages it shows index 9 first and index 5
            // last.
            taskStageB.reverse()
            adapterB.setItems(taskStageB)
            binding.signInList.layoutManager = gridLayoutManager
            binding.signInList.adapter = adapterA
            binding.rewardList.layoutManager = gridLayoutManager2
            binding.rewardList.adapter = adapterB

            binding.imageIcon.setOnClickListener {
                dismiss()
            }
            // This replaces any footer listener set earlier; because signInSucceed runs initData
            // after initViews, this listener wins over the dismiss listener.
            binding.footerText.setOnClickListener(app.list.interaction.ClickDispatcher(this, 7))
        } else {
            // With no task, for example after the framework re-creates the dialog, it closes
            // itself.
            dismiss()
        }
    }

    /** 根据第6天阶段的领取状态设置领取按钮背景，不足6天时使用默认背景 */
    override fun initViews() {
        if (activity != null) {
            val taskStage = task!!.taskStage
            val size = taskStage!!.size
            if (size > 5) {
                val taskStageData = task!!.taskStage!![5]
                if (taskStageData.stageStatus != 0) {
                    binding.thirdText.background = activity!!.resources.getDrawable(R.drawable.shape_draw_bg)
                } else {
                    binding.thirdText.background = activity!!.resources.getDrawable(R.drawable.shape_bg)
                }
            } else {
                binding.thirdText.background = activity!!.resources.getDrawable(R.drawable.shape_bg)
            }
        }
        if (signInState == STATE_UNSIGNED) {
            binding.firstText.visibility = View.GONE
            binding.secondText.text = "今日签到"
            binding.footerText.text = "立即签到"
        } else {
            binding.firstText.visibility = View.VISIBLE
            binding.secondText.text = "签到成功"
            binding.footerText.text = "签到成功"

            task?.let {
                if (it.awardCoinNum > 0) binding.firstText.text = "+${it.awardCoinNum}金币"
                // Cash is stored in hundredths and shown in yuan, so 150 displays as +1.5元; when
                // both awards are positive, the next check overwrites this with a combined text.
                if (it.awardCashNum > 0) binding.firstText.text = "+${it.awardCashNum / 100.0f}元"
                if (signInState != STATE_UNSIGNED && it.awardCashNum > 0 && it.awardCoinNum > 0) {
                    binding.firstText.text = "+${it.awardCoinNum}金币 +${it.awardCashNum / 100.0f}元"
                }
                // This replaces the signed-in footer text set above, depending only on whether
                // extCoinAmount is positive.
                if (it.extCoinAmount > 0) binding.footerText.text = "看小视频再领取${it.extCoinAmount}金币"
                else binding.footerText.text = "立即看剧"
            }
        }

        // initData also sets a footer listener, so whichever of the two runs later decides what a
        // footer click does.
        binding.footerText.setOnClickListener { dismiss() }
    }

    override fun getThemeResId(): Int {
        return R.style.DialogFullscreenStyle
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    class SignInResultListener(private val dialog: EverydaySignInDialog) : NewSignInListener {
        /**
         * The failure message is ignored; the toast text is always the same.
         */
        override fun signInFill(msg: String?) {
            ToastUtils.showShort("签到失败，请重新签到")
        }

        override fun signInSucceed() {
            // 签到完成后要更新状态，然后修改第最新一天的签到状态
            dialog.signInState = 1
            dialog.task?.let { task->
                task.taskStage?.let {
                    // currStage counts from 1. With currStage 3, index 2 is checked, and it is set
                    // to status 2 only if its stage number is also 3.
                    if (task.currStage <= task.taskStage!!.size) {
                        val currDayStage = task.taskStage!![task.currStage-1].stage
                        if (currDayStage == task.currStage) {
                            task.taskStage!![task.currStage - 1].stageStatus = 2
                        }
                    }
                }
            }
            // initViews runs first so the texts reflect the new state; initData then rebuilds both
            // grids from the updated stages and sets the footer listener last.
            dialog.initViews()
            dialog.initData()
        }
    }
}
