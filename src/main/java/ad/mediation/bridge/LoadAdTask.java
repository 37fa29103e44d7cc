package ad.mediation.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Loads the ad slot through the bound {@link AdBridge} and then records the task.
 */
public final class LoadAdTask implements Runnable {

    public final AdBridge loader;
    public final MediationAdSlotValueSet slotValues;
    public final Context context;

    public LoadAdTask(AdBridge loader, MediationAdSlotValueSet slotValues, Context context) {
        this.loader = loader;
        this.slotValues = slotValues;
        this.context = context;
    }

    @Override
    public void run() {
        // The task is recorded only after loadAd() returns; if it throws, nothing is tracked.
        loader.loadAd(slotValues, context);
        AdTaskTracker.track(context, LoadAdTask.class.getName());
    }
}
