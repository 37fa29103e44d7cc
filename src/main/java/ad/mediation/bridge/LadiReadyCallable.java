/*
 * Callable that reports whether a NativeAdHolder's ad is ready: MediationConstant's not-ready
 * status when the ad is null or isValid is false, the ready status otherwise.
 */
package ad.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class LadiReadyCallable
        implements Callable<Object> {
    public final AdBridge.NativeAdHolder holder;

    @Override
    public final Object call() {
        LADI ladi = this.holder.ad;
        // The null check comes first, so isValid is never called on a null ad.
        return (ladi == null || !ladi.isValid())
                ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public LadiReadyCallable(AdBridge.NativeAdHolder paramNativeAdHolder) {
        this.holder = paramNativeAdHolder;
    }
}
