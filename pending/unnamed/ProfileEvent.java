/*
 * Maps a profile event, made of an event name and a params string, to and from three forms: an
 * upload JSON object, a database row and a JSON snapshot. Each override calls the BaseEvent2
 * version first and then adds the two fields of this class, so base data always comes before event
 * and params. Cursor indices, content values and column names must stay in the same order for a
 * row to read back correctly.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEvent extends BaseEvent2 {
    public String eventName;
    public String params;

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("local_time_ms", this.sceneTypeA);
        object.put("tea_event_index", this.sceneTypeB);
        object.put("session_id", this.sceneTypeC);
        // Optional fields are written only when present. user_id is written only when positive,
        // and the id type, ssid and ab_sdk_version only when non-empty. user_unique_id is always
        // written, as JSON null when empty, so the key is never missing.
        if (this.sceneTypeD > 0) {
            object.put("user_id", this.sceneTypeD);
        }
        object.put("user_unique_id", TextUtils.isEmpty(this.userUniqueId) ? JSONObject.NULL : this.userUniqueId);

        if(!TextUtils.isEmpty(this.userUniqueIdType)){
            object.put("$user_unique_id_type", this.userUniqueIdType);
        }

        if (!TextUtils.isEmpty(this.ssid)) {
            object.put("ssid", this.ssid);
        }
        object.put("event", this.eventName);
        // The params string is passed to putParams instead of being put directly under a key.
        putParams(object, this.params);
        // eventType is written only when it differs from the UNKNOWN code.
        if (this.eventType != EventConstants.EventKind.UNKNOWN.code) {
            object.put("", this.eventType);
        }
        object.put("datetime", this.datetime);
        if (!TextUtils.isEmpty(this.abSdkVersion)) {
            object.put("ab_sdk_version", this.abSdkVersion);
        }
        return object;
    }

    public ProfileEvent() {
    }

    public ProfileEvent(String event, String params) {
        this.eventName = event;
        this.params = params;
    }

    @NonNull
    @Override
    public String getEventType() {
        return "profile";
    }

    @Override
    public String getAbSdkVersion() {
        return this.abSdkVersion;
    }

    @Override
    public String getUserUniqueId() {
        return this.userUniqueId;
    }

    @Override
    public int readFromCursor(@NonNull Cursor cursor) {
        super.readFromCursor(cursor);
        // Indices 14 and 15 follow the columns read by the base class. The returned 16 is the next
        // unread column index.
        this.eventName = cursor.getString(14);
        this.params = cursor.getString(15);
        return 16;
    }

    @Override
    public void fillContentValues(@NonNull ContentValues values) {
        super.fillContentValues(values);
        values.put("event", eventName);
        values.put("params", params);
    }

    @Override
    public List<String> getColumnNames() {
        List<String> columnNames = super.getColumnNames();
        // Copies into a new list so the list returned by the superclass is left unchanged.
        ArrayList<String> names = new ArrayList<>(columnNames.size());
        names.addAll(columnNames);
        // Entries alternate column name and SQL type: event is varchar, and params is varchar.
        names.addAll(Arrays.asList("event", "varchar", "params", "varchar"));
        return names;
    }

    @Override
    public void appendJsonFields(@NonNull JSONObject json) throws JSONException {
        super.appendJsonFields(json);
        json.put("event", eventName);
        json.put("params", params);
    }

    @Override
    public BaseEvent2 readFromJson(@NonNull JSONObject json) {
        super.readFromJson(json);
        // A null fallback keeps a missing key as null instead of an empty string.
        eventName = json.optString("event", null);
        params = json.optString("params", null);
        return this;
    }
}
