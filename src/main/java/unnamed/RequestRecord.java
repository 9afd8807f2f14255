/*
 * Mutable record of one request's URL, retries, times, message and extras, where -1 and null mean
 * unset.
 */
package unnamed;

import org.json.JSONObject;

public class RequestRecord {
    public String sourceUrl;

    public int retryCount = -1;

    public long startTime = -1;

    public long endTime = -1;

    public String message = null;

    public JSONObject extras = null;
}
