/*
 * Reacts to the outcome of a rewarded video by hiding the fragment's loading layer and clearing
 * its ad-showing flag. A reward also claims the task reward with source 2. No reward shows a toast
 * asking the user to watch the whole video.
 */
package app.welfare

import android.view.View
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.listener.LoadRewardAdListener
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.util.ToastUtils

class RewardAdCallback(val fragment: WelfareFragment, val task: Task) :
    LoadRewardAdListener {
    val rewardSource = 2
    override fun onAdReward(status: String?) {
        fragment.binding.loadingLayout.visibility = View.GONE
        WelfareFragment.claimTaskReward(rewardSource, fragment, task)
        fragment.adShowing = false
    }

    override fun onAdNoReward() {
        fragment.adShowing = false
        ToastUtils.showShort("完整开完视频才能获取奖励哦！")
        fragment.binding.loadingLayout.visibility = View.GONE
    }
}
