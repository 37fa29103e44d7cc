// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the host's own ad pages between episodes.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;

import java.util.List;

/**
 * After an episode at one of getDetailDrawAdPositions() plays to its end, the stand-in page shows
 * getAdView(index) before the next episode, and calls onDestroy(index) when it leaves that ad page.
 */
public abstract class IDJXDramaAdCustomProvider {
    public abstract List<Integer> getDetailDrawAdPositions();

    public abstract View getAdView(int index);

    public abstract void onDestroy(int index);
}
