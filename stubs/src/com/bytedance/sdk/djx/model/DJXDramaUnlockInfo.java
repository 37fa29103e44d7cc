// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the host's answer to an unlock request.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    private final int lockSet;
    private final boolean cancel;

    /**
     * @param lockSet how many episodes one unlock opens, from the locked one on
     * @param method  only METHOD_AD here: the host's own reward ad, asked through showCustomAd
     * @param cancel  true when the host declines the unlock
     */
    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancel) {
        this.lockSet = lockSet;
        this.cancel = cancel;
    }

    public int getLockSet() {
        return lockSet;
    }

    public boolean isCancel() {
        return cancel;
    }
}
