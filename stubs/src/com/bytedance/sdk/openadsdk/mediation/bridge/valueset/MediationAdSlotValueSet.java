// Stand-in for the CSJ/GroMore mediation SDK (not served here): the slot values the host hands a custom-network adapter with a load request.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final int width;
    private final float expressWidth;
    private final boolean express;

    /**
     * @param adnId        the slot id on the custom network (the code id the ad is requested with)
     * @param adCount      how many ads the request asks for
     * @param width        requested width in px, 0 when not given
     * @param expressWidth requested express width in dp, 0 when not given
     * @param express      whether the slot is an express (network-rendered) slot
     */
    public MediationAdSlotValueSet(String adnId, int adCount, int width, float expressWidth, boolean express) {
        this.adnId = adnId;
        this.adCount = adCount;
        this.width = width;
        this.expressWidth = expressWidth;
        this.express = express;
    }

    public String getADNId() {
        return adnId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getWidth() {
        return width;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public boolean isExpress() {
        return express;
    }
}
