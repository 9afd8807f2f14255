/*
 * Shows messages through one shared Toast kept in a static field, and builds standalone toasts on
 * request. showToast posts work to the main thread through ThreadUtils; there the shared toast is
 * created lazily with double-checked locking on the class, then its text is replaced and it is
 * shown again, so a new message replaces the previous one instead of stacking. Every method times
 * itself and passes the elapsed milliseconds to TimingLogger past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import lombok.SneakyThrows;

public class ToastUtils2 {

    public static Toast toast;

    public static Toast setToast(Toast toast) {
        long start = System.currentTimeMillis();
        ToastUtils2.toast = toast;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371293L) {
            TimingLogger.log(cost, "", System.out);
        }
        return toast;
    }

    public static Toast getToast() {
        long start = System.currentTimeMillis();
        Toast return_var = toast;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371293L) {
            TimingLogger.log(cost, "", System.out);
        }
        return return_var;
    }

    public static void showToast(Context context, String msg) {
        long start = System.currentTimeMillis();
        ThreadUtils.runOnMainThread(new Runnable() {
            @SneakyThrows
            @Override
            public void run() {
                long start = System.currentTimeMillis();

                if (getToast() == null) {
                    try {
                        synchronized (ToastUtils2.class) {
                            if (getToast() == null) {
                                // The application context keeps the shared toast from holding the
                                // caller's context, such as an Activity, after it ends.
                                setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));

                                // Toasts on API 25 get extra handling
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastFixer.fix(getToast());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the elapsed time is logged before the throwable is rethrown;
                        // SneakyThrows lets run rethrow a checked Throwable without declaring it.
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1765441371292L) {
                            TimingLogger.log(cost, "", System.out);
                        }
                        throw e;
                    }
                }

                getToast().setText(msg);
                getToast().show();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765441371292L) {
                    TimingLogger.log(cost, "", System.out);
                }
            }
        }, false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371293L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * Unlike showToast, this returns a new toast from the given context without storing or showing
     * it; the caller must call show.
     */
    public static Toast makeToast(Context context, CharSequence msg, int toastLength) {
        long start = System.currentTimeMillis();
        Toast toast = Toast.makeText(context, msg, toastLength);
        // Toasts on API 25 get extra handling
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastFixer.fix(toast);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371293L) {
            TimingLogger.log(cost, "", System.out);
        }
        return toast;
    }


}
