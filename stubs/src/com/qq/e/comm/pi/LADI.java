// Stand-in for the GDT (Tencent Ads) SDK (not served here): what every loaded GDT ad answers for bidding and readiness, and the prices the ad server gives placements.
package com.qq.e.comm.pi;

import java.util.HashMap;
import java.util.Map;

public interface LADI {
    /** Stand-in only: the price (eCPM) the ad server gives each placement's ads; a host sets it with {@link #setPrice}. */
    Map<String, Integer> PRICES = new HashMap<>();

    static void setPrice(String posId, int price) {
        PRICES.put(posId, price);
    }

    /** The price set for the placement; -1, as for an unpriced ad, when none was. */
    static int priceOf(String posId) {
        return PRICES.getOrDefault(posId, -1);
    }

    boolean isValid();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
