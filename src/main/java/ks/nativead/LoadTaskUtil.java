package ks.nativead;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the adapter load tasks that ran to the end, by task class name.
 */
public final class LoadTaskUtil {

    /** Class names of the finished tasks, oldest first. */
    public static final List<String> finished = new ArrayList<>();

    private LoadTaskUtil() {
    }

    public static synchronized void track(Context context, String taskName) {
        finished.add(taskName);
    }
}
