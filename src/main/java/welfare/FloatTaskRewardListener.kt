package welfare

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.listener.LoadRewardAdListener
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.network.response.TaskListData
import com.lanlevel.playlet.util.ToastUtils

// 悬浮宝箱任务广告监听: a finished video claims the box reward with the given index
class FloatTaskRewardListener(
    private val index: Int,
    private val activity: FragmentActivity,
    private val fragment: WelfareFragment,
    private val task: Task,
    private val taskBean: TaskListData?
) : LoadRewardAdListener {

    override fun onAdReward(preEcpm: String?) {
        fragment.binding.loadingLayout.visibility = View.GONE
        fragment.adShowing = false
        WelfareFragment.claimTaskReward(index, fragment, task)
    }

    override fun onAdNoReward() {
        ToastUtils.showShort("完整开完视频才能获取奖励哦！")
        fragment.binding.loadingLayout.visibility = View.GONE
        fragment.adShowing = false
    }
}
