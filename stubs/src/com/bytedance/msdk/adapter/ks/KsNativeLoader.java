// Stand-in for GroMore's Kuaishou adapter loader (not served here): the host side of a Kuaishou native/feed load; it hands out one bridge per ad and passes load results and ad events on to the host's listener.
package com.bytedance.msdk.adapter.ks;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.List;

public class KsNativeLoader {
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

    /** A new bridge for one loaded ad: what the adapter calls on it reaches the host's listener. */
    public Bridge getGMBridge() {
        return new Bridge() {
            @Override
            public <T> T call(int code, Object args, Class<T> type) {
                listener.onAdEvent(this, code);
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
