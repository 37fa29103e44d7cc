// Stand-in for Ping++ (not served here): the payment screen; it reads the charge and answers at once through the activity result: "fail" for a charge that is not a JSON object with a channel, "cancel" otherwise, as no payment app can be reached to pay it.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends Activity {
    static final String EXTRA_CHARGE = "charge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payResult;
        try {
            JSONObject charge = new JSONObject(getIntent().getStringExtra(EXTRA_CHARGE));
            payResult = charge.optString("channel").isEmpty() ? "fail" : "cancel";
        } catch (JSONException | NullPointerException e) {
            payResult = "fail";
        }
        if (Pingpp.debugLog) {
            Log.d("Pingpp", "pay_result: " + payResult);
        }
        Intent result = new Intent();
        result.putExtra("pay_result", payResult);
        setResult(RESULT_OK, result);
        finish();
    }
}
