package ad.mediation.bridge;

import android.content.Context;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * The GDT splash ad of a slot: created and fetched by {@link #initSlot}, reported with its price, or
 * the failure, to the host, shown by {@link #renderView}; it answers the host's readiness and show
 * ({@link RenderViewTask}, then the zoom-out picture) through {@link #call}.
 */
public final class SlotAdManager implements Caller, SplashADListener {

    /** Remembers whether a load failure was reported for the ad. */
    public static final class Notifier {
        private boolean notifyFail;

        public void notifyFail() {
            notifyFail = true;
        }

        public boolean hasNotifyFail() {
            return notifyFail;
        }
    }

    public final String posId;
    public final AdBridge bridge;
    public final Notifier notifier = new Notifier();
    public SplashAD ad;

    public SlotAdManager(String posId, AdBridge bridge) {
        this.posId = posId;
        this.bridge = bridge;
    }

    public void initSlot(Context context, int index, boolean flag) {
        ad = new SplashAD(posId, this);
        ad.fetchAdOnly();
    }

    public void renderView(ViewGroup container) {
        if (ad != null) {
            ad.showAd(container);
        }
    }

    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        if (code == Caller.IS_READY) {
            return type.cast(new LiteAdReadyCallableZ(this).call());
        } else if (code == Caller.SHOW) {
            new RenderViewTask(this, (ViewGroup) args).run();
            new ZoomBitmapCallable(this).call();
        }
        return null;
    }

    @Override
    public void onADLoaded() {
        bridge.mediationCallback.notifyAdSuccess(this, Math.max(ad.getECPM(), 0));
    }

    @Override
    public void onNoAD(AdError error) {
        notifier.notifyFail();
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
