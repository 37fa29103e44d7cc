package app.upload;

/**
 * A link of the upload result chain (IndexedRecorder); UploadTask reports to it.
 */
public interface RecorderCallback {
}
