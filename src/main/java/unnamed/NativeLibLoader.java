/*
 * Loads each native library at most once, recording success in static flags under the class lock
 * so concurrent callers cannot load the same library twice. A failed load leaves its flag false,
 * so a later call tries again.
 */
package unnamed;

public class NativeLibLoader {
    public static boolean vcnverifyLoaded = false;
    public static boolean defaultLoaded = false;

    public static boolean loadVcnverify() {
        synchronized (NativeLibLoader.class) {
            boolean result = true;
            // After one successful load, later calls return true without calling
            // System.loadLibrary.
            if (!vcnverifyLoaded) {
                try {
                    System.loadLibrary("vcnverify");
                } catch (UnsatisfiedLinkError e) {
                    result = false;
                    String message = "Can't load avmdl library: " + e;
                }

                vcnverifyLoaded = result;
            }

            return vcnverifyLoaded;
        }
    }

    public static boolean loadDefault() {
        synchronized (NativeLibLoader.class) {
            boolean result = true;
            // Uses its own flag, so this library's state is independent of the one tracked by
            // loadVcnverify.
            if (!defaultLoaded) {
                try {
                    System.loadLibrary("");
                } catch (UnsatisfiedLinkError e) {
                    result = false;
                    String message = "Can't load avmdl library: " + e;
                }

                defaultLoaded = result;
            }

            return defaultLoaded;
        }
    }
}
