/*
 * Runnable that shows a LiteAdService's ad on the given Activity. Nothing happens when the service
 * has no ad.
 */
package ad.mediation.bridge;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public final class ShowAdTask
        implements Runnable {
    public final Activity activity;

    public final LiteAdService service;

    public final void run() {
        LiteAdService localLiteAdService = this.service;
        Activity activity = this.activity;
        if (localLiteAdService.ad != null) {
            // Server-bidding slots first set the ad's bid eCPM to the ad's own getECPM value, so
            // the bid matches the reported price; other slots show without setting it.
            if (localLiteAdService.slot.isServerBidding()) {
                LiteAbstractAD localLiteAbstractAD = localLiteAdService.ad;
                localLiteAbstractAD.setBidECPM(localLiteAbstractAD.getECPM());
            }
            localLiteAdService.ad.showAD(activity);
        }
    }

    public ShowAdTask(LiteAdService paramLiteAdService, Activity paramActivity) {
        this.service = paramLiteAdService;
        this.activity = paramActivity;
    }
}
