/*
 * Handles a Volley JSON response by reading one string field from the object, adjusting that
 * string, and handing it to a ResponseTask run through TaskRunner. The task also receives the
 * sender, activity, callback and an optional second field. If the response is null, lacks the
 * field, or reading the field throws JSONException, the sender's reportError is called with the
 * same callback instead.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener {
   public final RequestSender handler;
   public final boolean appendSuffix;
   public final Activity activity;
   public final RequestCallback requestInfo;

   public JsonResponseListener(RequestSender handler, boolean appendSuffix, Activity activity, RequestCallback requestInfo) {
      this.handler = handler;
      this.appendSuffix = appendSuffix;
      this.activity = activity;
      this.requestInfo = requestInfo;
   }

   @Override
   public final void onResponse(Object response) {
      RequestSender sender = this.handler;
      boolean suffix = this.appendSuffix;
      Activity currentActivity = this.activity;
      RequestCallback callback = this.requestInfo;
      JSONObject object = (JSONObject) response;
      // The sender is checked before any other work, so a null handler fails with
      // NullPointerException even when the response would have been reported as an error.
      Objects.requireNonNull(sender);
      long startTime = System.currentTimeMillis();
      try {
         if (object != null && object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String value = StringUtils.normalize(object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The normalized value is kept unchanged when it already contains the marker string;
            // otherwise one of two suffixes is appended, and appendSuffix chooses which one.
            String target = !value.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                  ? suffix
                  ? value + StringDecoder.decode(new byte[]{}, new byte[]{})
                  : value + StringDecoder.decode(new byte[]{}, new byte[]{}) : value;
            // optString does not throw when the key is absent, so a missing second field still
            // lets the task run.
            String extra = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long taskStartTime = System.currentTimeMillis();
            TaskRunner.run(new ResponseTask(sender, currentActivity, target, callback, extra));
            long elapsed = System.currentTimeMillis() - taskStartTime;
            // Timing output only above a threshold that is practically never reached
            if (elapsed > 1765441371405L) {
               System.out.println(elapsed + "");
            }
         } else {
            sender.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         sender.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441371405L) {
         TimingLogger.printLong(elapsed, "", System.out);
      }
   }
}
