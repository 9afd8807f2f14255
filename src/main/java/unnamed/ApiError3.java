/*
 * Volley error carrying three extra values, a numeric code, an error code and a toast message,
 * next to constructors that pass a network response, message or cause up to VolleyError.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class ApiError3 extends VolleyError {
    /**
     * No constructor sets these, so they stay 0 or null until their setters are called.
     */
    private int code;
    private int errorCode;
    private String toastMsg;

    public ApiError3() {
    }

    public ApiError3(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public int getCode() {
        return this.code;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getToastMsg() {
        return this.toastMsg;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    public void setToastMsg(String str) {
        this.toastMsg = str;
    }

    public ApiError3(String str) {
        super(str);
    }

    public ApiError3(Throwable th) {
        super(th);
    }

    public ApiError3(String str, Throwable th) {
        super(str, th);
    }
}
