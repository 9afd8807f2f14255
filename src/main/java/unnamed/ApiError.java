/*
 * Carries a final integer error code, set once by whichever of the four constructors is called.
 */
package unnamed;

import org.json.JSONObject;

public class ApiError {

	public final int code;

	public ApiError(int code) {
		this.code = code;
	}

	public ApiError(int code, String message) {
		this.code = code;
	}

	public ApiError(int code, JSONObject response) {
		this.code = code;
	}

	public ApiError(int code, Throwable top) {
		this.code = code;

		top.getMessage();
	}
}
