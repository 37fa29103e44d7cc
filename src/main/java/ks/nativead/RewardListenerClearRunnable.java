/*
 * Detaches the interaction listener from the holder's reward video ad and clears the holder's
 * reference, doing nothing if it is already null.
 */
package ks.nativead;

public final class RewardListenerClearRunnable implements Runnable {
    public final ExpressLoader.RewardHolder holder;

    @Override
    public final void run() {
        if (holder.rewardVideoAd != null) {
            holder.rewardVideoAd.setRewardAdInteractionListener(null);
            holder.rewardVideoAd = null;
        }
    }

    public RewardListenerClearRunnable(ExpressLoader.RewardHolder holder) {
        this.holder = holder;
    }
}
