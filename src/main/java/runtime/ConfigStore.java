package runtime;

import android.content.Context;

import org.json.JSONArray;

import app.info.AppInfo2;

/** Keeps the APM config fetched from the server (prefs "apm_config"). */
public final class ConfigStore {
    public static JSONArray config;

    public static void update(JSONArray fetched, boolean save) {
        config = fetched;
        if (save) {
            AppInfo2.context.getSharedPreferences("apm_config", Context.MODE_PRIVATE).edit().putString("config", fetched.toString()).apply();
        }
    }
}
