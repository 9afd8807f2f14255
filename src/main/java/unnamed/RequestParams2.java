package unnamed;

import java.util.HashMap;

/** One request: URL, method type (1 GET, 2 POST, 3 PUT, 4 DELETE, 5 PATCH), body parameters and headers. */
public class RequestParams2 {
    public String url;
    public int type = 1;
    public HashMap<String, Object> params;
    public HashMap<String, String> headers;
}
