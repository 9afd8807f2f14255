/*
 * Copies a JSON object's top-level fields into the request's parameter map, then sends the request
 * through ApiRequest2.
 */
package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** An ApiRequest2 whose POST body also carries the fields of one JSON object (CachedRequestTask, RequestTask). */
public class ApiRequest5 extends ApiRequest2 {
    private final JSONObject body;

    public ApiRequest5(JSONObject body) {
        this.body = body;
    }

    @Override
    public <T> Requester request(RequestParams2 requestParams, IResponse<T> response) {
        // A request built without parameters gets an empty map, so the merge has a map to write
        // into; this changes the caller's RequestParams2.
        if (requestParams.params == null) requestParams.params = new HashMap<>();
        if (body != null) {
            for (Iterator<String> it = body.keys(); it.hasNext(); ) {
                String key = it.next();
                // A key already in params is replaced by the body's value, e.g. params {page=1}
                // with body {"page":2} sends page=2.
                requestParams.params.put(key, body.opt(key));
            }
        }
        return super.request(requestParams, response);
    }
}
