package ad.mediation.bridge;

import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * One banner load of the GDT adapter: the banner, the mediation caller its events go to and the
 * price reported with the load result; it answers the host's readiness, show (in the given view) and
 * bid result through {@link #call}.
 */
public final class BannerAdSession implements Caller {

    public final AdBridge bridge;
    public final Caller mGMAd;
    public UnifiedBannerView banner;
    /** Set once the load result (success or failure) has been reported. */
    public boolean notified;
    private double cpm;
    private String cpmLevel;

    public BannerAdSession(AdBridge bridge, Caller mGMAd) {
        this.bridge = bridge;
        this.mGMAd = mGMAd;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public String getCpmLevel() {
        return cpmLevel;
    }

    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        if (code == Caller.IS_READY) {
            return type.cast(new ReadyCheckCallable(this).call());
        } else if (code == Caller.SHOW) {
            ((ViewGroup) args).addView(banner);
        } else if (code == Caller.BID_WIN) {
            new BannerWinNotifyTask(this).run();
        } else if (code == Caller.BID_LOSS) {
            new LossNotifyTaskC(this, (Integer) args).run();
        }
        return null;
    }
}
