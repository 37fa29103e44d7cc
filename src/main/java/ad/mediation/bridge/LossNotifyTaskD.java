/*
 * Runnable that sends a loss notification on a NativeAdHolder's ad, passing 0, the stored loss
 * reason and null.
 */
package ad.mediation.bridge;

public final class LossNotifyTaskD
        implements Runnable {
    public final AdBridge.NativeAdHolder holder;
    public final int lossReason;

    public LossNotifyTaskD(AdBridge.NativeAdHolder paramNativeAdHolder, int paramInt) {
        this.holder = paramNativeAdHolder;
        this.lossReason = paramInt;
    }

    public final void run() {
        this.holder.ad.sendLossNotification(0, this.lossReason, null);
    }
}
