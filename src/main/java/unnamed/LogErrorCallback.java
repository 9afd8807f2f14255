/*
 * HTTP callback that logs the exception message of a failed log-upload request and ignores
 * success; a null message is appended as the text null.
 */
package unnamed;

public class LogErrorCallback implements HttpCallback {

  @Override
  public void onError(Throwable throwable) {
    Logger.error(
        (new StringBuilder()).append("LogService send error log request encounter error: ")
            .append(throwable.getMessage()).toString());
  }

  @Override
  public void onSuccess(HttpResponse response) {

  }
}
