package ad.mediation.bridge;

/**
 * Sends a win-notification for the wrapped interstitial ad, using its CPM as the price.
 */
public final class WinNotifyTask implements Runnable {

    public final InterstitialAdWrapper ad;

    public WinNotifyTask(InterstitialAdWrapper ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        InterstitialAdWrapper wrapper = ad;
        // The cast truncates the CPM toward zero, e.g. 12.9 is sent as 12.
        wrapper.interstitialAd.sendWinNotification((int) wrapper.getCpm());
    }
}
