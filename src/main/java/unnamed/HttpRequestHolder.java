package unnamed;

/** Holds the request that HttpRequestTask sends (HttpRequestTask reads it from here). */
public class HttpRequestHolder {
    public static RequestSpec requestSpec;

    public HttpRequestHolder(RequestSpec spec) {
        requestSpec = spec;
    }
}
