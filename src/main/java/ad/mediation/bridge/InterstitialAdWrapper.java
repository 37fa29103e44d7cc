package ad.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Holds the GDT interstitial ad of the adapter until it is destroyed; it takes the host's bid result
 * through {@link #call}.
 */
public final class InterstitialAdWrapper implements Caller {

    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWrapper(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /** The ad's price. */
    public double getCpm() {
        return interstitialAd.getECPM();
    }

    /** Runs the win or loss task for the host's bid result (BID_WIN, or BID_LOSS with the reason). */
    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        if (code == Caller.BID_WIN) {
            new WinNotifyTask(this).run();
        } else if (code == Caller.BID_LOSS) {
            new LossNotifyTask(this, (Integer) args).run();
        }
        return null;
    }
}
