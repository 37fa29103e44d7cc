/*
 * Runnable that sends a win notification on an ExpressAdHolder's view, using the holder's CPM as
 * the price.
 */
package ad.mediation.bridge;

public final class WinNotifyTaskE
        implements Runnable {
    public final AdBridge.ExpressAdHolder holder;

    public final void run() {
        AdBridge.ExpressAdHolder expressAdHolder = this.holder;
        // Casting to int drops any fractional part of the CPM.
        expressAdHolder.view.sendWinNotification((int) expressAdHolder.getCpm());
    }

    public WinNotifyTaskE(AdBridge.ExpressAdHolder paramExpressAdHolder) {
        this.holder = paramExpressAdHolder;
    }
}
