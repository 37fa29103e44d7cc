// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): settings of the drama player page (free episodes, unlock, listeners, layout).
package com.bytedance.sdk.djx.model;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public class DJXDramaDetailConfig {
    /** Episodes 1..freeSet play without unlocking. */
    public final int freeSet;
    public final IDJXDramaUnlockListener unlockListener;
    public IDJXDramaListener listener;
    public IDJXAdListener adListener;
    public IDJXDramaAdCustomProvider adCustomProvider;
    /** Space kept free below the page, in dp. */
    public int bottomOffset;

    private DJXDramaDetailConfig(int freeSet, IDJXDramaUnlockListener unlockListener) {
        this.freeSet = freeSet;
        this.unlockListener = unlockListener;
    }

    /** mode is only MODE_SPECIFIC here: unlock ads come from the host's showCustomAd. */
    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        return new DJXDramaDetailConfig(freeSet, unlockListener);
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXDramaDetailConfig adListener(IDJXAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DJXDramaDetailConfig adCustomProvider(IDJXDramaAdCustomProvider adCustomProvider) {
        this.adCustomProvider = adCustomProvider;
        return this;
    }

    // The stand-in page has no back button, top or bottom info bar, more menu, next-drama feed
    // or reward tip dialog: these settings have nothing to act on.
    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener backListener) {
        return this;
    }

    public DJXDramaDetailConfig hideTopInfo(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig hideBottomInfo(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig hideMore(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        return this;
    }

    public DJXDramaDetailConfig hideRewardDialog(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        return this;
    }
}
