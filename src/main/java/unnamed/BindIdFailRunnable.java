/*
 * Runnable that, when run, reports a bind-ID failure to the stored IDBindCallback with code -2 and
 * a fixed message, on whatever thread runs it.
 */
package unnamed;

import com.bytedance.applog.oneid.IDBindCallback;

public final class BindIdFailRunnable implements Runnable {
    public final IDBindCallback callback;

    public BindIdFailRunnable(IDBindCallback iDBindCallback, int code, String msg) {
        this.callback = iDBindCallback;
    }

    @Override
    public final void run() {
        this.callback.onFail(-2, "BindID http request error, url=null");
    }
}
