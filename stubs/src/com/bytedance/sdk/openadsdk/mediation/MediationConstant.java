// Stand-in for the CSJ/GroMore mediation SDK (not served here): the constants an adapter answers the host with.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    /** What an adapter answers when the host asks whether its ad can be shown. */
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
