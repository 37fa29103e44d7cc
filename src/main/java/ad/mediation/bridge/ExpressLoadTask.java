package ad.mediation.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Stores the context and slot values on the {@link ad.mediation.bridge.AdSlotLoader}, loads the
 * slot via the express or normal path depending on the slot's express flag, and records the task.
 */
public final class ExpressLoadTask implements Runnable {

    public final AdSlotLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public ExpressLoadTask(AdSlotLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        this.loader = loader;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public void run() {
        // The context and slot values are stored before loading, so the load paths and later calls
        // see the current request.
        loader.context = context;
        loader.slotValues = slotValues;
        if (slotValues.isExpress()) {
            loader.loadExpress(context, slotValues);
        } else {
            loader.loadNormal(context, slotValues);
        }
        // Tracking runs after either load path returns.
        AdTaskTracker.track(context, ExpressLoadTask.class.getName());
    }
}
