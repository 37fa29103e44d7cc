/*
 * Callable that reports a SlotAdManager's readiness, combining the ad's validity with the
 * manager's notifier state.
 */
package ad.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class LiteAdReadyCallableZ
        implements Callable<Object> {
    public final SlotAdManager service;

    @Override
    public final Object call() {
        SlotAdManager adwaterfallservice = this.service;
        LiteAbstractAD ad = adwaterfallservice.ad;
        // Any one of three conditions gives not-ready: no ad, an invalid ad, or a notifier that
        // has already reported failure. For example, a valid ad whose notifier returns true from
        // hasNotifyFail still yields not-ready.
        return ad == null || !ad.isValid()
                || adwaterfallservice.notifier.hasNotifyFail()
                ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public LiteAdReadyCallableZ(SlotAdManager paramSlotAdManager) {
        this.service = paramSlotAdManager;
    }
}
