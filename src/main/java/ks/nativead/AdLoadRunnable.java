/*
 * Carries one load request as a task: running it hands the context, slot values and host loader to
 * KsAdLoader.loadAd, then records its own class name through LoadTaskUtil.track.
 */
package ks.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class AdLoadRunnable implements Runnable {
    public final KsAdLoader adLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;
    public final KsNativeLoader nativeLoader;

    @Override
    public final void run() {
        // The load is started before tracking, so the track call runs only after loadAd has
        // returned.
        adLoader.loadAd(context, slotValueSet, nativeLoader);
        LoadTaskUtil.track(context, AdLoadRunnable.class.getName());
    }

    public AdLoadRunnable(Context context, KsAdLoader adLoader, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValueSet) {
        this.adLoader = adLoader;
        this.context = context;
        this.slotValueSet = slotValueSet;
        this.nativeLoader = nativeLoader;
    }
}
