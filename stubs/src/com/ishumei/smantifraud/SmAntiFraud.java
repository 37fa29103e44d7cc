// Stand-in for the Shumei anti-fraud SDK (not served here): the device id is the MD5 (hex) of the device's ANDROID_ID, brand and model.
package com.ishumei.smantifraud;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SmAntiFraud {

    /** Told the id the server gave the device (onSuccess) or the error code (onError). */
    public interface IServerSmidCallback {
        void onSuccess(String boxId);

        void onError(int code);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId + "|" + Build.BRAND + "|" + Build.MODEL;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
