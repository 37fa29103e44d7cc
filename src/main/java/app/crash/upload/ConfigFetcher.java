/*
 * Builds a config request from the queued pending events, posts it to the config URL and hands any
 * "data" array in the JSON reply to ConfigStore. checkAndFetch is a one-off entry point that can
 * run fetchApmConfig. fetchTask is a handler-driven entry point that runs it and then may repost
 * itself. fetchApmConfig is synchronized and owns the static retryCount, which fetchTask reads
 * after each run to decide whether to post again. A stored config, or being offline once
 * ToastUtils reports loaded, sets the count to 0 and ends the retry loop. A failed online fetch
 * drives the count negative.
 */
package app.crash.upload;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.apm.insight.a_2;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import app.info.AppInfo2;
import app.device.PublicParams;
import event.PendingEvents;
import runtime.ConfigStore;
import runtime.HandlerProvider;
import util.NetworkState;
import util.ProcessState;

/**
 * Fetches the APM config from the server and applies it. While retries
 * remain, the fetch task reschedules itself: every 15 s when NetworkState
 * reports a connection, every 60 s otherwise.
 */
public final class ConfigFetcher {

    /**
     * Remaining fetch attempts. fetchTask reposts only while this is positive, and nothing in this
     * class ever raises it.
     */
    public static int retryCount;

    public static Runnable fetchTask = new Runnable() {
        @Override
        public final void run() {
            // Drops any already queued copy of this task first, so the repost below does not leave
            // two copies pending on the handler.
            HandlerProvider.get().removeCallbacks(fetchTask);
            if (ProcessState.isEligible(AppInfo2.context)) {
                fetchApmConfig();
            }
            // Checked after the fetch on purpose, since fetchApmConfig has just decremented,
            // reduced or zeroed the count.
            if (retryCount > 0) {
                if (NetworkState.isConnected(AppInfo2.context)) {
                    HandlerProvider.get().postDelayed(fetchTask, 15000L);
                } else {
                    HandlerProvider.get().postDelayed(fetchTask, 60000L);
                }
            }
        }
    };

    public static void checkAndFetch() {
        if (!ToastUtils.initialized) {
            ToastUtils.load();
        }
        if (ProcessState.isEligible(AppInfo2.context) && ToastUtils.shouldFetch()) {
            fetchApmConfig();
        }
    }

    /**
     * Returns the raw reply body, or null when the post throws IOException or anything else fails
     * while building or sending the request.
     */
    @Nullable
    public static byte[] requestConfig() {
        try {
            byte[] resp = null;
            String serverUrl = AppInfo2.config.getConfigUrl();
            ConcurrentLinkedQueue<a_2> queue = PendingEvents.queue;
            JSONArray arr = new JSONArray();

            // Iteration only reads the queue without draining it, and is weakly consistent: events
            // added during the loop may or may not be sent. Each entry's c(true) result becomes
            // one array element.
            for (a_2 evt : PendingEvents.queue) {
                if (evt != null) {
                    arr.put(evt.c(true));
                } else {
                    break;
                }
            }

            // getBytes() uses the platform default charset.
            byte[] data = arr.toString().getBytes();

            try {
                TextUtils.isDigitsOnly(serverUrl);
                // Only the body is kept here; the response status is not examined before returning
                // it.
                resp = HttpUploader.post(serverUrl, data, 2, false, false).body;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return resp;
        } catch (Throwable ignored) {
            PublicParams.checkDebugMode();
        }
        return null;
    }

    /**
     * Synchronized so that concurrent calls from fetchTask and checkAndFetch cannot interleave
     * their reads and writes of retryCount.
     */
    public synchronized static void fetchApmConfig() {
        // Consumes one attempt, but never pushes a count that is already 0 or below any lower at
        // this step.
        if (retryCount > 0) {
            --retryCount;
        }

        PublicParams.checkDebugModeTag("try fetchApmConfig");

        if (NetworkState.isConnected(AppInfo2.context)) {
            JSONArray fetchedConfig = null;
            try {
                byte[] cfg = requestConfig();
                if (cfg != null) {
                    // The reply must parse as a JSON object holding a "data" array. A parse
                    // failure or a missing key leaves fetchedConfig null.
                    JSONObject json = new JSONObject(new String(cfg));
                    fetchedConfig = json.optJSONArray("data");
                }
            } catch (Throwable throwable) {
                AppInfo2.config.isDebugMode();
            }

            PublicParams.checkDebugModeTag("after fetchApmConfig net " + fetchedConfig);
            
            if (fetchedConfig == null) {
                // Example: retryCount 3 becomes 2 at entry, then 2 - 10 = -8. fetchTask then stops
                // reposting, and the early return skips the reset to 0 below.
                retryCount = retryCount - 10;
                return;
            }

            ConfigStore.update(fetchedConfig, true);
        } else {
            // Offline path: if loaded stays false, return without touching retryCount so fetchTask
            // keeps retrying; otherwise fall through and stop.
            ToastUtils.load();
            if (!ToastUtils.loaded) {
                return;
            }
        }
        // Reached only after a stored config or an offline load that succeeded. Zero ends
        // fetchTask's reposting.
        retryCount = 0;
    }
}
