package ad.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.Collections;

/**
 * The GDT custom network's banner adapter, which the mediation host creates by class name: loads a
 * banner for a slot and reports the result to the host's {@link MediationCallback}; the ad's events go
 * to the host's caller. The other GDT adapters each hold one for their host's callback and caller.
 */
public class AdBridge {

    /** The mediation host's side of a load. */
    public interface MediationCallback {
        boolean isClientBidding();

        boolean isMultiBidding();

        boolean isServerBidding();

        void notifyAdSuccess(BannerAdSession session, Caller ad);

        /** An ad of another kind loaded: the ad's side (its Caller) and its price. */
        void notifyAdSuccess(Caller ad, double price);

        void notifyAdFailed(int code, String message);
    }

    public final MediationCallback mediationCallback;
    public final Caller mGMAd;

    public AdBridge(MediationCallback mediationCallback, Caller mGMAd) {
        this.mediationCallback = mediationCallback;
        this.mGMAd = mGMAd;
    }

    /** The host's load: runs {@link LoadAdTask}. */
    public void load(Context context, MediationAdSlotValueSet slotValues) {
        new LoadAdTask(this, slotValues, context).run();
    }

    /** Loads a banner for the slot's GDT placement; the result reaches the host through {@link BannerListener}. */
    public void loadAd(MediationAdSlotValueSet slotValues, Context context) {
        BannerAdSession session = new BannerAdSession(this, mGMAd);
        session.banner = new UnifiedBannerView((Activity) context, slotValues.getADNId(), new BannerListener(session));
        session.banner.loadAD();
    }

    /**
     * A loaded native ad, the caller its events go to and its price; it answers the host's readiness,
     * show (binds the ad to the given view) and bid result.
     */
    public static class NativeAdHolder implements Caller {
        public final NativeUnifiedADData ad;
        public final Caller mGMAd;
        private final double cpm;

        public NativeAdHolder(NativeUnifiedADData ad, Caller mGMAd, double cpm) {
            this.ad = ad;
            this.mGMAd = mGMAd;
            this.cpm = cpm;
        }

        public double getCpm() {
            return cpm;
        }

        @Override
        public <T> T call(int code, Object args, Class<T> type) {
            if (code == Caller.IS_READY) {
                return type.cast(new LadiReadyCallable(this).call());
            } else if (code == Caller.SHOW) {
                ad.bindAdToView((ViewGroup) args, Collections.singletonList((View) args));
            } else if (code == Caller.BID_WIN) {
                new WinNotifyTaskD(this).run();
            } else if (code == Caller.BID_LOSS) {
                new LossNotifyTaskD(this, (Integer) args).run();
            }
            return null;
        }
    }

    /** A loaded express ad view and its price; it answers the host's readiness, show (in the given view) and bid result. */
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

        @Override
        public <T> T call(int code, Object args, Class<T> type) {
            if (code == Caller.IS_READY) {
                return type.cast(new LadiReadyCallableE(this).call());
            } else if (code == Caller.SHOW) {
                ((ViewGroup) args).addView(view);
            } else if (code == Caller.BID_WIN) {
                new WinNotifyTaskE(this).run();
            } else if (code == Caller.BID_LOSS) {
                new LossNotifyTaskE(this, (Integer) args).run();
            }
            return null;
        }
    }
}
