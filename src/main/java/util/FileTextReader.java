package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileTextReader {
    /** Copies the files' bytes, one after another, to out. */
    public static void writeAll(OutputStream out, File... files) throws IOException {
        byte[] buf = new byte[8 * 1024];
        for (File file : files) {
            try (FileInputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        }
    }
}
