package runtime;

import android.os.Handler;
import android.os.HandlerThread;

/** The one background handler the APM tasks are posted to. */
public final class HandlerProvider {
    private static Handler handler;

    public static synchronized Handler get() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("apm");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
