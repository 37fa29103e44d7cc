/*
 * DataOutputStream whose close() does nothing. closeUnderlying() performs the real close of the
 * wrapped stream.
 */
package app.crash.upload;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class NonClosingStream extends DataOutputStream {
    
    public NonClosingStream(OutputStream out) {
        super(out);
    }

    @Override
    public final void close() {
    }

    public final void closeUnderlying() throws IOException {
        super.close();
    }
}
