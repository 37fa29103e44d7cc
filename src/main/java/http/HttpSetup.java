package http;

import java.net.HttpURLConnection;

/** Timeouts and caching of the APM uploads' connections. */
public final class HttpSetup {
    public static void configure(HttpURLConnection connection) {
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setUseCaches(false);
    }
}
