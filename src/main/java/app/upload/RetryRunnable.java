package app.upload;

/**
 * Posted to the main thread by UploadTask. index is 0 when offline and 1 when the send threw.
 */
public final class RetryRunnable implements Runnable {
    public final UploadTask owner;
    public final int index;

    public RetryRunnable(UploadTask uploadTask, int index) {
        this.owner = uploadTask;
        this.index = index;
    }

    @Override
    public final void run() {
        RecorderCallback recorderCallback = this.owner.listener;
        // If there is no listener, the code is dropped without notice.
        if (recorderCallback != null) {
            ((IndexedRecorder) recorderCallback).notifyIndex(this.index);
        }
    }
}
