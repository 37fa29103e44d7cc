// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the episode lock-status query.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXOthers;

public interface IDJXService {

    /** Answers a List of DJXEpisodeStatus: episodes up to freeSet are free, later ones locked unless unlocked. */
    void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback callback);

    interface IDJXCallback {
        void onSuccess(Object result, DJXOthers others);

        void onError(int code, String msg);
    }
}
