package app.crash.upload;

import java.io.IOException;

/** A multipart body being written; finish() closes it. */
public interface MultipartSink {
    String finish() throws IOException;
}
