/*
 * Implements Fetcher by POSTing a byte array over HttpURLConnection and folding every outcome into
 * a Response2. A 200 reply carries the body, decompressed when Content-Encoding is gzip. Any other
 * HTTP status becomes code 206 with a text message. Any thrown error becomes 207 with the
 * exception message. readAll drains a stream fully. The finally block disconnects the connection
 * and closes the input stream whichever of these outcomes occurs.
 */
package app.crash.upload;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import app.util.AppUtils;
import app.device.PublicParams;
import http.HttpSetup;
import app.net.Fetcher;
import app.net.Response2;

public final class HttpPoster implements Fetcher {

    /**
     * Copies the stream in 8 KB chunks until read returns -1, then closes the stream it was given
     * before returning the bytes.
     */
    public static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];

        int sl;
        while (-1 != (sl = stream.read(buf))) {
            baos.write(buf, 0, sl);
        }

        stream.close();
        try {
            return baos.toByteArray();
        } finally {
            AppUtils.closeQuietly(baos);
        }
    }

    @Override
    public final Response2 fetch(String url, HashMap headers, byte[] data) {
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            URL httpUrl = new URL(url);
            connection = (HttpURLConnection) httpUrl.openConnection();

            // Shared connection setup runs before the request headers are applied. All setters
            // must come before getOutputStream or getResponseCode, because those open the
            // connection.
            HttpSetup.configure(connection);

            connection.setDoOutput(true);
            if (headers != null) {
                for (Map.Entry map : (Set<Map.Entry>) headers.entrySet()) {
                    connection.setRequestProperty((String) map.getKey(), (String) map.getValue());
                }
            }

            connection.setRequestMethod("POST");

            // A null or empty array sends a POST with no body written.
            if (data != null && data.length > 0) {
                DataOutputStream outputStream = null;
                try {
                    outputStream = new DataOutputStream(connection.getOutputStream());
                    outputStream.write(data);
                    outputStream.flush();
                } finally {
                    AppUtils.closeQuietly(outputStream);
                }
            }
            // Sends the request if it has not been sent yet, and blocks until the status line
            // arrives.
            int code = connection.getResponseCode();
            if (code == 200) {
                inputStream = connection.getInputStream();
                byte[] bytes;
                // GZIPInputStream wraps inputStream, so closing the gzip stream also closes the
                // wrapped one.
                if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                    GZIPInputStream gzipInputStream = null;
                    try {
                        bytes = readAll(gzipInputStream = new GZIPInputStream(inputStream));
                    } finally {
                        AppUtils.closeQuietly(gzipInputStream);
                    }
                } else {
                    bytes = readAll(inputStream);
                }

                return new Response2(200, bytes);
            }
            // Example: a 404 reply yields Response2(206, "http response code 404").
            return new Response2(206, ("http response code " + code).getBytes());
        } catch (Throwable e) {
            PublicParams.checkDebugMode();
            // Covers a malformed URL, I/O errors and gzip failures alike. A message-less exception
            // yields "http response null".
            return new Response2(207, ("http response " + e.getMessage()).getBytes());
        } finally {
            if (connection != null) {
                try {
                    // Errors from disconnect are ignored so that they cannot replace the response
                    // already being returned.
                    connection.disconnect();
                } catch (Exception ignored) {

                }
            }
            AppUtils.closeQuietly(inputStream);
        }
    }
}
