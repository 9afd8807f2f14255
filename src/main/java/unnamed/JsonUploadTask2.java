/*
 * Serializes an ErrorInfo to a JSON string with fastjson, parses it into an org.json object and
 * passes it to EventReporter6 for asynchronous reporting, timing the whole run.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUploadTask2 implements Runnable {
  public final ErrorInfo payload;

  public JsonUploadTask2(ErrorInfo e) {
    this.payload = e;
  }

  @Override
  public final void run() {
    // The start time covers serialization, parsing and the report call.
    long l = System.currentTimeMillis();
    // The filter gets the payload's runtime class, not the declared ErrorInfo type.
    String json =
        JSON.toJSONString(
            payload,
            new ClassAwareFilter(payload.getClass()),
            new SerializerFeature[0]);

    try {
      // A parse failure is printed and skips the report, but the timing step below still runs.
      JSONObject event = new JSONObject(json);
      String type = StringDecoder2.decode(new byte[]{}, new byte[]{});

      EventReporter6.getInstance().putAsync(type, event);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Report the elapsed time only when it exceeds the threshold
    l = System.currentTimeMillis() - l;
    String tag = "";
    if (l > 1765441377751L) TimingLogger.print(l, tag, System.out);
  }
}
