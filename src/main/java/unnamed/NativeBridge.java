/*
 * Declares three native methods that take a shortcut id or a ShortcutInfo, and loads their library
 * once, when the class is initialized.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public class NativeBridge {
    public static native int avw(Context context, String shortcutId, int shortcutType);
    public static native void fs(ShortcutInfo shortcutInfo);
    public static native void sk(String shortcutId);

    static {
        try {
            String libName = StringCipher.decrypt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The decoded name may be remapped through LibraryNames. Any load failure is
            // swallowed, so a later native call would throw UnsatisfiedLinkError.
            if (LibraryNames.instance.containsKey(libName)) {
                libName = LibraryNames.instance.get(libName);
            }

            System.loadLibrary(libName);
        } catch (Throwable t) {
        }
    }
}
