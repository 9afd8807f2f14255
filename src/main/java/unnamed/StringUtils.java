package unnamed;

import android.text.TextUtils;

/** String checks the device-id code uses. */
public class StringUtils {
    public static class StringChecker {
        public static boolean areEqual(String a, String b) {
            return TextUtils.equals(a, b);
        }

        public static boolean isNonEmpty(String s) {
            return !TextUtils.isEmpty(s);
        }

        /** Same text, ignoring case and surrounding blanks. */
        public static boolean matches(String a, String b) {
            return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
        }
    }
}
