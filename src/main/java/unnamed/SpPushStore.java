/*
 * Stores string values in private SharedPreferences, keeping the device id in a named file and
 * every other key in a default file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpPushStore extends IdProvider {
	public final SharedPreferences defaultPrefs;
	public final SharedPreferences devicePrefs;
	public SpPushStore(Context context, String name){
		if (context == null) {
			throw new IllegalArgumentException(
				"context can't be null");
		}
		defaultPrefs = context.getSharedPreferences("",
			Context.MODE_PRIVATE);
		devicePrefs=context.getSharedPreferences(name,
			Context.MODE_PRIVATE);
	}
	/**
	 * Only the exact key "device_id" is routed to the named file.
	 */
	public final SharedPreferences getTargetSp(String key) {
		if ("device_id".equals(key)) {
			return devicePrefs;
		}
		return defaultPrefs;
	}
	@Override
	public String readValue(String key) {
		// Returns null when the key has never been written.
		return getTargetSp(key).getString(key, null);
	}

	@Override
	public void writeValue(String key, String value) {
		// Null or empty values are ignored, so a stored value cannot be cleared through this
		// method.
		if (TextUtils.isEmpty(value)) {
			return;
		}
		SharedPreferences.Editor edit = getTargetSp(key).edit();
		edit.putString(key, value);
		// apply writes asynchronously, so a failed write is not reported to the caller.
		edit.apply();
	}
}
