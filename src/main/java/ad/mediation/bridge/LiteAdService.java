package ad.mediation.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * A full-screen GDT ad of a slot: prepared on request, priced, and shown by {@link ShowAdTask}; it
 * takes the host's bid result through {@link #call}.
 */
public final class LiteAdService implements Caller {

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

    /** Runs the win or loss task for the host's bid result (BID_WIN, or BID_LOSS with the reason). */
    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        if (code == Caller.BID_WIN) {
            new WinNotifyTaskS(this).run();
        } else if (code == Caller.BID_LOSS) {
            new LossNotifyTaskS(this, (Integer) args).run();
        }
        return null;
    }
}
