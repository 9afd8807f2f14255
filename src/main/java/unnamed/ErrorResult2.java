/*
 * Converts a Volley failure into a code and message pair, keeping the error code and message only
 * when the failure is an ApiError3.
 */
package unnamed;

import com.android.volley.VolleyError;

import lombok.Getter;

public class ErrorResult2 {
    public int code;

    @Getter
    public String message;

    public static ErrorResult2 fromVolleyError(VolleyError volleyError) {
        // A null argument fails this instanceof test and falls through to the fallback below.
        if (volleyError instanceof ApiError3) {
            return new ErrorResult2(((ApiError3) volleyError).getErrorCode(), volleyError.getMessage());
        }
        // Any other Volley error is reported with code -1 and an empty message
        return new ErrorResult2(-1,
                "");
    }

    public ErrorResult2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
