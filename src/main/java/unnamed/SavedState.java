/*
 * Snapshot of five values read from a Bundle once, at construction. Four of them are also exposed
 * through getters, and each getter times its field read and passes long reads to TimingLogger.
 */
package unnamed;

import android.os.Bundle;

public class SavedState {
    /**
     * The fields are public and non-final, so the getters return whatever was last assigned, which
     * may not be the Bundle values.
     */
    public int sessionId;
    public String title;
    public String url;
    public int pageCount;
    public float ratio;

    /**
     * Each key is read once. A missing key gives Bundle's default: 0 for the ints and the float,
     * and null for the strings. A null source throws NullPointerException.
     */
    public SavedState(Bundle source) {
        sessionId = source.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        title = source.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        url = source.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        pageCount = source.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ratio = source.getFloat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No copy or decoding is made on read, so this returns the current url field, which may be
     * null if the key was absent.
     */
    public String getUrl() {
        long __s = System.currentTimeMillis();
        String result = this.url;
        long elapsed = System.currentTimeMillis() - __s;
        if (elapsed > 1765441370829L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }

    public int getPageCount() {
        long __s = System.currentTimeMillis();
        int result = this.pageCount;
        long elapsed = System.currentTimeMillis() - __s;
        if (elapsed > 1765441370829L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }

    public String getTitle() {
        long __s = System.currentTimeMillis();
        String result = this.title;
        long elapsed = System.currentTimeMillis() - __s;
        if (elapsed > 1765441370829L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }

    public int getSessionId() {
        long __s = System.currentTimeMillis();
        int result = this.sessionId;
        long elapsed = System.currentTimeMillis() - __s;
        if (elapsed > 1765441370829L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }
}
