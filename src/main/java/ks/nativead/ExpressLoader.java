package ks.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Loads a Kuaishou slot for the mediation host through {@link KsAdLoader}.
 */
public final class ExpressLoader {

    /** Holds the rewarded video ad until its listener is cleared. */
    public static final class RewardHolder {
        public KsRewardVideoAd rewardVideoAd;
    }

    public final Context context;
    public final KsNativeLoader nativeLoader;
    public final KsAdLoader adLoader = new KsAdLoader();

    public ExpressLoader(Context context, KsNativeLoader nativeLoader) {
        this.context = context;
        this.nativeLoader = nativeLoader;
    }

    public void load(MediationAdSlotValueSet slotValueSet) {
        adLoader.loadAd(context, slotValueSet, nativeLoader);
    }
}
