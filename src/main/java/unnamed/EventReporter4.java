/*
 * Builds a JSON object of six string fields describing an installed item and passes it, with a
 * fixed event identifier, to the analytics tracker.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter4 {
	/**
	 * Computed once when the class loads and reused for every report.
	 */
	public static final String EVENT_ID = StringDecoder.decode(new byte[] {}, new byte[] {});
	
	public static void report(Context context, String appIntallId, String url, String icon, String name, String despriction, String appId) {
		JSONObject param = new JSONObject();
		// A JSONException is only printed, so tracking still goes ahead with whichever fields were
		// added before the failure.
		try {
			param.put(StringDecoder.decode(new byte[] {}, new byte[] {}), appIntallId);
			param.put(StringDecoder.decode(new byte[] {}, new byte[] {}), name);
			param.put(StringDecoder.decode(new byte[] {}, new byte[] {}), despriction);
			param.put(StringDecoder.decode(new byte[] {}, new byte[] {}), url);
			param.put(StringDecoder.decode(new byte[] {}, new byte[] {}), icon);
			param.put(StringDecoder.decode(new byte[] {}, new byte[] {}), appId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// decoded values and the JSON text below are not used
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {},
				new byte[] {});
		param.toString();
		AnalyticsManager.getInstance(context).track(EVENT_ID, param);
	}

}
