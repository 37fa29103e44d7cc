// Stand-in for APM Insight's AppLog (not served here): one instance per app id, each knowing the device id (did) derived from the device's ANDROID_ID.
package com.apm.applog;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppLog {
    private static final Map<String, AppLog> INSTANCES = new ConcurrentHashMap<>();

    private static final NetClient NET_CLIENT = new NetClient();

    private final String did;

    @SuppressLint("HardwareIds")
    private AppLog(String appId) {
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        did = androidId == null ? "" : androidId;
    }

    public static AppLog getInstance(String appId) {
        if (appId == null) {
            return null;
        }
        return INSTANCES.computeIfAbsent(appId, AppLog::new);
    }

    public static NetClient getNetClient() {
        return NET_CLIENT;
    }

    public String getDid() {
        return did;
    }
}
