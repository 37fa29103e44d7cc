// Stand-in for the CSJ/GroMore bridge protocol (not served here): a call into the other side of the bridge by event code.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    /** The host's bid result, sent to an ad's side: won (no args), or lost (args: the loss reason, an Integer). */
    int BID_WIN = 8010, BID_LOSS = 8011;
    /** The host's other calls into an ad's side: is it ready (answers a MediationConstant.AdIsReadyStatus), show it in a ViewGroup (args), destroy it. */
    int IS_READY = 8012, SHOW = 8013, DESTROY = 8014;

    /** Sends event {@code code} (e.g. 1008 exposure, 1009 click, 1014 close) with optional arguments. */
    <T> T call(int code, Object args, Class<T> type);
}
