/*
 * Callable that reports whether a LiteAdService's ad is ready: not-ready when the ad is null or
 * isValid is false, ready otherwise.
 */
package ad.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class LiteAdReadyCallable
        implements Callable<Object> {
    public final LiteAdService service;

    @Override
    public final Object call() {
        LiteAbstractAD ad = this.service.ad;
        // The null test comes first, so isValid is never called on a null ad.
        return (ad == null || !ad.isValid())
                ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public LiteAdReadyCallable(LiteAdService paramLiteAdService) {
        this.service = paramLiteAdService;
    }
}
