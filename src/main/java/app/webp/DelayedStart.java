/*
 * Runnable posted after an animation ends that replays it. It hands its stored context, view, loop
 * count, delay and frame count to displayAnimated on the outer object reached through the
 * callback's params.
 */
package app.webp;

import android.content.Context;
import android.widget.ImageView;

public final class DelayedStart implements Runnable {
    public final AnimationEndCallback callback;
    public final Context context;
    public final ImageView view;
    public final int loopCount;
    public final int delayMs;
    public final int frameCount;

    public DelayedStart(AnimationEndCallback callback, Context context, ImageView view, int loopCount, int delayMs, int frameCount) {
        this.callback = callback;
        this.context = context;
        this.view = view;
        this.loopCount = loopCount;
        this.delayMs = delayMs;
        this.frameCount = frameCount;
    }

    @Override
    public final void run() {
        AnimationParams params = this.callback.params;
        // Only outer is read from params; every other argument is the value fixed when this
        // runnable was built.
        params.outer.displayAnimated(this.context, this.view, this.loopCount, this.delayMs, this.frameCount);
    }
}
