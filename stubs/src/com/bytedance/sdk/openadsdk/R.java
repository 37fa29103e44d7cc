// Stand-in for the CSJ/Pangle SDK's R (not served here): the SDK resources the app's code names, pointing at the app's own resources.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class color {
        public static final int black = com.galrezo.freeplay.playlet.R.color.black;
        public static final int white = com.galrezo.freeplay.playlet.R.color.white;
    }
}
