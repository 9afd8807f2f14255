/*
 * Hands each Volley response, cast to a JSONObject, to a JsonTask run through TaskExecutor2 with
 * the stored callback, timing that call.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener3 implements Response.Listener {
    /**
     * Passed unchanged into every JsonTask this listener creates.
     */
    public final LoadCallback callback;

    @Override
    public final void onResponse(Object object) {
        LoadCallback loadCallback = this.callback;
        // A response that is not a JSONObject throws ClassCastException here, before any task is
        // created.
        JSONObject jsonObject = (JSONObject)object;
        long startMillis = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(new JsonTask(jsonObject, loadCallback));
        // Measures only the executeInBackground call itself.
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        // Reports the elapsed time only above a fixed threshold
        if (elapsedMillis > 1765441377528L) {
            TimingLogger.printElapsed(elapsedMillis, "ms)", System.out);
        }
    }

    public JsonResponseListener3(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }
}
