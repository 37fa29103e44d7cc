// Stand-in for the GDT (Tencent Ads) SDK (not served here): what every loaded GDT ad answers for bidding and readiness.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
