/*
 * Runnable that sends a loss notification on a BannerAdSession's banner, passing 0, the stored
 * loss reason and null.
 */
package ad.mediation.bridge;

public final class LossNotifyTaskC
        implements Runnable {
    public final BannerAdSession bidder;
    public final int lossReason;

    public final void run() {
        this.bidder.banner.sendLossNotification(0, lossReason, null);
    }

    public LossNotifyTaskC(BannerAdSession paramBannerAdSession, int paramInt) {
        this.bidder = paramBannerAdSession;
        this.lossReason = paramInt;
    }
}
