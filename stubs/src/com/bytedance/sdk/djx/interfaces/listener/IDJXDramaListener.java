// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the host's listener for the drama player page.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * The stand-in page calls createCustomView when it builds, onDJXPageChange on each episode page,
 * onDJXVideoPlay / Pause / Continue / Completion as the episode plays, and onDJXVideoOver when it
 * leaves an episode that was played. The other callbacks belong to parts the stand-in lacks
 * (drama feed, gallery, its own dialogs, seek bar, back button).
 */
public abstract class IDJXDramaListener {
    public abstract void onDramaSwitch(Map<String, Object> map);

    public abstract void onDJXRequestStart(Map<String, Object> map);

    public abstract void onDJXRequestSuccess(List<Map<String, Object>> list);

    public abstract void onDJXRequestFail(int code, String msg, Map<String, Object> map);

    public abstract void onDramaGalleryShow(Map<String, Object> map);

    public abstract void onDramaGalleryClick(Map<String, Object> map);

    public abstract void onRewardDialogShow(Map<String, Object> map);

    public abstract void onUnlockDialogAction(String action, Map<String, Object> map);

    public abstract View createCustomView(ViewGroup container, Map<String, Object> map);

    public abstract void onDJXPageChange(int index, Map<String, Object> map);

    public abstract void onDJXClose();

    public abstract void onDurationChange(long duration);

    public abstract void onDJXVideoContinue(Map<String, Object> map);

    public abstract void onDJXVideoPlay(Map<String, Object> map);

    public abstract void onDJXVideoPause(Map<String, Object> map);

    public abstract void onDJXVideoCompletion(Map<String, Object> map);

    public abstract void onDJXVideoOver(Map<String, Object> map);

    public abstract void onDJXSeekTo(int index, long time);
}
