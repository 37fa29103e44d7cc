/*
 * Contract for sending a request with headers and body bytes and getting back a response.
 */
package app.net;

import java.util.HashMap;

public interface Fetcher {

    Response2 fetch(String url, HashMap header, byte[] data) throws Exception;
}
