/*
 * Runnable that sends a loss notification on a LiteAdService's ad, passing 0, the stored loss
 * reason and null.
 */
package ad.mediation.bridge;

public final class LossNotifyTaskS
    implements Runnable
{
    public final LiteAdService service;
    public final int lossReason;

    public final void run()
    {
        this.service.ad.sendLossNotification(0, this.lossReason, null);
    }

    public LossNotifyTaskS(LiteAdService paramLiteAdService, int paramInt)
    {
        this.service = paramLiteAdService;
        this.lossReason = paramInt;
    }
}
