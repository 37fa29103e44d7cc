package util;

import android.app.Application;
import android.content.Context;

/** The APM work runs in the app's main process only. */
public final class ProcessState {
    public static boolean isEligible(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
