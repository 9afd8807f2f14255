package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reflective handles a ROM offers for dark status-bar icons, looked up once (null where the ROM has none). */
public final class WindowFlagAccess {
    public static Method method;
    public static Field enabledFlag;
    public static int flagValue = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

    static {
        try {
            method = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (Throwable ignored) {
        }
        try {
            enabledFlag = WindowManager.LayoutParams.class.getField("meizuFlags");
        } catch (Throwable ignored) {
        }
    }
}
