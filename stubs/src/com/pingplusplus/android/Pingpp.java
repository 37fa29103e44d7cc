// Stand-in for Ping++ (not served here): starts the payment for a charge; no payment channel is reachable here, so every payment ends unpaid (see PaymentActivity).
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Pingpp {
    /** Request code of the payment; the result comes back to the calling activity's onActivityResult with it. */
    public static final int REQUEST_CODE_PAYMENT = 0x0000F1;

    static boolean debugLog;

    public static void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    public static void createPayment(Activity activity, String charge) {
        if (debugLog) {
            Log.d("Pingpp", "createPayment: " + charge);
        }
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
