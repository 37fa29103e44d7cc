package app.crash.upload;

import java.io.IOException;
import java.util.HashMap;

import app.net.Response2;

/** Posts crash reports and config requests as JSON through {@link HttpPoster}. */
public final class HttpUploader {

    /** Posts the JSON text to url; true when the server answered 200. */
    public static boolean upload(String url, String json, boolean encrypt) {
        try {
            return post(url, json.getBytes("UTF-8"), 0, encrypt, false).statusCode == 200;
        } catch (IOException e) {
            return false;
        }
    }

    /** Posts data to url as JSON; a code other than 200 comes back as HttpPoster gives it. */
    public static Response2 post(String url, byte[] data, int retries, boolean encrypt, boolean gzip) throws IOException {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        Response2 response = new HttpPoster().fetch(url, headers, data);
        if (response.statusCode == 207) {
            throw new IOException(new String(response.body));
        }
        return response;
    }
}
