package ad.mediation.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The GDT custom network's interstitial adapter, which the mediation host creates by class name: its
 * {@link LiteAdService} loads, checks and shows the interstitial, which this holds until it is
 * destroyed ({@link InterstitialDestroyTask}); it answers the host's readiness, show, destroy and bid
 * result through {@link #call}.
 */
public final class InterstitialAdWrapper implements Caller {

    public final LiteAdService service;
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWrapper(AdBridge.MediationCallback mediationCallback, Caller mGMAd) {
        service = new LiteAdService(mediationCallback, mGMAd);
        service.reported = this;
    }

    /** The host's load: the service's {@link ExposureReportTask} creates and loads the interstitial. */
    public void load(Context context, MediationAdSlotValueSet slotValues) {
        service.load(context, slotValues);
        interstitialAd = (UnifiedInterstitialAD) service.ad;
    }

    /** The ad's price. */
    public double getCpm() {
        return Math.max(interstitialAd.getECPM(), 0);
    }

    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        if (code == Caller.IS_READY || code == Caller.SHOW) {
            return service.call(code, args, type);
        } else if (code == Caller.DESTROY) {
            new InterstitialDestroyTask(this).run();
        } else if (code == Caller.BID_WIN) {
            new WinNotifyTask(this).run();
        } else if (code == Caller.BID_LOSS) {
            new LossNotifyTask(this, (Integer) args).run();
        }
        return null;
    }
}
