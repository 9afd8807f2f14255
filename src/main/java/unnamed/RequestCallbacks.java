package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** An upload the server took: the statistics worker marks the sent events uploaded. */
public final class RequestCallbacks implements Response.Listener<JSONObject> {
    public final AbstractEventSource source;

    public RequestCallbacks(AbstractEventSource source) {
        this.source = source;
    }

    @Override
    public void onResponse(JSONObject sent) {
        StatsTaskHandler worker = AbstractEventSource.getDispatcher(source).worker;
        worker.handler.sendMessage(worker.handler.obtainMessage(101, sent));
    }
}
