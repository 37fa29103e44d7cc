/*
 * Runnable that sends a win notification on a LiteAdService's ad, using the service's CPM as the
 * price.
 */
package ad.mediation.bridge;

public final class WinNotifyTaskS
    implements Runnable
{
    public final LiteAdService service;

    public final void run()
    {
        LiteAdService localLiteAdService = this.service;
        // Casting to int drops any fractional part of the CPM.
        localLiteAdService.ad.sendWinNotification((int) localLiteAdService.getCpm());
    }

    public WinNotifyTaskS(LiteAdService paramLiteAdService)
    {
        this.service = paramLiteAdService;
    }
}
