/*
 * Turns a protobuf message into JSON text for the ad SDK's bid response. parse calls toJson, which
 * walks only the fields the message has set. It recurses into nested messages and into repeated
 * fields.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** The bid response text the ad SDK takes back (KsScene bidResponse): the bid server's message as JSON. */
public final class BidResponseParser {
    private BidResponseParser() {
    }

    public static String parse(Message message) {
        try {
            return toJson(message).toString();
        } catch (JSONException e) {
            // If building the JSON throws, for example on a non-finite double, the result is an
            // empty object rather than a partial one.
            return "{}";
        }
    }

    private static JSONObject toJson(Message message) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : message.getAllFields().entrySet()) {
            Object value = e.getValue();
            // Repeated fields come as a List. Message items become nested objects, and other items
            // are put as they are.
            if (e.getKey().isRepeated()) {
                JSONArray array = new JSONArray();
                for (Object item : (List<?>) value) {
                    array.put(item instanceof Message ? toJson((Message) item) : item);
                }
                value = array;
            } else if (value instanceof Message) {
                value = toJson((Message) value);
            }
            // Keys use the field's JSON name (lowerCamelCase), not its proto name.
            json.put(e.getKey().getJsonName(), value);
        }
        return json;
    }
}
