// Stand-in for the AnyThink/TopOn SDK (not served here): SDK-wide settings the app passes in.
package com.anythink.core.api;

public class ATSDK {
    private static String subChannel;

    /** The sub-channel the app's traffic is attributed to; kept, as there is no network to send it to. */
    public static void setSubChannel(String channel) {
        subChannel = channel;
    }
}
