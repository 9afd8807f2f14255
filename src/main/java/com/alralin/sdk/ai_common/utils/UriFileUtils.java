/*
 * Turns a file or content URI into a readable local path. File URIs map straight to their path,
 * while content URIs are copied into the app's external cache directory under the provider's
 * display name. Any other scheme, a failed copy or a missing file yields null.
 */
package com.alralin.sdk.ai_common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * URI文件处理工具类
 */
public class UriFileUtils {

    /**
     * 将 URI 转为本地文件路径
     * 
     * @param context      上下文
     * @param uri          URI
     * @return 文件绝对路径，失败返回 null
     */
    @Nullable
    public static String getFilePathFromUri(Context context, Uri uri) {
        File file = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = context.getContentResolver();
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String displayName = baseName(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));

                    try (InputStream is = contentResolver.openInputStream(uri)) {
                        // The name prefix is Math.round of a value in [1000, 2000), so it runs
                        // from 1000 to 2000. A Math.random() of 0.4567 gives 1457, so a display
                        // name of photo.jpg becomes 1457photo.jpg.
                        File cache = new File(context.getExternalCacheDir().getAbsolutePath(),
                                Math.round((Math.random() + 1) * 1000) + displayName);
                        try (FileOutputStream fos = new FileOutputStream(cache)) {
                            byte[] buffer = new byte[1024];
                            int len = 0;

                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }

                            // The result is set only after the copy loop ends, so an IOException
                            // mid-copy leaves file null and the method returns null.
                            file = cache;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        }

        return null;
    }

    /**
     * 取显示名称的最后一段，去掉其中的目录部分
     */
    private static String baseName(String name) {
        // Stripping directories keeps the cache name flat, so "a/b/c.png" becomes "c.png".
        return name == null ? null : new File(name).getName();
    }
}
