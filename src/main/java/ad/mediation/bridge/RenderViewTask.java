/*
 * Runnable that passes a stored ViewGroup container to SlotAdManager.renderView, so the render
 * call can be posted to run later.
 */
package ad.mediation.bridge;

import android.view.ViewGroup;

public final class RenderViewTask
        implements Runnable {
    public final SlotAdManager manager;
    public final ViewGroup container;

    public final void run() {
        this.manager.renderView(this.container);
    }

    public RenderViewTask(SlotAdManager paramAdwaterfallmanager, ViewGroup paramViewGroup) {
        this.manager = paramAdwaterfallmanager;
        this.container = paramViewGroup;
    }
}
