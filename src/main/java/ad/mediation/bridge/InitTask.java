/*
 * Runnable that runs SlotAdManager.initSlot with a stored context, index and flag, then reports
 * its own class name to AdTaskTracker for that same context.
 */
package ad.mediation.bridge;

import android.content.Context;

public final class InitTask
        implements Runnable {
    public final int index;
    public final boolean flag;
    public final Context context;
    public final SlotAdManager manager;

    public final void run() {
        this.manager.initSlot(this.context, this.index, this.flag);
        String str = InitTask.class.getName();
        // Tracking runs only after initSlot returns, so an exception thrown by initSlot skips it.
        AdTaskTracker.trackTask(this.context, str);
    }

    public InitTask(SlotAdManager paramAdwaterfallmanager, Context paramContext, int paramInt, boolean paramBoolean) {
        this.manager = paramAdwaterfallmanager;
        this.context = paramContext;
        this.index = paramInt;
        this.flag = paramBoolean;
    }
}
