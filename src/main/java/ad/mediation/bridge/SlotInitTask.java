/*
 * Runnable that runs SlotInitializer.init with a context and a MediationAdSlotValueSet, then
 * reports its own class name to AdTaskTracker for that context.
 */
package ad.mediation.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class SlotInitTask
        implements Runnable {
    public final Context context;
    public final SlotInitializer manager;
    public final MediationAdSlotValueSet slotSettings;

    public final void run() {
        this.manager.init(this.context, this.slotSettings);
        String str = SlotInitTask.class.getName();
        // Tracking runs only after init returns, so a failed init is not recorded.
        AdTaskTracker.trackTask(this.context, str);
    }

    /**
     * The context comes first in the argument order, ahead of the initializer and the slot
     * settings.
     */
    public SlotInitTask(Context paramContext, SlotInitializer paramAdwaterfallmanagerbase, MediationAdSlotValueSet paramMediationAdSlotValueSet) {
        this.manager = paramAdwaterfallmanagerbase;
        this.context = paramContext;
        this.slotSettings = paramMediationAdSlotValueSet;
    }
}
