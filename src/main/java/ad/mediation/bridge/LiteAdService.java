package ad.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * The GDT custom network's full-screen adapter, which the mediation host creates by class name: its
 * load prepares the slot's ad ({@link ExposureReportTask}) and reports it with its price, or the
 * failure, to the host; it answers the host's readiness, show ({@link ShowAdTask}, over the screen of
 * the given view) and bid result through {@link #call}.
 */
public final class LiteAdService implements Caller, UnifiedInterstitialADListener {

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

    public final AdBridge bridge;
    /** The ad's side handed to the host on load: this service, or the interstitial that holds it. */
    Caller reported = this;
    public Context owner;
    public Slot slot;
    public LiteAbstractAD ad;

    public LiteAdService(AdBridge.MediationCallback mediationCallback, Caller mGMAd) {
        this.bridge = new AdBridge(mediationCallback, mGMAd);
    }

    /** The host's load: runs {@link ExposureReportTask} for the slot. */
    public void load(Context context, MediationAdSlotValueSet slotValues) {
        owner = context;
        slot = new Slot(slotValues.getADNId(), bridge.mediationCallback.isServerBidding());
        new ExposureReportTask(this).run();
    }

    /** Creates and loads the slot's ad, once. */
    public void prepare() {
        if (ad == null) {
            UnifiedInterstitialAD interstitial = new UnifiedInterstitialAD(slot.posId, this);
            ad = interstitial;
            interstitial.loadAD();
        }
    }

    public double getCpm() {
        return Math.max(ad.getECPM(), 0);
    }

    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        if (code == Caller.IS_READY) {
            return type.cast(new LiteAdReadyCallable(this).call());
        } else if (code == Caller.SHOW) {
            new ShowAdTask(this, (Activity) ((View) args).getContext()).run();
        } else if (code == Caller.BID_WIN) {
            new WinNotifyTaskS(this).run();
        } else if (code == Caller.BID_LOSS) {
            new LossNotifyTaskS(this, (Integer) args).run();
        }
        return null;
    }

    @Override
    public void onADReceive() {
        bridge.mediationCallback.notifyAdSuccess(reported, getCpm());
    }

    @Override
    public void onNoAD(AdError error) {
        bridge.mediationCallback.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADExposure() {
        bridge.mGMAd.call(1008, null, Void.class);
    }

    @Override
    public void onADClicked() {
        bridge.mGMAd.call(1009, null, Void.class);
    }
}
