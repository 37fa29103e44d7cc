package ad.mediation.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the adapter tasks that ran to the end, by task class name.
 */
public final class AdTaskTracker {

    /** Class names of the finished tasks, oldest first. */
    public static final List<String> finished = new ArrayList<>();

    private AdTaskTracker() {
    }

    public static synchronized void track(Context context, String taskName) {
        finished.add(taskName);
    }

    public static void trackTask(Context context, String taskName) {
        track(context, taskName);
    }
}
