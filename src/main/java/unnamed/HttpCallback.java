package unnamed;

/** Result of one HttpRequestTask: a transport failure, or a 2xx answer. */
public interface HttpCallback {
    void onError(Throwable throwable);

    void onSuccess(HttpResponse response);
}
