package ad.mediation.bridge;

/**
 * Sends a loss-notification for the held interstitial ad with a price of {@code 0} and the
 * given loss reason.
 */
public final class LossNotifyTask implements Runnable {

    public final InterstitialAdWrapper holder;
    public final int lossReason;

    public LossNotifyTask(InterstitialAdWrapper holder, int lossReason) {
        this.holder = holder;
        this.lossReason = lossReason;
    }

    @Override
    public void run() {
        // The price is always 0 and the third argument is always null; only the loss reason
        // varies.
        holder.interstitialAd.sendLossNotification(0, lossReason, null);
    }
}
