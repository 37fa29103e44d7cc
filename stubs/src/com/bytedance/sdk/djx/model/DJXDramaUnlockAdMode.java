// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): who shows the unlock ad.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    /** The host shows its own ad, asked through IDJXDramaUnlockListener.showCustomAd. */
    MODE_SPECIFIC
}
