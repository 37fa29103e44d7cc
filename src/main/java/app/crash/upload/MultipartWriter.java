/*
 * Writes a multipart/form-data body into one of two streams, chosen by the chunked flag.
 * Subclasses must assign chunkedStream or plainStream before any add call, because the constructor
 * sets neither. Each add method writes a delimiter line with part headers, then the content, then
 * CRLF. addField writes a text value, optionally encrypted. addFile streams one file. addFiles
 * writes several files through FileTextReader as a single part. finish writes the closing
 * delimiter, flushes, and closes the underlying stream, so it must be the last call made.
 */
package app.crash.upload;

import com.bytedance.applog.encryptor.EncryptorUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import util.FileTextReader;

public abstract class MultipartWriter implements MultipartSink {
    /**
     * Shape is "AAA" + current millis + "AAA". It is fixed at construction and shared by every
     * part and by the closing delimiter.
     */
    public final String boundary;

    /**
     * Only echoed in addField's Content-Type header. The getBytes() calls encode with the platform
     * default charset, not with this value.
     */
    public String charset = "UTF-8";

    // Selects chunkedStream when true, plainStream otherwise.
    public boolean chunked;

    public ChunkedStream chunkedStream;
    public NonClosingStream plainStream;

    @Override
    public String finish() throws IOException {
        // Closing delimiter CRLF "--" boundary "--" CRLF. After this, the body cannot take more
        // parts.
        byte[] bytes = ("\r\n--" + boundary + "--" + "\r\n").getBytes();
        if (chunked) {
            chunkedStream.write(bytes);
            chunkedStream.flushAll();
            chunkedStream.closeUnderlying();
        } else {
            plainStream.write(bytes);
            plainStream.flush();
            plainStream.closeUnderlying();
        }
        // Always returns an empty string.
        return "";
    }

    public MultipartWriter(boolean chunked) {
        this.chunked = chunked;
        boundary = "AAA" + System.currentTimeMillis() + "AAA";
    }

    /**
     * An IOException on either the headers or the value is swallowed, so a failed write leaves a
     * partial part without any error.
     */
    public final void addField(String config, String fetchedConfig, boolean encrypt) {
        StringBuilder builder = new StringBuilder("--").append(boundary).append("\r\n").append("Content-Disposition: form-data; name=\"").append(config).append("\"").append("\r\n").append("Content-Type: text/plain; charset=").append(charset).append("\r\n").append("\r\n");

        try {
            if (chunked) {
                chunkedStream.write(builder.toString().getBytes());
            } else {
                plainStream.write(builder.toString().getBytes());
            }
        } catch (IOException ignored) {
        }

        byte[] bytes = fetchedConfig.getBytes();
        if (encrypt) {
            // Encrypted bytes replace the value, while the part header still declares text/plain.
            bytes = EncryptorUtil.encrypt(bytes, bytes.length);
        }

        try {
            if (chunked) {
                chunkedStream.write(bytes);
                chunkedStream.write("\r\n".getBytes());
            } else {
                plainStream.write(bytes);
                plainStream.write("\r\n".getBytes());
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Unlike addFiles, headers must not be null, because it is iterated without a check. Each
     * entry is appended to Content-Disposition as key="value".
     */
    public final void addFile(String key, HashMap headers, File file) throws IOException {
        String fileName = file.getName();
        StringBuilder header = new StringBuilder("--").append(boundary).append("\r\n").append("Content-Disposition: form-data; name=\"").append(key).append("\"; filename=\"").append(fileName).append("\"");
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            header.append("; ").append((String) entry.getKey()).append("=\"").append((String) entry.getValue()).append("\"");
        }

        header.append("\r\n").append("Content-Transfer-Encoding: binary").append("\r\n").append("\r\n");
        if (chunked) {
            chunkedStream.write(header.toString().getBytes());
        } else {
            plainStream.write(header.toString().getBytes());
        }

        // Copied in 8 KB chunks. The finally block closes the file even if a write to the output
        // stream fails partway.
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] buf = new byte[8 * 1024];
            int flag;

            while ((flag = fileInputStream.read(buf)) != -1) {
                if (chunked) {
                    chunkedStream.write(buf, 0, flag);
                } else {
                    plainStream.write(buf, 0, flag);
                }
            }
        } finally {
            fileInputStream.close();
        }

        // Only the plain stream is flushed after the part; the chunked stream is flushed in
        // finish.
        if (chunked) {
            chunkedStream.write("\r\n".getBytes());
        } else {
            plainStream.write("\r\n".getBytes());
            plainStream.flush();
        }
    }

    /**
     * Uses key as both the field name and the filename. headers may be null. Every file in io goes
     * into this one part, one after another.
     */
    public final void addFiles(String key, HashMap headers, File... io) throws IOException {
        StringBuilder header = new StringBuilder("--").append(boundary).append("\r\n").append("Content-Disposition: form-data; name=\"").append(key).append("\"; filename=\"").append(key).append("\"");
        if (headers != null) {
            for (Map.Entry map : (Set<Map.Entry>) headers.entrySet()) {
                header.append("; ").append((String) map.getKey()).append("=\"").append((String) map.getValue()).append("\"");
            }
        }

        header.append("\r\n").append("Content-Transfer-Encoding: binary").append("\r\n").append("\r\n");
        if (chunked) {
            chunkedStream.write(header.toString().getBytes());
        } else {
            plainStream.write(header.toString().getBytes());
        }

        if (chunked) {
            FileTextReader.writeAll(chunkedStream, io);
        } else {
            FileTextReader.writeAll(plainStream, io);
        }

        if (chunked) {
            chunkedStream.write("\r\n".getBytes());
        } else {
            plainStream.write("\r\n".getBytes());
            plainStream.flush();
        }
    }
}
