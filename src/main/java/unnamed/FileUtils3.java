/*
 * Resolves a content or file Uri to a file-system path string, and decodes a downscaled Bitmap
 * from a path. getFilePath dispatches on the Uri: document Uris are classified by authority into
 * external-storage, downloads or media documents, and other Uris by scheme. The downloads, media
 * and generic content cases end in getDataColumn, which queries the ContentResolver and reads one
 * column of the first row, while any unmatched case yields null. decodeSampledBitmap reads the
 * image bounds first, then decodes again with a power-of-two sample size. Every method times
 * itself and logs only durations above a fixed threshold.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 工具类,目标是为了获取文件路径
 */
public class FileUtils3 {

    static {
        StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 根据uri获取绝对路径
     */
    public static String getFilePath(final Context context, final Uri uri) {

        long startTime = System.currentTimeMillis();
        try {
            long innerStartTime = System.currentTimeMillis();
            try {
                // DocumentProvider
                if (DocumentsContract.isDocumentUri(context, uri)) {

                    final String docId;
                    final String[] split;
                    final String type;

                    long checkTime = System.currentTimeMillis();
                    // The three authority checks run in order, and only the first that matches
                    // handles the Uri.
                    boolean isExternalStorageDocument = StringCipher.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
                    {
                        checkTime = System.currentTimeMillis() - checkTime;
                        if (checkTime > 1765441377831L)
                            TimingLogger.logElapsed(checkTime, "", System.out);
                    }

                    if (isExternalStorageDocument) {
                        docId = DocumentsContract.getDocumentId(uri);
                        split = docId.split(StringCipher.decode(new byte[]{}, new byte[]{}));
                        // The document id is split on a decoded separator: the first part is the
                        // storage type and the second is the relative path. An id without the
                        // separator makes split[1] throw ArrayIndexOutOfBoundsException.
                        type = split[0];

                        if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                            // When the type does not match, control falls out of the document
                            // branch to the final return null.
                            return Environment.getExternalStorageDirectory() + StringCipher.decode(new byte[]{}, new byte[]{}) + split[1];
                        }

                    } else {

                        long downloadsCheckTime = System.currentTimeMillis();
                        boolean isDownloadsDocument = StringCipher.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
                        {
                            downloadsCheckTime = System.currentTimeMillis() - downloadsCheckTime;
                            if (downloadsCheckTime > 1765441377831L)
                                TimingLogger.logElapsed(downloadsCheckTime, "", System.out);
                        }

                        if (isDownloadsDocument) {
                            final String id2 = DocumentsContract.getDocumentId(uri);
                            // Long.valueOf requires a purely numeric document id. Any other id
                            // throws NumberFormatException out of getFilePath, after both finally
                            // blocks run.
                            final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringCipher.decode(new byte[]{}, new byte[]{})), Long.valueOf(id2));

                            return getDataColumn(context, contentUri, null, null);
                        }

                        long mediaCheckTime = System.currentTimeMillis();
                        boolean isMediaDocument = StringCipher.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
                        {
                            mediaCheckTime = System.currentTimeMillis() - mediaCheckTime;
                            if (mediaCheckTime > 1765441377831L)
                                TimingLogger.logElapsed(mediaCheckTime, "", System.out);
                        }

                        if (isMediaDocument) {
                            final String docId2 = DocumentsContract.getDocumentId(uri);
                            final String[] split2 = docId2.split(StringCipher.decode(new byte[]{}, new byte[]{}));
                            // The first id part picks the images, video or audio table; any other
                            // value leaves contentUri null when it reaches getDataColumn.
                            final String type2 = split2[0];

                            Uri contentUri = null;
                            if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(type2)) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(type2)) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(type2)) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }

                            StringCipher.decode(new byte[]{}, new byte[]{});
                            // The second id part is bound as the only argument of the decoded
                            // selection string.
                            final String[] selectionArgs = new String[]{
                                    split2[1]
                            };

