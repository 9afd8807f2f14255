package unnamed;

import android.content.Context;

/** Whether the package that hosts an identifier service is installed. */
public final class ServiceAvailability {
    public static boolean check(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Throwable t) {
            return false;
        }
    }
}
