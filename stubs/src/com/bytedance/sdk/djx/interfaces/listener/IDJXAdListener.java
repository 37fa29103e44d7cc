// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the host's listener for ads on the drama player page.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/**
 * The stand-in page calls onDJXAdShow when the host's unlock ad shows and onRewardVerify when its
 * reward is verified. The other callbacks belong to the SDK's own ads, which the stand-in lacks.
 */
public abstract class IDJXAdListener {
    public abstract void onDJXAdRequest(Map<String, Object> map);

    public abstract void onDJXAdRequestSuccess(Map<String, Object> map);

    public abstract void onDJXAdRequestFail(int code, String msg, Map<String, Object> map);

    public abstract void onDJXAdShow(Map<String, Object> map);

    public abstract void onDJXAdClicked(Map<String, Object> map);

    public abstract void onDJXAdPlayStart(Map<String, Object> map);

    public abstract void onDJXAdPlayPause(Map<String, Object> map);

    public abstract void onDJXAdPlayContinue(Map<String, Object> map);

    public abstract void onDJXAdPlayComplete(Map<String, Object> map);

    public abstract void onSkippedVideo(Map<String, Object> map);

    public abstract void onRewardVerify(Map<String, Object> map);

    public abstract void onDJXAdFillFail(Map<String, Object> map);
}
