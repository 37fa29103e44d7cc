/*
 * Decides how the drama SDK unlocks a locked episode. Users whose vipExpireAt is positive are
 * granted access at once. Other users see an unlock dialog in unlockFlowStart and a reward ad,
 * loaded through the session's provider, for the SDK's custom ad step. When a reward is granted,
 * the SDK callback gets show and verified reward, and then the SDK is asked for episode statuses,
 * which EpisodeStatusCallback writes into session.extras. Declining or closing moves the player
 * back to session.adType.
 */
package ad.overlay

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.dialog.CSJUnlockVideoDialog
import com.lanlevel.playlet.module.welfare.listener.LoadRewardAdListener
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.util.ToastUtils
import java.util.Random

class DramaUnlockListener(
    val userInfo: UserInfoData?,
    val activity: Activity,
    val session: DramaAdState,
    val dramaId: Long,
    val lifecycleOwner :LifecycleOwner
) : IDJXDramaUnlockListener {
    /**
     * Passed to getEpisodesStatus with the drama id, both in the VIP path here and by
     * DramaRewardAdListener.
     */
    val maxAdRetries = 30
    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        // Only a positive vipExpireAt counts. A zero or negative value, or null user info, falls
        // through to a real reward ad.
        if (userInfo != null && userInfo.vipExpireAt > 0) {
            // The id given to onShow is a random number from 10000 to 109999, since
            // nextInt(100000) yields 0 to 99999.
            callback.onShow("${Random().nextInt(100000) + 10000}")
            callback.onRewardVerify(DJXRewardAdResult(true))
            // The catch covers any Throwable, so a failed status refresh cannot undo the reward
            // already reported above.
            try {
                DJXSdk.service().getEpisodesStatus(dramaId, maxAdRetries, EpisodeStatusCallback(session))
            } catch (e: Throwable) {
                // refreshing the lock status is best-effort
            }
        } else {
            ToastUtils.showLong("正在加载视频，请稍后...")
            // The ad result comes back through DramaRewardAdListener, which keeps the SDK's custom
            // ad callback so the reward can be reported later.
            session.provider?.loadRewardAd(
                activity,
                dramaId.toInt(),
                session.widget?.currentDramaIndex.toString(),
                "YOUR_PLACEMENT_ID",
                "22",
                "YOUR_PLACEMENT_ID",
                "YOUR_PLACEMENT_ID",
                lifecycleOwner,
                DramaRewardAdListener(callback, session, dramaId, maxAdRetries)
            )
        }
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        params: Map<String?, Any?>?
    ) {
        // VIP users skip the dialog and are confirmed with the same unlock info that
        // UnlockDialogListener sends on success.
        if (userInfo != null && userInfo.vipExpireAt > 0) {
            // vip直接给权益
            callback.onConfirm(
                DJXDramaUnlockInfo(
                    drama.id,
                    10,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false
                )
            )
        } else {
            // The dialog reports back through UnlockDialogListener, which holds the SDK's unlock
            // callback.
            val l = UnlockDialogListener(drama, callback, activity, session)
            val dialog = CSJUnlockVideoDialog()
            dialog.arguments = Bundle()
            dialog.callback = l
            // The cast throws if the given activity is not a FragmentActivity.
            BaseVBDialogFragment.showOnce(dialog, (activity as FragmentActivity))
        }
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        status: IDJXDramaUnlockListener.UnlockErrorStatus,
        p2: Map<String?, Any?>?
    ) {
    }


    /**
     * Bridges reward ad results back to the SDK's custom ad callback.
     */
    class DramaRewardAdListener(
        val callback: IDJXDramaUnlockListener.CustomAdCallback,
        val session: DramaAdState,
        val dramaId: Long,
        val maxAdRetries: Int
    ) : LoadRewardAdListener {
        override fun onAdReward(rewardInfo: String?) {
            // Show is reported before reward verify, as in the VIP path, and the status refresh
            // comes last.
            callback.onShow("${rewardInfo}")
            callback.onRewardVerify(DJXRewardAdResult(true))
            try {
                DJXSdk.service().getEpisodesStatus(dramaId, maxAdRetries, EpisodeStatusCallback(session))
            } catch (e: Throwable) {
                // refreshing the lock status is best-effort
            }
        }

        /**
         * No reward ends the unlock as closing the unlock dialog does: the player goes back to the
         * last page recorded unlocked.
         */
        override fun onAdNoReward() {
            session.widget?.setCurrentDramaIndex(session.adType)
        }
    }

    class UnlockDialogListener(
        val drama: DJXDrama,
        val callback: IDJXDramaUnlockListener.UnlockCallback,
        val activity: Activity?,
        val session: DramaAdState
    ) : CSJUnlockVideoDialog.UnlockVideoCallback {


        /**
         * The player is only moved back while the activity is alive and not finishing.
         */
        override fun onClose() {
            if (activity != null && !activity.isFinishing()) {
                session.widget?.setCurrentDramaIndex(session.adType)
            }
        }

        /**
         * true confirms drama.id with the same values as the VIP path; false rewinds like onClose.
         */
        override fun onUnlock(isUnlocked: Boolean) {
            if (isUnlocked) {
                val info = DJXDramaUnlockInfo(
                    drama.id,
                    10,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false
                )
                callback.onConfirm(info)
            } else {
                if (activity != null && !activity.isFinishing()) {
                    session.widget?.setCurrentDramaIndex(session.adType)
                }
            }
        }

    }
}
