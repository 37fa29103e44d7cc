/*
 * Runnable that stamps a crash JSON payload with upload_scene "direct", posts it to the Java crash
 * URL, and stores the HttpUploader result in uploaded.
 */
package app.crash.upload;

import org.json.JSONException;
import org.json.JSONObject;

import app.info.AppInfo2;

public final class DirectUploadTask implements Runnable {

    public final JSONObject payload;

    /** The host took the payload (answered 200). */
    public boolean uploaded;

    public DirectUploadTask(JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        String url = AppInfo2.config.getJavaCrashUploadUrl();

        try {
            // Mutates the caller's payload object, and does so before it is serialized, so the tag
            // is included in the upload.
            payload.put("upload_scene", "direct");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stays false until run completes.
        uploaded = HttpUploader.upload(url, payload.toString(), false);
    }
}
