package ad.mediation.bridge;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * Sends a win-notification for the session's banner, using the session's CPM as the price.
 */
public final class BannerWinNotifyTask implements Runnable {

    public final BannerAdSession session;

    public BannerWinNotifyTask(BannerAdSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        UnifiedBannerView banner = session.banner;
        BannerAdSession bannerAdSession = session;
        // The cast truncates the CPM toward zero, e.g. 15.7 is sent as 15.
        int price = (int) bannerAdSession.getCpm();
        banner.sendWinNotification(price);
    }
}
