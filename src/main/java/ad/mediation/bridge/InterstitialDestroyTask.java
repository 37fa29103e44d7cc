/*
 * Releases the wrapper's interstitial ad with destroy and clears the field, so later code sees
 * null rather than a destroyed instance. Running the task again finds null and does nothing.
 */
package ad.mediation.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Destroys the owner's {@link com.qq.e.ads.interstitial2.UnifiedInterstitialAD} instance, if any,
 * and clears the reference.
 */
public final class InterstitialDestroyTask implements Runnable {

    public final InterstitialAdWrapper owner;

    public InterstitialDestroyTask(InterstitialAdWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InterstitialAdWrapper wrapper = owner;
        UnifiedInterstitialAD ad = wrapper.interstitialAd;
        if (ad != null) {
            ad.destroy();
            wrapper.interstitialAd = null;
        }
    }
}
