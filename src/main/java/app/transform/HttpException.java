/*
 * IO failure that carries the status code of the failed response and appends that code to its
 * message.
 */
package app.transform;

import androidx.annotation.Nullable;

import java.io.IOException;

/** An exception that contains the status code from an HTTP response. */
public final class HttpException extends IOException {
  /**
   * Status used by the message-only constructor when no code is known.
   */
  public static final int UNKNOWN = -1;
  private static final long serialVersionUID = 1;

  private final int statusCode;

  public HttpException(int statusCode) {
    this("Http request failed", statusCode);
  }

  public int getStatusCode() {
    return statusCode;
  }

  @Deprecated
  public HttpException(String message) {
    this(message, UNKNOWN);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, /* cause= */ null);
  }

  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    // The code is appended to the text, so HttpException(404) reads "Http request failed, status
    // code: 404".
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}
