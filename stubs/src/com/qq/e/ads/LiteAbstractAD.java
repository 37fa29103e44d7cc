// Stand-in for the GDT (Tencent Ads) SDK (not served here): the base of full-screen GDT ads; holds the placement id, the bid price, the last bid win/loss notice and whether the ad is still usable.
package com.qq.e.ads;

import android.app.Activity;

import com.qq.e.comm.pi.LADI;

public abstract class LiteAbstractAD implements LADI {
    protected final String posId;
    private int ecpm = -1;
    protected boolean destroyed;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
    }

    @Override
    public boolean isValid() {
        return !destroyed;
    }

    /** The price of this ad; -1 until one is set, as no network prices it here. */
    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        ecpm = price;
    }

    /** There is no network creative to draw; the ad counts as shown once and is used up. */
    public void showAD(Activity activity) {
        destroyed = true;
    }

    /** The last bid result noticed: the winning price, or minus the loss reason; 0 before any. */
    public int bidResult;

    /** Accepted and kept in bidResult; there is no network to report the result to. */
    @Override
    public void sendWinNotification(int price) {
        bidResult = price;
    }

    /** Accepted and kept in bidResult; there is no network to report the result to. */
    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        bidResult = -reason;
    }
}
