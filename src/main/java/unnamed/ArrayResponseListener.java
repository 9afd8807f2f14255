/*
 * A Volley success listener that expects a JSONObject response. It pulls one array out of the
 * response and passes it to the success callback, or reports an error result with code -1 when no
 * array is found.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArrayResponseListener implements Response.Listener {

	public final SuccessCallback successListener;
	public final ErrorCallback errorListener;

	@Override
	public final void onResponse(Object validResponse) {
		SuccessCallback successCallback = this.successListener;
		ErrorCallback errorCallback = this.errorListener;
		// This cast throws ClassCastException for any response that is not a JSONObject.
		JSONObject response = (JSONObject) validResponse;

		// Start timing
		long startTime = System.currentTimeMillis();

		// Parse and return success callback
		JSONArray resultsList = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// optJSONArray returns null both when the key is absent and when it maps to a non-array
		// value, so either case takes the error branch.
		if (resultsList != null) {
			successCallback.onSuccess(resultsList);
		} else {
			errorCallback.onResult(new ErrorResult2(-1,
					StringDecoder.decode(new byte[]{}, new byte[]{})));
		}

		// Compute timing
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1765441371401L) {
			TimingLogger.log(duration, "", System.out);
		}
	}

	public ArrayResponseListener(SuccessCallback successListener, ErrorCallback errorListener) {
		this.successListener = successListener;
		this.errorListener = errorListener;
	}
}
