/*
 * Callable that reports whether an ExpressAdHolder's view is ready: not-ready when the view is
 * null or fails isValid, ready otherwise.
 */
package ad.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class LadiReadyCallableE
        implements Callable<Object> {
    public final AdBridge.ExpressAdHolder holder;

    @Override
    public final Object call() {
        LADI ladi = this.holder.view;
        // Short-circuit evaluation keeps isValid from being called on a null view.
        return ladi == null || !ladi.isValid()
                ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public LadiReadyCallableE(AdBridge.ExpressAdHolder paramExpressAdHolder) {
        this.holder = paramExpressAdHolder;
    }
}
