package ad.mediation.bridge;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;

/**
 * The GDT custom network as the mediation host sees it: loads a banner for a slot and reports the
 * result to the host's {@link MediationCallback}; the ad's events go to the host's caller.
 */
public class AdBridge {

    /** The mediation host's side of a load. */
    public interface MediationCallback {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(BannerAdSession session, Caller ad);

        void notifyAdFailed(int code, String message);
    }

    public final MediationCallback mediationCallback;
    public final Caller mGMAd;

    public AdBridge(MediationCallback mediationCallback, Caller mGMAd) {
        this.mediationCallback = mediationCallback;
        this.mGMAd = mGMAd;
    }

    /** Loads a banner for the slot's GDT placement; the result reaches the host through {@link BannerListener}. */
    public void loadAd(MediationAdSlotValueSet slotValues, Context context) {
        BannerAdSession session = new BannerAdSession(this, mGMAd);
        session.banner = new UnifiedBannerView((Activity) context, slotValues.getADNId(), new BannerListener(session));
        session.banner.loadAD();
    }

    /** A loaded native ad, the caller its events go to and its price; it takes the host's bid result. */
    public static class NativeAdHolder implements Caller {
        public final LADI ad;
        public final Caller mGMAd;
        private final double cpm;

        public NativeAdHolder(LADI ad, Caller mGMAd, double cpm) {
            this.ad = ad;
            this.mGMAd = mGMAd;
            this.cpm = cpm;
        }

        public double getCpm() {
            return cpm;
        }

        /** Runs the win or loss task for the host's bid result (BID_WIN, or BID_LOSS with the reason). */
        @Override
        public <T> T call(int code, Object args, Class<T> type) {
            if (code == Caller.BID_WIN) {
                new WinNotifyTaskD(this).run();
            } else if (code == Caller.BID_LOSS) {
                new LossNotifyTaskD(this, (Integer) args).run();
            }
            return null;
        }
    }

    /** A loaded express ad view and its price; it takes the host's bid result. */
    public static class ExpressAdHolder implements Caller {
        public final NativeExpressADView view;
        private final double cpm;

        public ExpressAdHolder(NativeExpressADView view, double cpm) {
            this.view = view;
            this.cpm = cpm;
        }

        public double getCpm() {
            return cpm;
        }

        /** Runs the win or loss task for the host's bid result (BID_WIN, or BID_LOSS with the reason). */
        @Override
        public <T> T call(int code, Object args, Class<T> type) {
            if (code == Caller.BID_WIN) {
                new WinNotifyTaskE(this).run();
            } else if (code == Caller.BID_LOSS) {
                new LossNotifyTaskE(this, (Integer) args).run();
            }
            return null;
        }
    }
}
