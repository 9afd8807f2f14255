/*
 * Builds JSON requests whose responses are parsed into a JSONObject and handed to the caller's
 * listeners. The Builder's setters set flags that parseResponse reads: one sends the body straight
 * to the success listener, and one skips the Transform.apply pass. Otherwise parseResponse reads
 * the body, gunzipping it when the gzip flag is set and its first two bytes match the gzip magic,
 * then checks an error-number field. It posts the success task to the main thread or passes the
 * error to the error listener. Most methods time themselves and pass the elapsed milliseconds to
 * TimingLogger.report when a fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.liu.guang.framework.translate.Transform;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JsonApiRequest extends OkJsonRequest<JSONObject> {

  public static class Builder extends OkJsonRequest.OkJsonRequestBuilder {

    public Builder(Context context, RequestQueue requestQueue) {
      super(context, null);
    }

    /**
     * Sets useCachedJson, which makes parseResponse skip decompression, Transform.apply and the
     * error-number check, and pass the body's JSON straight to the success listener; returns this
     * for chaining.
     */
    public OkJsonRequest.OkJsonRequestBuilder setDirectParse() {
      long startMillis = System.currentTimeMillis();
      long innerStartMillis = System.currentTimeMillis();
      useCachedJson = true;
      // Elapsed-time checks report calls slower than the threshold.
      long elapsed = System.currentTimeMillis() - innerStartMillis;
      if (elapsed > 1765441371264L) {
        TimingLogger.report(elapsed, "", System.out);
      }
      long totalElapsed = System.currentTimeMillis() - startMillis;
      if (totalElapsed > 1765441371258L) {
        TimingLogger.report(totalElapsed, "", System.out);
      }
      return this;
    }

    /**
     * Sets useRawJson so parseResponse keeps the response text as received instead of running it
     * through Transform.apply; gzip handling and the error-number check still apply.
     */
    public OkJsonRequest.OkJsonRequestBuilder disableTransform() {
      long startMillis = System.currentTimeMillis();
      long innerStartMillis = System.currentTimeMillis();
      useRawJson = true;
      long elapsed = System.currentTimeMillis() - innerStartMillis;
      if (elapsed > 1765441371264L) {
        TimingLogger.report(elapsed, "", System.out);
      }
      long totalElapsed = System.currentTimeMillis() - startMillis;
      if (totalElapsed > 1765441371258L) {
        TimingLogger.report(totalElapsed, "", System.out);
      }
      return this;
    }

    public OkJsonRequest.OkJsonRequestBuilder enableSkipUnsafeHeader() {
      long startMillis = System.currentTimeMillis();
      long innerStartMillis = System.currentTimeMillis();
      skipUnsafeHeader = true;
      long elapsed = System.currentTimeMillis() - innerStartMillis;
      if (elapsed > 1765441371264L) {
        TimingLogger.report(elapsed, "", System.out);
      }
      long totalElapsed = System.currentTimeMillis() - startMillis;
      if (totalElapsed > 1765441371258L) {
        TimingLogger.report(totalElapsed, "", System.out);
      }
      return this;
    }

    @Override
    public SignedRequest build2() {
      long startMillis = System.currentTimeMillis();
      long innerStartMillis = System.currentTimeMillis();
      // validate() runs first, so any exception it raises stops build2 before a request is
      // constructed.
      validate();
      JsonApiRequest request = new JsonApiRequest(this);
      long elapsed = System.currentTimeMillis() - innerStartMillis;
      if (elapsed > 1765441371258L) {
        TimingLogger.report(elapsed, "", System.out);
      }
      long totalElapsed = System.currentTimeMillis() - startMillis;
      if (totalElapsed > 1765441371258L) {
        TimingLogger.report(totalElapsed, "", System.out);
      }
      return request;
    }

  }

  public static Builder newBuilder(Context context) {
    long startMillis = System.currentTimeMillis();
    Builder builder = new Builder(context, null);
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1765441371259L) {
      TimingLogger.report(elapsed, "", System.out);
    }
    return builder;
  }

  public JsonApiRequest(Builder builder) {
    super(builder);
  }

  @Override
  public void parseResponse(@NonNull ResponseBody body, JSONObject cache, Response.Listener<JSONObject> listener,
      Response.ErrorListener errorListener) throws Throwable {
    long startMillis = System.currentTimeMillis();
    // The superclass handling runs before either branch below, on every response.
    super.parseResponse(body, cache, listener, errorListener);

    if (useCachedJson) {
      // With no listener, the body is never read and nothing is delivered on this path.
      if (listener != null) {
        JSONObject result = new JSONObject(body.string());
        // The success callback is posted to the main thread rather than called on the thread
        // running parseResponse.
        ThreadUtils.postOnMainThread(new SuccessRunnable(listener, result));
      }
    } else {
      String resultJson;
      if (gzipBody) {
        // The whole body is read into memory, and at least two bytes are needed, since the header
        // copy reads bytes[0] and bytes[1].
        byte[] bytes = body.bytes();
        String defaultText = ResponseStrings.DEFAULT;
        long readStartMillis = System.currentTimeMillis();
        byte[] header = {bytes[0], bytes[1]};
        long magicStartMillis = System.currentTimeMillis();
        int high = header[0] << 8;
        // Combines the two bytes big-endian: 0x1f and 0x8b give 31 << 8 = 7936, OR 139 = 8075.
        // Masking the second byte with 0xff keeps 0x8b from sign-extending to a negative int.
        int magic = header[1] & 0xff | high;
        long magicElapsed = System.currentTimeMillis() - magicStartMillis;
        if (magicElapsed > 1765441371277L) {
          TimingLogger.report(magicElapsed, "", System.out);
        }
        // 8075 is the gzip magic number 0x1f8b.
        int isGzip = magic == 8075 ? 1 : 0;
        StringBuilder sb = new StringBuilder();
        try {
          InputStream stream = new ByteArrayInputStream(bytes);
          // A body without the magic is read as plain text from the same bytes, so the gzip flag
          // alone does not force decompression.
          if (isGzip != 0) {
            stream = new GZIPInputStream(stream);
          }
          BufferedReader reader = new BufferedReader(new InputStreamReader(stream,
              StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
          // readLine drops line terminators, so the lines are joined without newlines; whitespace
          // between JSON tokens does not affect parsing.
          while (true) {
            String line = reader.readLine();
            if (line == null) {
              break;
            }
            sb.append(line);
          }
          stream.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
        resultJson = sb.toString();
        long readElapsed = System.currentTimeMillis() - readStartMillis;
        if (readElapsed > 1765441371277L) {
          TimingLogger.report(readElapsed, "", System.out);
        }
      } else {
        resultJson = body.string();
      }

      if (!useRawJson) {
        resultJson = Transform.apply(resultJson);
      }

      if (FeatureFlags.isEnabled()) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      JSONObject response = new JSONObject(resultJson);
      // optInt yields 0 when the field is missing or not a number, so a response lacking it counts
      // as success.
      int errno = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (errno == 0) {
        // The delivery task gets this request, the cache object and the parsed response, and runs
        // on the main thread.
        ThreadUtils.postOnMainThread(new ResponseDeliveryTask2(this, cache, listener, response));
      } else {
        // A nonzero error number goes to DisplayUtil2.deliverError together with a message field
        // read through optString.
        DisplayUtil2.deliverError(errorListener, errno,
            response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
      }
    }
    // Covers the whole parse, both branches included, unless an exception escapes first.
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1765441371259L) {
      TimingLogger.report(elapsed, "", System.out);
    }
  }

}
