package task;

import java.util.Comparator;

/**
 * Orders the tasks queued in ThreadUtils' pool. No task carries a priority, so all compare equal.
 */
public class TaskPriorityComparator implements Comparator<Runnable> {
    @Override
    public int compare(Runnable first, Runnable second) {
        return 0;
    }
}
