/*
 * Provides a Handler bound to the main Looper for posting work to the UI thread. Loading the class
 * also builds a priority-ordered thread pool sized from the CPU count.
 */
package com.lanlevel.playlet.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import task.TaskPriorityComparator;

public final class ThreadUtils {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // With 4 cores there are 5 core threads and up to 9 in total, and idle extra threads stop
        // after 10 seconds. Tasks are ordered by TaskPriorityComparator in a queue of initial
        // capacity 256, and DiscardPolicy silently drops rejected tasks.
        new ThreadPoolExecutor(CPU_COUNT + 1, (CPU_COUNT * 2) + 1, 10, TimeUnit.SECONDS, new PriorityBlockingQueue(256, new TaskPriorityComparator()), new ThreadPoolExecutor.DiscardPolicy());
    }

}
