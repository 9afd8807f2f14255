package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Shows why a permission is asked for while the system's permission dialog is up: a request that is still open
 * after a short delay (message 1) gets its explanation shown; an answer cancels it.
 */
public class DelayedRunner {
    public String pendingKey;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !TextUtils.isEmpty(pendingKey)) {
                ToastUtils.showLong(pendingKey);
            }
        }
    };

    public void cancel() {
        handler.removeMessages(1);
        pendingKey = null;
    }
}
