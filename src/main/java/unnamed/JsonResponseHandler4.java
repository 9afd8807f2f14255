/*
 * Volley success listener that casts the response to JSONObject and passes it, with the request
 * and callback, to a ResponseTask run through TaskExecutor2.executeInBackground.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonResponseHandler4 implements Response.Listener {
  public final AdConfigManager request;
  public final ResultCallback callback;

  public JsonResponseHandler4(AdConfigManager request, ResultCallback callback) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void onResponse(Object o) {
    AdConfigManager request = this.request;
    ResultCallback callback = this.callback;
    JSONObject response = (JSONObject) o;
    Objects.requireNonNull(request);
    // Times only the task's submission, not its execution; the duration is logged only when it
    // exceeds the fixed threshold below.
    long start = System.currentTimeMillis();
    TaskExecutor2.executeInBackground(new ResponseTask(request, response, callback));
    long duration = System.currentTimeMillis() - start;
    if (duration > 1765441377528L) TimingLogger.logTiming(duration, "", System.out);
  }
}
