/*
 * Runnable that sends a loss notification on an ExpressAdHolder's view, passing 0, the stored loss
 * reason and null.
 */
package ad.mediation.bridge;

public final class LossNotifyTaskE
        implements Runnable {
    public final AdBridge.ExpressAdHolder holder;
    public final int lossReason;

    public LossNotifyTaskE(AdBridge.ExpressAdHolder paramExpressAdHolder, int paramInt) {
        this.holder = paramExpressAdHolder;
        this.lossReason = paramInt;
    }

    public final void run() {
        this.holder.view.sendLossNotification(0, this.lossReason, null);
    }
}
