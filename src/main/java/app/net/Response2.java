/*
 * Mutable holder pairing a status code with the raw body bytes.
 */
package app.net;

public final class Response2 {

    public int statusCode;

    public byte[] body;

    public Response2(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
