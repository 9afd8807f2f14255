package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

import java.util.HashMap;

/**
 * A POST request to one URL (made by DeviceInfoHelper.createTypeTwoEntry): its body parameters, sent through
 * ApiRequest2, which hands the IResponse the data of the server's ResponseBean answer.
 */
public class IdEntry {
    private static ApiRequest2 client;
    public final RequestParams2 params = new RequestParams2();

    public IdEntry(String url) {
        params.url = url;
        params.type = 2;
        params.params = new HashMap<>();
    }

    public IdEntry addParam(String key, Object value) {
        params.params.put(key, value);
        return this;
    }

    /** The session field of the body. */
    public IdEntry setSessionKey(String key, Object value) {
        return addParam(key, value);
    }

    public <T> void request(IResponse<T> response) {
        synchronized (IdEntry.class) {
            if (client == null) client = new ApiRequest2();
        }
        client.request(params, response);
    }

    public <T> void send(IResponse<T> response) {
        request(response);
    }

    /** Sends this request through the given client. */
    public <T> void send(Requester client, IResponse<T> response) {
        client.request(params, response);
    }

    /** Adds a header to the request. */
    public IdEntry addHeader(String name, Object value) {
        if (params.headers == null) params.headers = new HashMap<>();
        params.headers.put(name, String.valueOf(value));
        return this;
    }

    public IdEntry setHeader(String name, String value) {
        return addHeader(name, value);
    }

    public <T> void execute(IResponse<T> response) {
        request(response);
    }
}
