/*
 * Exposes a constant default integer of 0. Loading the class also constructs two SparseIntArray
 * instances without storing them.
 */
package com.lanlevel.playlet.util;

import android.util.SparseIntArray;

public final class SparseArrayDefaults {
    public static final int defaultValue = 0;

    static {
        new SparseIntArray();
        new SparseIntArray();
    }

}