                            return getDataColumn(context, contentUri, StringCipher.decode(new byte[]{}, new byte[]{}), selectionArgs);
                        }
                    }

                }
                // MediaStore (and general)
                else if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

                    long checkTime = System.currentTimeMillis();
                    // A content Uri whose authority matches the decoded value is answered from its
                    // last path segment without a query; any other content Uri is queried
                    // directly.
                    boolean equals = StringCipher.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());

                    {
                        checkTime = System.currentTimeMillis() - checkTime;
                        if (checkTime > 1765441377831L) TimingLogger.logElapsed(checkTime, "", System.out);
                    }

                    if (equals) {
                        return uri.getLastPathSegment();
                    } else {

                        return getDataColumn(context, uri, null, null);

                    }
                }

                else if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                    // For the second scheme the Uri's own path is returned as is.
                    return uri.getPath();
                }

                // Reached for non-document Uris with neither scheme, and for document Uris that no
                // branch returned from.
                return null;

            } finally {
                {
                    // The inner and outer finally blocks each measure the whole resolution, so
                    // both run on every return and on every exception.
                    innerStartTime = System.currentTimeMillis() - innerStartTime;
                    if (innerStartTime > 1765441377831L)
                        TimingLogger.logElapsed(innerStartTime, "", System.out);
                }
            }
        } finally {
            {
                startTime = System.currentTimeMillis() - startTime;
                if (startTime > 1765441377831L)
                    TimingLogger.logElapsed(startTime, "", System.out);
            }
        }
    }

    /**
     * 获取数据库表中的数据列，返回 Uri 对应的文件路径
     *
     * @return 文件的绝对路径
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        long startTime = System.currentTimeMillis();
        StringCipher.decode(new byte[]{}, new byte[]{});
        final String[] projection = {};
        Cursor cursor = null;

        try {
            // Only the first row is read; a null cursor or an empty result makes the method return
            // null.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
                // decoded column, and that exception leaves the method only after the cursor is
                // closed.
                final int column_index = cursor.getColumnIndexOrThrow(StringCipher.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            // Runs on every exit, including the return inside the try, so the cursor is closed on
            // each path.
            if (cursor != null) {
                cursor.close();
            }
            {
                startTime = System.currentTimeMillis() - startTime;
                if (startTime > 1765441377831L)
                    TimingLogger.logElapsed(startTime, "", System.out);
            }
        }
        return null;
    }



    /**
     * 按目标尺寸采样解码图片，文件不存在时返回 null
     *
     * @param filePath  图片文件所在的路径
     * @param reqWidth  所需要的压缩目标的宽度
     * @param reqHeight 所需要的压缩目标的高度
     * @return 压缩后的图片
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {

        long startTime = System.currentTimeMillis();
        Bitmap bitmap;
        try {
            File file = new File(filePath);
            //缩放尺寸
            int sampleSize = 1;
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只是读取图片的尺寸
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
            // outWidth and outHeight. Try-with-resources closes this stream before the second pass
            // opens the file again.
            try (FileInputStream boundsStream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }

            //计算出压缩后的尺寸是多少
            while (options.outWidth / sampleSize / 2 >= reqWidth && options.outHeight / sampleSize / 2 >= reqHeight) {
                sampleSize *= 2;
            }

            // A fresh Options object clears inJustDecodeBounds, so the second decode returns real
            // pixels.
            options = new BitmapFactory.Options();
            //压缩后的尺寸
            options.inSampleSize = sampleSize;
            try (FileInputStream stream = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            }
        } catch (IOException e) {
            // A missing or unreadable file arrives here as an IOException, such as
            // FileNotFoundException from the stream, and yields null after the timing is logged.
            e.printStackTrace();
            {
                startTime = System.currentTimeMillis() - startTime;
                if (startTime > 1765441377831L)
                    TimingLogger.logElapsed(startTime, "", System.out);
            }
            return null;
        }

        {
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1765441377831L)
                TimingLogger.logElapsed(startTime, "", System.out);
        }
        return bitmap;
    }

}
