package app.upload;

import app.util.SystemBarHelper;

import org.json.JSONObject;

/**
 * Link in a callback chain that writes to one slot in SystemBarHelper's arrays.
 */
public final class IndexedRecorder implements RecorderCallback {
    public final int index;
    public final JSONObject json;
    public final RecorderCallback next;

    public IndexedRecorder(int index, JSONObject jSONObject, RecorderCallback recorderCallback) {
        this.index = index;
        this.json = jSONObject;
        this.next = recorderCallback;
    }

    public final void record() {
        // Stores the hash of the JSON text, so the same JSON content always gives the same value.
        SystemBarHelper.lastHashes[this.index] = this.json.toString().hashCode();
        SystemBarHelper.lastSentTimes[this.index] = System.currentTimeMillis();
        ((IndexedRecorder) this.next).record();
    }

    public final void notifyIndex(int code) {
        ((IndexedRecorder) this.next).notifyIndex(code);
    }
}
