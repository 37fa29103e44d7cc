/*
 * Starts the held AnimatorSet again each time an animation this listener observes ends. Registered
 * on that same set, it replays the set in a loop.
 */
package com.lanlevel.playlet.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class AnimatorEndRestarter extends AnimatorListenerAdapter {
    public final AnimatorSet animatorSet;

    public AnimatorEndRestarter(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Cancelling an animator also reports an end. To stop a self-restarting set, remove this
        // listener before cancelling.
        this.animatorSet.start();
    }
}
