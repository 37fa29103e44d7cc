// Stand-in for the CSJ/GroMore bridge protocol (not served here): a call into the other side of the bridge by event code.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    /** Sends event {@code code} (e.g. 1008 exposure, 1009 click, 1014 close) with optional arguments. */
    <T> T call(int code, Object args, Class<T> type);
}
