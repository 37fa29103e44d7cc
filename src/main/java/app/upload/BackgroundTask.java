package app.upload;

import android.text.TextUtils;

import java.io.File;

import app.aggregation.AggregationCallback;
import app.aggregation.AggregationTask;
import app.aggregation.listener.AggregationListener;
import app.device.DeviceIdCache;
import app.util.AppUtils;

/**
 * mode decides the target's type: 0 is UploadTask, 1 is DeviceIdCache, and any other value is
 * AggregationTask. A mismatch throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    public final int mode;
    public final Object target;

    public BackgroundTask(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((IndexedRecorder) ((UploadTask) this.target).listener).record();
                return;
            case 1:
                // Delete the cached device id files in every known directory
                try {
                    // The outer catch covers reading ids; the inner catch lets one failing file
                    // leave the other names and directories to be tried.
                    for (int i = 0; i < ((DeviceIdCache) this.target).ids.size(); i++) {
                        for (String name : new String[]{"openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id"}) {
                            try {
                                String dir = (String) ((DeviceIdCache) this.target).ids.get(i);
                                // Empty or null directory entries are skipped.
                                if (!TextUtils.isEmpty(dir)) {
                                    // The path is the builder for dir plus the separator, the name
                                    // and ".dat". The result of delete() is ignored.
                                    File file = new File(AppUtils.getDirBuilder(dir).append(File.separator).append(name).append(".dat").toString());
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                // A null listener means nothing runs.
                AggregationListener aggregationListener = ((AggregationTask) this.target).listener;
                if (aggregationListener != null) {
                    ((AggregationCallback) aggregationListener).execute();
                }
                return;
        }
    }
}
