// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the host's side of unlocking a locked episode.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

/**
 * On a locked episode the page calls unlockFlowStart; the host confirms through UnlockCallback,
 * the page then asks for the host's ad through showCustomAd, and a verified reward unlocks the
 * episodes. unlockFlowEnd closes every flow with its outcome.
 */
public interface IDJXDramaUnlockListener {
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> params);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, Object> params);

    interface CustomAdCallback {
        void onShow(String adInfo);

        void onRewardVerify(DJXRewardAdResult result);
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    enum UnlockErrorStatus {
        /** The episodes were unlocked. */
        NONE,
        /** The host declined, or the page moved on before the unlock finished. */
        CANCELED,
        /** The host's ad gave no reward. */
        REWARD_NOT_VERIFIED
    }
}
