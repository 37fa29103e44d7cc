/*
 * Runnable that sends a win notification on a NativeAdHolder's ad, using the holder's CPM as the
 * price.
 */
package ad.mediation.bridge;

public final class WinNotifyTaskD
        implements Runnable {
    public final AdBridge.NativeAdHolder holder;

    public final void run() {
        AdBridge.NativeAdHolder nativeAdHolder = this.holder;
        // Casting to int drops any fractional part of the CPM.
        nativeAdHolder.ad.sendWinNotification((int) nativeAdHolder.getCpm());
    }

    public WinNotifyTaskD(AdBridge.NativeAdHolder paramNativeAdHolder) {
        this.holder = paramNativeAdHolder;
    }
}
