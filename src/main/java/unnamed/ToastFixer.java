package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Android 7.1 (API 25) throws BadTokenException when a toast's window token has gone by the time it shows;
 * {@link #fix} wraps the toast's internal handler so that such a show is dropped instead of crashing.
 */
public final class ToastFixer {
    private ToastFixer() {
    }

    public static void fix(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            handlerField.set(tn, new SafeHandler((Handler) handlerField.get(tn)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final class SafeHandler extends Handler {
        private final Handler inner;

        SafeHandler(Handler inner) {
            super(inner.getLooper());
            this.inner = inner;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                inner.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }
}
