package ad.mediation.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Holds the GDT interstitial ad of the adapter until it is destroyed.
 */
public final class InterstitialAdWrapper {

    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWrapper(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /** The ad's price. */
    public double getCpm() {
        return interstitialAd.getECPM();
    }
}
