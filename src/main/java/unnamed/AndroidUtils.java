/*
 * Static helpers for Android app code: identifying the current process, styling and measuring the
 * status bar, measuring the screen, finding the launcher activity, decoding scaled bitmaps,
 * resolving content URIs to file paths, reading system properties, checking time windows, walking
 * generic type arguments and wrapping keys. Most class, method, column and authority names are
 * produced at call time by StringDecoder2.decode. getProcessName falls back from the platform API
 * to readCmdlineProcessName and then to getActivityThreadProcessName, and isMainProcess compares
 * its result with the application's configured process name. getFilePathFromUri hands media and
 * download lookups to getDataColumn. The only shared state is the statusBarHeight cache.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

public final class AndroidUtils {
    /**
     * Cached pixel height of the status bar; a value of 0 or below means it is not yet resolved,
     * so getStatusBarHeight keeps retrying the lookup until a positive height is stored.
     */
    public static int statusBarHeight = 0;
    public static boolean enabled;

    public static String getActivityThreadProcessName() {
        String processName = null;

        try {
            // Both the class and its no-argument method are named by decoded strings; the class is
            // loaded through the Application class loader without being initialized.
            Method method = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader()).getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // A null receiver only works because the method is static; a non-String result, or any
            // Throwable along the way, leaves processName null.
            Object result = method.invoke((Object) null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            // lookup failed, return null
        }

        return processName;
    }

    public static String getBrandName() {
        // The label is chosen by the ordinal of ActiveNetworkProvider.getBrandType(); ordinal 2
        // shares the default branch, so any ordinal above 7 gets the same label as 2.
        switch (ActiveNetworkProvider.getBrandType().ordinal()) {
            case 0:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 1:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 2:
            default:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 3:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 4:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 5:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 6:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 7:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Resolves the status bar height once and caches it in statusBarHeight; a null res or a failed
     * lookup returns the cached value, which is 0 until a lookup succeeds.
     */
    public static int getStatusBarHeight(Resources res) {
        if (statusBarHeight <= 0 && res != null) {
            try {
                Class<?> dimenClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Object dimenInstance = dimenClass.newInstance();
                // The resource id is read from a field of a fresh instance, turned into text and
                // parsed, so a non-numeric value throws NumberFormatException, which the catch
                // absorbs and leaves the cache unchanged.
                int resourceId = Integer.parseInt(dimenClass.getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).get(dimenInstance).toString());
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return statusBarHeight;
    }

    /**
     * Makes the status bar transparent with content drawn behind it; when hideStatusBarBackground
     * is false it also asks for dark status bar icons, with an extra vendor-specific path on ROM
     * type 5. A null activity or window does nothing.
     */
    public static void setTranslucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // 67108864 is FLAG_TRANSLUCENT_STATUS; it is cleared so that the status bar color
                // set at the end of this method is not overridden by the translucent style.
                window.clearFlags(67108864);
                if (hideStatusBarBackground) {
                    // 1280 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus
                    // SYSTEM_UI_FLAG_LAYOUT_STABLE (256), letting the layout extend under the
                    // status bar.
                    window.getDecorView().setSystemUiVisibility(1280);
                } else {
                    // 9472 is the same 1280 plus SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192), which
                    // requests dark status bar icons.
                    window.getDecorView().setSystemUiVisibility(9472);
                    if (DeviceUtils.getRomType() == 5) {
                        // Uses the reflected method in WindowFlagAccess when one was found;
                        // otherwise it falls back to ORing in a visibility flag and resetting a
                        // layout field, both also taken from WindowFlagAccess.
                        if (WindowFlagAccess.method != null) {
                            try {
                                WindowFlagAccess.method.invoke(activity, Boolean.TRUE);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Window currentWindow = activity.getWindow();
                            View decorView = currentWindow.getDecorView();
                            if (decorView != null) {
                                int oldVisibility = decorView.getSystemUiVisibility();
                                int newVisibility = oldVisibility | WindowFlagAccess.flagValue;
                                // The visibility is rewritten only when ORing in
                                // WindowFlagAccess.flagValue actually adds a bit.
                                if (newVisibility != oldVisibility) {
                                    decorView.setSystemUiVisibility(newVisibility);
                                }

                                WindowManager.LayoutParams attributes = currentWindow.getAttributes();
                                if (WindowFlagAccess.enabledFlag != null) {
                                    try {
                                        // The reflected int field on the layout params is set to
                                        // 0, and the attributes are reapplied, only when it is
                                        // currently nonzero.
                                        if (WindowFlagAccess.enabledFlag.getInt(attributes) != 0) {
                                            WindowFlagAccess.enabledFlag.set(attributes, 0);
                                            currentWindow.setAttributes(attributes);
                                        }
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }

                // -2147483648 (0x80000000) is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window
                // needs before setStatusBarColor takes effect; color 0 is fully transparent.
                window.addFlags(-2147483648);
                window.setStatusBarColor(0);
            }

        }
    }

    /**
     * On API 28 and above this uses Application.getProcessName. Below that it reads the name from
     * a file and falls back to reflection when the result is empty. An exception leaves whatever
     * value was last assigned, possibly null.
     */
    public static String getProcessName() {
        String processName = null;

        try {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                processName = readCmdlineProcessName();
                if (TextUtils.isEmpty(processName)) {
                    processName = getActivityThreadProcessName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return processName;
    }

    /**
     * Returns false only for a null context or when both process names are known and differ; if
     * either name is empty or unavailable, the caller is treated as being in the main process.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        } else {
            String mainProcessName = "";

            try {
                mainProcessName = context.getApplicationContext().getApplicationInfo().processName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(mainProcessName)) {
                return true;
            } else {
                String currentProcessName = getProcessName();
                return TextUtils.isEmpty(currentProcessName) ? true : mainProcessName.equals(currentProcessName);
            }
        }
    }

    public static String getLauncherActivityName(Context context) {
        PackageInfo packageInfo = null;

        try {
            // A missing package only logs the exception; the null packageInfo then makes the
            // method return null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return null;
        } else {
            // Builds an intent from a decoded action and category, limited to this app's package,
            // so that only this app's own entry activities match.
            Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), (Uri) null);
            intent.addCategory(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setPackage(packageInfo.packageName);
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            Iterator<ResolveInfo> iterator = activities.iterator();

            // first matching launcher activity, if any
            ResolveInfo resolveInfo = iterator.hasNext() ? iterator.next() : null;

            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String packageName = activityInfo.packageName;
                String activityName = activityInfo.name;
                return activityName;
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the same diagonal as getScreenDiagonalInches; the timestamp check afterwards has no
     * effect on the returned value.
     */
    public static double getScreenDiagonalInchesLogged(Context context) {
        long stamp = 67108864L;
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        Point size = new Point();
        display.getRealSize(size);
        int sideA;
        int sideB;
        // Rotation values 1 and 3 (90 and 270 degrees) swap which real-size side is divided by
        // ydpi and which by xdpi.
        if (rotation != 0 && rotation != 2) {
            sideA = size.y;
            sideB = size.x;
        } else {
            sideA = size.x;
            sideB = size.y;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double sideAInches = sideA / metrics.ydpi;
        double sideBInches = sideB / metrics.xdpi;
        double diagonal = Math.sqrt(Math.pow(sideAInches, 2.0D) + Math.pow(sideBInches, 2.0D));
        long now = System.currentTimeMillis();
        if (stamp > now) { System.out.println("i will go to cinema but not a kfc"); }
        return diagonal;
    }

    /**
     * Physical diagonal in inches from the display's real pixel size and the x and y densities.
     * Example: 1080 by 2340 pixels at 400 dpi on both axes gives 2.7 and 5.85 inches, and
     * sqrt(7.29 + 34.2225) is about 6.44.
     */
    public static double getScreenDiagonalInches(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        Point size = new Point();
        display.getRealSize(size);
        int sideA;
        int sideB;
        if (rotation != 0 && rotation != 2) {
            sideA = size.y;
            sideB = size.x;
        } else {
            sideA = size.x;
            sideB = size.y;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double sideAInches = sideA / metrics.ydpi;
        double sideBInches = sideB / metrics.xdpi;
        double diagonal = Math.sqrt(Math.pow(sideAInches, 2.0D) + Math.pow(sideBInches, 2.0D));
        return diagonal;
    }

    /**
     * Reflectively calls a decoded no-argument static method on a decoded class and compares its
     * text with a decoded value, ignoring case; any Throwable, including a null result, yields
     * false.
     */
    public static boolean isRuntimeMatch() {
        try {
            Class runtimeClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = runtimeClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object value = method.invoke(runtimeClass);
            return StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Decodes the image at path downsampled by a power of two while keeping both sides at or above
     * the requested size; an IOException returns null.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        try {
            File imageFile = new File(path);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the image's dimensions into options without allocating
            // pixels, so the file is opened twice.
            options.inJustDecodeBounds = true;
            try (FileInputStream boundsStream = new FileInputStream(imageFile)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }

            int scale = 1;
            // Doubles the scale while both halved dimensions still meet the request. Example: 4000
            // by 3000 with a request of 1000 by 750 reaches scale 2, then 4, and stops because
            // 4000/4/2 is 500, giving a 1000 by 750 bitmap.
            while (options.outWidth / scale / 2 >= reqWidth && options.outHeight / scale / 2 >= reqHeight) {
                scale *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            try (FileInputStream stream = new FileInputStream(imageFile)) {
                Bitmap pic = BitmapFactory.decodeStream(stream, null, options);
                return pic;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Queries uri and returns a decoded column from the first row, or null when the cursor is null
     * or empty; query errors and a missing column propagate as exceptions, and the finally block
     * always closes the cursor.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String[] projection = new String[]{};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    /**
     * Reflectively calls a decoded static one-String-argument method on a decoded class with
     * propName; a null or empty result, or any Throwable, gives defaultValue.
     */
    public static String getSystemProperty(String propName, String defaultValue) {

        String resultMap;
        try {
            Class<?> builderClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method systemPropertyGetMethod = builderClass.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class);
            String result = (String) systemPropertyGetMethod.invoke(builderClass, propName);
            boolean flag = TextUtils.isEmpty(result);
            if (flag) {
                resultMap = defaultValue;
            } else {
                return result;
            }
        } catch (Throwable e) {
            resultMap = defaultValue;
            e.printStackTrace();
        }
        return resultMap;
    }

    /**
     * Formats the current time with a decoded pattern and checks from <= now <= to by plain string
     * comparison, inclusive at both ends. Because the comparison is lexicographic, from and to
     * must use the same format, and a range with from after to is always false rather than
     * wrapping around midnight.
     */
    public static boolean isInTimeRange(String from, String to) {
        boolean flag = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Date date = new Date();

        String timeNow = simpleDateFormat.format(date);
        if (timeNow.compareTo(from) >= 0 && timeNow.compareTo(to) <= 0)
            flag = true;
        return flag;
    }

    /**
     * Finds the first running process whose name equals the package name and reports whether its
     * importance is IMPORTANCE_FOREGROUND; a null service, a null list, no match or any exception
     * gives false.
     */
    public static boolean isAppForeground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (activityManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
            if (runningAppProcessInfoList == null) {
                return false;
            }
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
                if (runningAppProcessInfo.processName.equals(packageName)) {
                    return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Exception e) {
            // treat any failure as not in foreground
        }
        return false;
    }


    /**
     * Reads the process name as bytes from a decoded file path and decodes them with a decoded
     * charset name; any failure or an empty read returns null, and the stream is closed in
     * finally.
     */
    public static String readCmdlineProcessName() {
        FileInputStream inputAsStream = null;
        int firstChar;
        byte[] buffer = new byte[256];
        int bufferIndex = 0;
        try {
            final String statusFile = StringDecoder2.decode(new byte[]{}, new byte[]{});
            inputAsStream = new FileInputStream(statusFile);
            // Stops at the first 0 byte, which ends the name, at end of file (-1), or once 256
            // bytes are stored, so longer names are truncated.
            while ((firstChar = inputAsStream.read()) > 0 && bufferIndex < 256) {
                buffer[bufferIndex] = (byte) firstChar;
                bufferIndex++;
            }
            if (bufferIndex > 0) {
                return new String(buffer, 0, bufferIndex, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // unreadable, return null
        } finally {
            if (inputAsStream != null) {
                try {
                    inputAsStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Formats with a decoded pattern in the default locale and time zone; each call creates its
     * own SimpleDateFormat, so concurrent calls share no formatter state.
     */
    public static String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(timestamp));
    }

    /**
     * Resolves a content or file URI to a file path string. Document URIs are matched against
     * three decoded authorities, and other URIs against two decoded schemes. Anything unmatched
     * returns null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String res = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {

            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator into a type and a path part; an
                // id without the separator makes split[1] throw ArrayIndexOutOfBoundsException.
                String[] split = docId
                        .split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String type = split[0];
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    res = Environment.getExternalStorageDirectory() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
                res = getDataColumn(context, contentUri, null, null);
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId
                        .split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String type = split[0];
                Uri contentUri = null;
                // The media type in split[0] picks the external images, video or audio table, and
                // split[1] becomes the selection argument for a decoded selection.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String[] selectionArgs = new String[]{split[1]};
                String selection = StringDecoder2.decode(new byte[]{}, new byte[]{});
                res = getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // For one decoded authority the last path segment is itself returned as the path;
            // other content URIs are looked up through getDataColumn.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                res = uri.getLastPathSegment();
            } else {
                res = getDataColumn(context, uri, null, null);
            }
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            res = uri.getPath();
        }
        return res;
    }

    /**
     * Follows a chain of generic type arguments starting from src, using each IntPair's second
     * value as the argument index: persist.get(index) for steps below last, or always
     * persist.get(0) when rewrite is set. The entry is fetched before src is checked, so the list
     * must have an entry for each step taken. An out-of-range index returns null. Example:
     * Map<String, List<Integer>> with seconds 1 then 0 and last 2 gives List<Integer>, then
     * Integer.
     */
    public static Class getRawClass(Type src, int index, int last, boolean rewrite, List<IntPair> persist) {
        if (rewrite || index < last) {
            IntPair p = rewrite ? persist.get(0) : persist.get(index);
            if (src instanceof ParameterizedType) {
                Type[] ats = ((ParameterizedType) src).getActualTypeArguments();
                int length = ats.length;
                if (p.second >= 0 && p.second < length) {
                    return getRawClass(ats[p.second], index + 1, last, rewrite, persist);
                } else return null;
            }
        }

        // When the walk ends, or src is not parameterized, a Class is returned as is and a
        // ParameterizedType yields its raw type; wildcards, type variables and arrays return null.
        if (src instanceof Class) {
            Class cr = (Class) src;
            return cr;
        } else if (src instanceof ParameterizedType) {
            Class pr = (Class) ((ParameterizedType) src).getRawType();
            return pr;
        } else return null;

    }

	/**
	 * Passes Key to a static method of n0 and wraps a non-null result in a new KeyWrapper,
	 * returning null otherwise; the method is synchronized on the AndroidUtils class, so
	 * concurrent calls run one at a time.
	 */
	public static synchronized KeyWrapper instance(String Key) {
        m0 pvdr;
		pvdr = n0.詄鹇聃挆(Key);

        if (pvdr != null)
			return new KeyWrapper(pvdr);
		return null;
	}
}
