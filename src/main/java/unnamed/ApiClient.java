package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

/** A GET request to one URL (newBuilder, then build), answered through ApiRequest2 with the data of the server's reply. */
public class ApiClient {
    private static ApiRequest2 client;
    private final RequestParams2 params;

    private ApiClient(RequestParams2 params) {
        this.params = params;
    }

    public static RequestParams2 newBuilder(String url) {
        RequestParams2 params = new RequestParams2();
        params.url = url;
        return params;
    }

    public static ApiClient build(RequestParams2 params) {
        return new ApiClient(params);
    }

    /** Sends the request; the answer (or the failure) reaches the callback. */
    public <T> void sceneCallbacks(IResponse<T> response) {
        synchronized (ApiClient.class) {
            if (client == null) client = new ApiRequest2();
        }
        client.request(params, response);
    }
}
