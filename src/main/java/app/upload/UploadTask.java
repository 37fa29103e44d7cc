package app.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;

import java.util.HashMap;

/**
 * Sends body to url with the API key, then reports back on the main thread.
 */
public final class UploadTask implements Runnable {
    /**
     * Created on first use of the class; all results are posted to the main looper.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public String url;
    public String apiKey;
    public String body;
    public final RecorderCallback listener;
    public Context context;

    public UploadTask(String url, String apiKey, String body, IndexedRecorder indexedRecorder, Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.listener = indexedRecorder;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Context context = this.context;
            boolean connected;
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                // A missing network, an unconnected network, or any error while checking all count
                // as offline.
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (Exception e) {
                connected = false;
            }
            if (!connected) {
                // Code 0 means no connection was found, so nothing was sent.
                MAIN_HANDLER.post(new RetryRunnable(this, 0));
                return;
            }
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", this.apiKey);
            // getBytes() with no argument uses the platform default charset.
            AppLog.getNetClient().a(this.url, headers, this.body.getBytes());
            // Posted only if the send call returns without throwing.
            MAIN_HANDLER.post(new BackgroundTask(this, 0));
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable, including errors from the send, reports code 1.
            MAIN_HANDLER.post(new RetryRunnable(this, 1));
        }
    }
}
