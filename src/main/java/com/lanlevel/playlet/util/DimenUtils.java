/*
 * Resolves a dimension resource to whole pixels and returns 0 when no Context is given.
 */
package com.lanlevel.playlet.util;

import android.content.Context;

import androidx.annotation.DimenRes;

public final class DimenUtils {
    public static int getDimenPixelOffset(Context context, @DimenRes int i) {
        if (context == null) {
            return 0;
        }
        // getDimensionPixelOffset truncates rather than rounds, so 10.7px becomes 10.
        return context.getResources().getDimensionPixelOffset(i);
    }
}
