/*
 * Serializes a DeviceInfo into a JSONObject of app and device identifiers, returned through the
 * JsonSource interface.
 */
package unnamed;

import org.json.JSONObject;

public class DeviceJsonSource implements JsonSourceHolder.JsonSource {

    public final DeviceInfo deviceInfo;

    public DeviceJsonSource(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Object toJson() {
        final JSONObject object = new JSONObject();
        // Any failure while filling fields is swallowed, so the caller gets whatever keys were put
        // before it, possibly an empty object.
        try {
            object.put("appId", deviceInfo.appInfo.appId);
            object.put("did", deviceInfo.deviceJson.optString("device_id", ""));
            object.put("bdDid", deviceInfo.getBdDid());
            object.put("ssid", deviceInfo.getSsid());
            object.put("installId", deviceInfo.getInstallId());
            object.put("uuid", deviceInfo.getUuid());
            object.put("uuidType", deviceInfo.getUuidType());

        } catch (Throwable ignore) {
        }
        return object;
    }
}
