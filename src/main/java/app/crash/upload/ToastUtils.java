package app.crash.upload;

import android.content.Context;

import app.info.AppInfo2;

/** Whether an APM config is stored (prefs "apm_config"), and so whether a fetch is still due. */
public final class ToastUtils {
    public static boolean initialized;
    public static boolean loaded;

    public static void load() {
        initialized = true;
        loaded = AppInfo2.context.getSharedPreferences("apm_config", Context.MODE_PRIVATE).contains("config");
    }

    public static boolean shouldFetch() {
        return !loaded;
    }
}
