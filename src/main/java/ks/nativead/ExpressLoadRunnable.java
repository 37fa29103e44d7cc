/*
 * Wraps one slot's load as a task that passes the slot values to ExpressLoader.load and then
 * records its class name with LoadTaskUtil.track.
 */
package ks.nativead;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class ExpressLoadRunnable implements Runnable {
    public final ExpressLoader expressLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    @Override
    public final void run() {
        // Only the slot values reach the loader; the context is kept for the tracking call alone.
        expressLoader.load(slotValueSet);
        LoadTaskUtil.track(context, ExpressLoadRunnable.class.getName());
    }

    public ExpressLoadRunnable(ExpressLoader expressLoader, Context context, MediationAdSlotValueSet slotValueSet) {
        this.expressLoader = expressLoader;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }
}
