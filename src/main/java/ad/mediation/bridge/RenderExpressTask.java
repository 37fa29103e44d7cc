/*
 * Runnable that renders an ExpressAdHolder's NativeExpressADView when the holder has one, and does
 * nothing otherwise.
 */
package ad.mediation.bridge;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class RenderExpressTask
        implements Runnable {
    public final AdBridge.ExpressAdHolder holder;

    public final void run() {
        NativeExpressADView nativeExpressADView = this.holder.view;
        // The view is read once into a local, so the null check and the render call use the same
        // reference.
        if (nativeExpressADView != null) {
            nativeExpressADView.render();
        }
    }

    public RenderExpressTask(AdBridge.ExpressAdHolder paramExpressAdHolder) {
        this.holder = paramExpressAdHolder;
    }
}
