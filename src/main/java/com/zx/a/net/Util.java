/*
 * Closes a resource, doing nothing for null and dropping any exception that close throws.
 */
package com.zx.a.net;

import java.io.Closeable;

public class Util {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
