package ad.mediation.bridge;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * A full-screen GDT ad of a slot: prepared on request, priced, and shown by {@link ShowAdTask}.
 */
public final class LiteAdService {

    /** The slot the ad is requested for. */
    public static final class Slot {
        public final String posId;
        private final boolean serverBidding;

        public Slot(String posId, boolean serverBidding) {
            this.posId = posId;
            this.serverBidding = serverBidding;
        }

        public boolean isServerBidding() {
            return serverBidding;
        }
    }

    public final Context owner;
    public final Slot slot;
    public LiteAbstractAD ad;

    public LiteAdService(Context owner, Slot slot) {
        this.owner = owner;
        this.slot = slot;
    }

    /** Creates the slot's ad, once. */
    public void prepare() {
        if (ad == null) {
            ad = new UnifiedInterstitialAD(slot.posId);
        }
    }

    public double getCpm() {
        return ad.getECPM();
    }
}
