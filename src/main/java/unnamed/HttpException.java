/*
 * An IOException that carries the HTTP status code of a failed request, or a sentinel when no code
 * is known.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {
  private static final long serialVersionUID = 1L;
  /**
   * Used by the message-only constructor, so getStatusCode returns -1 when no status code was
   * given.
   */
  public static final int UNKNOWN = -1;
  private final int statusCode;
  public HttpException(int statusCode) {
    this("Http request failed with status code: " + statusCode, statusCode);
  }
  public int getStatusCode() {
    return statusCode;
  }
  public HttpException(String message) {
    this(message, UNKNOWN);
  }
  public HttpException(String message, int statusCode) {
    this(message, statusCode, null);
  }
  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }
}
