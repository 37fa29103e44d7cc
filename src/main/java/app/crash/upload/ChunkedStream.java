package app.crash.upload;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A buffered output for chunked bodies: flushAll() sends what is buffered, closeUnderlying() closes the output. */
public final class ChunkedStream extends BufferedOutputStream {

    public ChunkedStream(OutputStream out) {
        super(out);
    }

    public void flushAll() throws IOException {
        flush();
    }

    public void closeUnderlying() throws IOException {
        close();
    }
}
