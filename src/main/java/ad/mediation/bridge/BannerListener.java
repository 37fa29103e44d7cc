/*
 * Relays banner SDK callbacks into the mediation layer through one BannerAdSession. onADReceive
 * and onNoAD share the session's notified flag, so whichever fires first reports the load result
 * and any later load callback returns with no effect. Click, close, exposure and leave-application
 * callbacks are passed to the session's Caller, each with its own event code and no arguments, and
 * are dropped while that Caller is null.
 */
package ad.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * Forwards banner callbacks to the mediation framework ({@code Caller}), attaching
 * ECPM/CPM data on a successful load. Load results are reported only once.
 */
public final class BannerListener implements UnifiedBannerADListener {

    public final BannerAdSession session;

    public BannerListener(BannerAdSession session) {
        this.session = session;
    }

    @Override
    public void onADReceive() {
        BannerAdSession s = session;
        if (s.notified) {
            return;
        }
        // The flag is set before notifying, so a repeated or late callback cannot report a second
        // result.
        s.notified = true;
        UnifiedBannerView banner = s.banner;
        if (banner != null) {
            if (s.bridge.mediationCallback.isClientBidding()) {
                // Under client bidding, a non-positive ECPM is clamped to 0.0 (for example, -1
                // becomes 0.0). Under multi bidding, only the level string is passed. Otherwise,
                // no price is set.
                int ecpm = banner.getECPM();
                double cpm = ecpm > 0 ? ecpm : 0.0D;
                s.setCpm(cpm);
            } else if (s.bridge.mediationCallback.isMultiBidding()) {
                String level = banner.getECPMLevel();
                s.setCpmLevel(level);
            }
        }
        s.bridge.mediationCallback.notifyAdSuccess(s, s.mGMAd);
    }

    @Override
    public void onNoAD(AdError ad) {
        BannerAdSession s = session;
        if (s.notified) {
            return;
        }
        s.notified = true;
        // A null error is reported as code -1 with a fixed fallback message.
        int errorCode = ad != null ? ad.getErrorCode() : -1;
        String errorMessage = ad != null ? ad.getErrorMsg() : "位置错误";
        s.bridge.mediationCallback.notifyAdFailed(errorCode, errorMessage);
    }

    @Override
    public void onADClicked() {
        Caller caller = session.mGMAd;
        if (caller != null) {
            caller.call(1009, null, Void.class);
        }
    }

    @Override
    public void onADClosed() {
        Caller caller = session.mGMAd;
        if (caller != null) {
            caller.call(1014, null, Void.class);
        }
    }

    @Override
    public void onADExposure() {
        Caller caller = session.mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
    }

    @Override
    public void onADLeftApplication() {
        Caller caller = session.mGMAd;
        if (caller != null) {
            caller.call(1016, null, Void.class);
        }
    }
}
