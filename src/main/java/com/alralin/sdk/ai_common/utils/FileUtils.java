/*
 * Reads a picked document's size and display name. File uris are read from the file system, and
 * other uris through the content resolver's openable columns. Failed lookups are logged and fall
 * back to a default instead of throwing.
 */
package com.alralin.sdk.ai_common.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Name and size of a picked document (content or file uri). */
public final class FileUtils {
    private FileUtils() {
    }

    public static long getFileSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // File.length() also gives 0 when the file is missing.
            return new java.io.File(uri.getPath()).length();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getLong(0);
            }
        } catch (RuntimeException e) {
            AINetLog.warn("FileUtils", "size of " + uri, e);
        }
        // A query with no row, a null size column or an exception all end here. So 0 means either
        // unknown or empty.
        return 0;
    }

    public static String getFileName(Context context, Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && !c.isNull(0)) {
                    return c.getString(0);
                }
            } catch (RuntimeException e) {
                AINetLog.warn("FileUtils", "name of " + uri, e);
            }
        }
        // File uris, and content uris whose query gives no name, fall back to the last path
        // segment, or "" when the uri has none.
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }
}
