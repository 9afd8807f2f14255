/*
 * Mutable holder pairing a JSON object with text and a ready flag.
 */
package unnamed;

import org.json.JSONObject;

public class JsonEnvelope {

    public JSONObject json;
    public String text;
    public boolean ready;
}
