/*
 * Shows a message through one Toast shared via ToastUtils2, creating it under a class lock on the
 * first run and reusing it later by replacing its text. The duration is chosen only when the toast
 * is created, so later runs keep the first duration whatever longDuration they carry. On API level
 * 25 the new toast is passed to ToastFixer.fix. The run is timed and reported past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

public class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean longDuration;

    public ToastRunnable(Context context, boolean longDuration, String message) {
        this.context = context;
        this.longDuration = longDuration;
        this.message = message;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        if (ToastUtils2.getToast() == null) {
            synchronized (ToastUtils2.class) {
                try {
                    // Second null check inside the lock, so two runnables racing past the first
                    // check still create only one toast.
                    if (ToastUtils2.getToast() == null) {
                        // Created with empty text because setText below fills in each message.
                        // Toast.makeText throws on a thread with no Looper.
                        ToastUtils2.setToast(Toast.makeText(
                            context.getApplicationContext(),
                            "",
                            longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT
                        ));

                        // SDK 25 特定处理
                        if (Build.VERSION.SDK_INT == 25) {
                            ToastFixer.fix(ToastUtils2.getToast()); // 调用外部类的方法
                        }
                    }
                } catch (Throwable e) {
                    // If creation fails, the toast stays null and the next run retries after the
                    // timing report and rethrow.
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    // 耗时超过阈值时输出报告
                    if (elapsed > 1765441371292L) {
                        TimingLogger.report(elapsed, "", System.out);
                    }
                    throw e;
                }
            }
        }

        // setText and show run outside the lock, so concurrent runs may overwrite each other's
        // text on the shared toast.
        ToastUtils2.getToast().setText(message);
        ToastUtils2.getToast().show();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // 耗时超过阈值时输出报告
        if (elapsed > 1765441371292L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
