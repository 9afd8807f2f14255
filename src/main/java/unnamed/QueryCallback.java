package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** The user server took the device's query id: it is kept as the manager's query id and its waiting listeners get it. */
public final class QueryCallback implements Response.Listener<JSONObject> {
    public final DeviceIdManager manager;
    public final String queryId;

    public QueryCallback(DeviceIdManager manager, String queryId) {
        this.manager = manager;
        this.queryId = queryId;
    }

    @Override
    public void onResponse(JSONObject response) {
        manager.cachedQueryId = queryId;
        ThreadUtils.postOnMainThread(new NotifyListenersTask(manager, queryId));
    }
}
