/*
 * Sends the request described by the shared static HttpRequestHolder.requestSpec, making at most
 * three attempts, and reports to the optional HttpCallback. Each attempt opens an
 * HttpURLConnection, applies the timeout, method and headers, and writes the body. A 2xx reply is
 * parsed with Network.readResponse; any other reply becomes an HttpResponse carrying the code and
 * message. A 2xx response whose status is not 500 ends the loop with onSuccess. Otherwise the last
 * code, status and message form the final onError.
 */
package unnamed;

import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestTask implements Runnable {

    public final HttpCallback mCallback;

    public HttpRequestTask(HttpRequestHolder requestHolder, HttpCallback callback) {
        super();
        this.mCallback = callback;
    }

    @Override
    public void run() {
        // -1 means no response yet. In Java integer division -1/100 is 0, so this value fails the
        // 2xx test after the loop.
        int responseCode = -1;
        int responseStatus = -1;
        String responseMsg = "";
        for (int retry = 0; retry < 3; retry++) {
            // The spec is reread on every attempt, so a change to the static field between retries
            // is picked up.
            RequestSpec spec = HttpRequestHolder.requestSpec;
            HttpResponse httpResponse = null;
            if (spec != null && !TextUtils.isEmpty(spec.url)) {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(spec.url);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(spec.timeoutMs);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    // 设置乱七八糟的东西
                    connection.setRequestMethod(spec.method);
                    connection.setUseCaches(false);
                    Network.applyHeaders(connection, spec.headers);
                    connection.getOutputStream().write(spec.body);
                    int code = connection.getResponseCode();
                    // Integer division maps 200 to 299 onto 2, for example 204/100 = 2 and 302/100
                    // = 3.
                    if (code / 100 == 2) {
                        InputStream inputStream = connection.getInputStream();
                        httpResponse = Network.readResponse(inputStream, code);
                    } else {
                        responseMsg = connection.getResponseMessage();
                        httpResponse = new HttpResponse(code);
                        httpResponse.message = responseMsg;
                    }
                } catch (Exception e) {
                    Logger.log(e.getMessage());
                    responseMsg = e.getMessage();
                    // An exception becomes a synthetic code -1 response. The 2xx test rejects it,
                    // so the loop retries.
                    httpResponse = new HttpResponse(-1);
                    httpResponse.message = responseMsg;
                } finally {
                    if (connection != null) {
                        // Disconnecting in finally releases the connection after every attempt,
                        // including failed ones.
                        connection.disconnect();
                    }
                }
            }
            // A null response means the spec or its url was missing. Retrying is skipped, and
            // responseCode stays -1, so the check after the loop also runs.
            if (httpResponse == null) {
                if (mCallback != null) {
                    mCallback.onError(new Throwable("response is null"));
                }
                break;
            }
            responseCode = httpResponse.code;
            responseStatus = httpResponse.status;
            responseMsg = httpResponse.message;
            // A non-2xx code or a status of 500 moves on to the next attempt. After the third
            // attempt the loop ends with that response's values.
            if (responseCode / 100 != 2 || httpResponse.status == 500) {
                continue;
            }
            if (mCallback != null) {
                mCallback.onSuccess(httpResponse);
            }
            break;
        }
        // Example: three 503 replies leave responseCode at 503, so onError receives "Http
        // response: 503, msg: ..." with the last message.
        if ((responseCode == 0 || responseCode / 100 != 2 || responseStatus == 500) && mCallback != null) {
            String errorMsg = "Http response: " + responseCode + ", msg: " + responseMsg;
            mCallback.onError(new Throwable(errorMsg));
        }
    }
}
