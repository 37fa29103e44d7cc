/*
 * Restarts an animated drawable after each run. When the animation ends, the callback detaches
 * itself and, after the stored delay, posts a DelayedStart that asks the AnimationParams owner to
 * display the animation again.
 */
package app.webp;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.Nullable;
import android.graphics.drawable.Animatable2;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimationEndCallback extends Animatable2.AnimationCallback {
    public final AnimationParams params;
    public final AnimatedImageDrawable drawable;

    public AnimationEndCallback(AnimationParams params, AnimatedImageDrawable drawable) {
        this.params = params;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(@Nullable Drawable animatedDrawable) {
        super.onAnimationEnd(animatedDrawable);
        // Detaching first stops this instance from being called again for later runs of the same
        // drawable.
        this.drawable.unregisterAnimationCallback(this);
        // Start the animation again once the delay has passed.
        (new Handler()).postDelayed(new DelayedStart(this, this.params.context, this.params.view, this.params.loopCount, this.params.delayMs, this.params.frameCount), this.params.delayMs);
    }

    @Override
    public final void onAnimationStart(@Nullable Drawable animatedDrawable) {
        super.onAnimationStart(animatedDrawable);
    }
}
