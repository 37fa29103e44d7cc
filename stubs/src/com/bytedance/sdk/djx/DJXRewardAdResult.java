// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the host's reward-ad result for an unlock.
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    private final boolean rewardVerify;

    public DJXRewardAdResult(boolean rewardVerify) {
        this.rewardVerify = rewardVerify;
    }

    public boolean isRewardVerify() {
        return rewardVerify;
    }
}
