// Stand-in for the CSJ/GroMore mediation SDK (not served here): the video-event reports a custom-network ad takes from the host's player.
package com.bytedance.sdk.openadsdk.mediation.bridge;

public interface IMediationCustomizeVideo {
    void reportVideoAutoStart();

    void reportVideoStart();

    void reportVideoContinue(long playTime);

    void reportVideoPause(long playTime);

    void reportVideoError(long playTime, int errorCode, int extraCode);

    void reportVideoFinish();

    String getVideoUrl();

    void reportVideoStartError(int errorCode, int extraCode);

    void reportVideoBreak(long playTime);
}
