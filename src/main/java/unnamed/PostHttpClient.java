/*
 * Sends a POST through VerifyUtils and wraps the response string's bytes in a ByteSegment.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PostHttpClient implements HttpService {
    @Override
    public ByteSegment post(String url, byte[] data, Map<String, String> headers) throws Exception {
        // Headers are cast to HashMap, so callers must pass a HashMap or null.
        String response = VerifyUtils.request(
                1,
                url,
                (HashMap<String, String>) headers,
                data
        );
        // The status is always reported as 200.
        return new ByteSegment(200,response.getBytes());
    }
}
