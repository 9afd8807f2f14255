package unnamed;

/** An HTTP answer of HttpRequestTask: status code, message (the body, or the status line on an error). */
public class HttpResponse {
    public int code;
    public String message;
    public int status;

    public HttpResponse(int code) {
        this.code = code;
        this.status = code;
    }
}
