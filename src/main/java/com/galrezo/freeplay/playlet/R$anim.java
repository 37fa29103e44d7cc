/*
 * Holds integer identifiers for animation resources as static constants, so that code can load
 * each animation by its name.
 */
package com.galrezo.freeplay.playlet;

public final class R$anim {
    public static final int cycle = 0x7f010028;
    public static final int dialog_enter = 0x7f01002d;
    public static final int dialog_exit = 0x7f01002e;
    public static final int dialog_in = 0x7f01002f;
    public static final int dialog_out = 0x7f010030;
    public static final int in_left = 0x7f01004c;
    public static final int out_right = 0x7f010050;
    public static final int shake = 0x7f010053;

    /**
     * The private constructor stops instances being made, so the fields are read through the class
     * name.
     */
    private R$anim() {
    }
}
