/*
 * Keeps one-shot crash callbacks in a static queue. dispatchCrash drains the queue, calls each
 * listener's onCrash once, then sets the queue to null, so only the first non-empty dispatch
 * notifies anyone.
 */
package app.crash.upload;

import com.apm.insight.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CrashListener {
    
    public static ConcurrentLinkedQueue<CrashListener> listeners = new ConcurrentLinkedQueue<CrashListener>();

    public abstract void onCrash();

    public static void dispatchCrash(CrashType crashType, JSONObject jsonObject) {
        ConcurrentLinkedQueue<CrashListener> queue = listeners;
        // A null queue means a dispatch has already run, so any later call does nothing.
        if (queue != null && !queue.isEmpty()) {
            // For LAUNCH crashes the payload's "data" must be a JSONArray; otherwise the cast or
            // the call on null throws.
            if (crashType == CrashType.LAUNCH) {
                JSONObject launchData = ((JSONArray) jsonObject.opt("data")).optJSONObject(0);
            }

            JSONObject header = jsonObject.optJSONObject("header");
            
            // Polling until the queue is empty also picks up listeners that are added while the
            // dispatch is running.
            while (!queue.isEmpty()) {
                CrashListener listener = queue.poll();
                if (listener != null) {
                    listener.onCrash();
                }
            }

            listeners = null;
        }

    }
}
