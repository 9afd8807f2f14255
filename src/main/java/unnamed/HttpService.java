package unnamed;

import java.util.Map;

/** Posts a body with headers to a URL and answers the status with the response bytes. */
public interface HttpService {
    ByteSegment post(String url, byte[] data, Map<String, String> headers) throws Exception;
}
