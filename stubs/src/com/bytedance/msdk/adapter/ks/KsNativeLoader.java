// Stand-in for GroMore's Kuaishou adapter loader (not served here): the host side of a Kuaishou load; it hands out one bridge per ad and passes load results and ad events on to the host's listener. An ad attaches itself to its bridge (ATTACH_AD), and the host's calls into the ad (the codes below, and the bridge protocol's codes above ATTACH_AD) go through that bridge to it.
package com.bytedance.msdk.adapter.ks;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;

import java.util.List;

public class KsNativeLoader {
    /** An ad attaches itself (its Caller, as the call's args) to the bridge it was handed. */
    public static final int ATTACH_AD = 8000;
    /** The host's calls into an attached ad: its video url, width and height, its custom-video reporter, and showing it in a ViewGroup (args). */
    public static final int VIDEO_URL = 8001, VIDEO_WIDTH = 8002, VIDEO_HEIGHT = 8003, CUSTOM_VIDEO = 8004, SHOW_IN = 8005;

    /** The host that asked for the load. */
    public interface Listener {
        void onAdLoaded(List<Bridge> ads);

        void onAdFailed(int code, String message);

        /** An event an ad reported through its bridge (1008 exposure, 1009 click, ...). */
        void onAdEvent(Bridge ad, int code);
    }

    private final Listener listener;

    public KsNativeLoader(Listener listener) {
        this.listener = listener;
    }

    /** A new bridge for one loaded ad: the host's calls reach the ad attached to it, the ad's events reach the host's listener. */
    public Bridge getGMBridge() {
        return new Bridge() {
            private Caller ad;

            @Override
            public <T> T call(int code, Object args, Class<T> type) {
                if (code == ATTACH_AD) {
                    ad = (Caller) args;
                } else if (code > ATTACH_AD) {
                    return ad == null ? null : ad.call(code, args, type);
                } else {
                    listener.onAdEvent(this, code);
                }
                return null;
            }
        };
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        listener.onAdLoaded(ads);
    }

    public void notifyAdFailed(int code, String message) {
        listener.onAdFailed(code, message);
    }
}
