/*
 * Answers a readiness query for a banner session. It returns AD_IS_NOT_READY when the session has
 * no banner view or the view reports itself invalid, and AD_IS_READY otherwise, checking afresh on
 * every call.
 */
package ad.mediation.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

/**
 * Reports whether the held banner view is ready to be displayed.
 */
public final class ReadyCheckCallable implements Callable {

    public final BannerAdSession session;

    public ReadyCheckCallable(BannerAdSession session) {
        this.session = session;
    }

    @Override
    public Object call() {
        UnifiedBannerView banner = session.banner;
        if (banner == null || !banner.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
