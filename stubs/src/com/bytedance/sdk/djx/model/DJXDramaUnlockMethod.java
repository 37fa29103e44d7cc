// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): how the host unlocks episodes.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    /** By a reward ad that the host shows (IDJXDramaUnlockListener.showCustomAd). */
    METHOD_AD
}
