package ad.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;

/**
 * The GDT splash ad of a slot: created by {@link #initSlot}, shown by {@link #renderView}.
 */
public final class SlotAdManager {

    /** Remembers whether a load failure was reported for the ad. */
    public static final class Notifier {
        private boolean notifyFail;

        public void notifyFail() {
            notifyFail = true;
        }

        public boolean hasNotifyFail() {
            return notifyFail;
        }
    }

    public final String posId;
    public final Notifier notifier = new Notifier();
    public SplashAD ad;

    public SlotAdManager(String posId) {
        this.posId = posId;
    }

    public void initSlot(Context context, int index, boolean flag) {
        if (posId == null || posId.isEmpty()) {
            notifier.notifyFail();
            return;
        }
        ad = new SplashAD(posId);
    }

    public void renderView(ViewGroup container) {
        if (ad != null) {
            ad.showAD((Activity) container.getContext());
        }
    }
}
