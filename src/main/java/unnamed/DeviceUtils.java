/*
 * Reports device facts: a numeric ROM family code, brand, model, ROM version, the WebView user
 * agent and the phone's device identifier. getRomType reads system properties through
 * getSystemProperty on releases after N_MR1, and loads a properties file under the system root on
 * older ones. getUserAgent and getImei keep their results in public static fields, so later calls
 * return the stored value without repeating the work.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class DeviceUtils {


    /**
     * Holds the identifier from getImei; while it is empty, getImei queries again.
     */
    public static String imei = "";//设备唯一标识

    /**
     * Returns 1, 2, 3, 5 or 6 according to which group of property keys is present. On newer
     * releases the checks run in the order 3, 2, 5, 6, falling back to 1. On older releases they
     * run in the order 2, 5, 3, 6, falling back to 1, so a device matching both groups 2 and 3
     * gets a different code depending on the branch.
     */
    public static int getRomType() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (!TextUtils.isEmpty(getSystemProperty(romKeyThreeA, ""))
                    || !TextUtils.isEmpty(getSystemProperty(romKeyThreeB, ""))
                    || !TextUtils.isEmpty(getSystemProperty(romKeyThreeC, ""))) {
                return 3;
            }
            // The inner checks run only when every group-2 key is empty; if any of them has a
            // value, the method returns 2.
            if (TextUtils.isEmpty(getSystemProperty(romKeyTwoFirst, ""))
                    && TextUtils.isEmpty(getSystemProperty(romKeyTwoSecond, ""))
                    && TextUtils.isEmpty(getSystemProperty(romKeyTwoThird, ""))) {
                // Group 5 matches when versionPropKey contains versionMarker or any group-5 key is
                // set; this condition is its negation.
                if ((TextUtils.isEmpty(getSystemProperty(versionPropKey, ""))
                        || !getSystemProperty(versionPropKey, "").contains(versionMarker))
                        && TextUtils.isEmpty(getSystemProperty(romKeyFiveA, ""))
                        && TextUtils.isEmpty(getSystemProperty(romKeyFiveB, ""))
                        && TextUtils.isEmpty(getSystemProperty(romKeyFiveC, ""))) {
                    return TextUtils.isEmpty(getSystemProperty(romKeyOneA, ""))
                            && TextUtils.isEmpty(getSystemProperty(romKeyOneB, ""))
                            && TextUtils.isEmpty(getSystemProperty(romKeyOneC, "")) ? 1 : 6;
                }
                return 5;
            }
            return 2;
        } else {
            Properties prop = null;//属性集合对象
            FileInputStream fis = null;//属性文件输入流
            try {
                // The file is resolved relative to Environment.getRootDirectory().
                File file = new File(Environment.getRootDirectory(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                fis = new FileInputStream(file);
                //属性集合对象
                prop = new Properties();
                prop.load(fis);//将属性文件流装载到Properties对象中
                if (prop.getProperty(romKeyTwoFirst) != null ||
                        prop.getProperty(romKeyTwoSecond) != null ||
                        prop.getProperty(romKeyTwoThird) != null) {
                    return 2;
                }
                if ((prop.getProperty(versionPropKey) != null && prop.getProperty(versionPropKey).contains(versionMarker)) ||
                        prop.getProperty(romKeyFiveA) != null ||
                        prop.getProperty(romKeyFiveB) != null ||
                        prop.getProperty(romKeyFiveC) != null) {
                    return 5;
                }
                if (prop.getProperty(romKeyThreeA) != null ||
                        prop.getProperty(romKeyThreeB) != null ||
                        prop.getProperty(romKeyThreeC) != null) {
                    return 3;
                }
                if (prop.getProperty(romKeyOneA) == null &&
                        prop.getProperty(romKeyOneB) == null &&
                        prop.getProperty(romKeyOneC) == null) {
                    return 1;
                } else {
                    return 6;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A missing or unreadable file gives the same result as a device with no matching
                // keys.
                return 1;
            } finally {
                //在最后一定要关闭掉这个资源
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (prop != null) {
                        // Clearing only empties this local Properties object.
                        prop.clear();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each key belongs to the return code in its name, and each group of three is tested together.
     * These static finals are assigned when the class loads, before any method can read them.
     */
    public static final String romKeyThreeA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyThreeB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyThreeC = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyFiveA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyFiveB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyFiveC = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyTwoFirst = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyTwoSecond = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyTwoThird = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyOneA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyOneB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String romKeyOneC = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String versionPropKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String versionMarker = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Finds a class and a method taking two String arguments by reflection, then calls that method
     * with key and def. clz is passed as the receiver, which reflection ignores for a static
     * method. Any failure to find or invoke the method leaves def as the result.
     */
    public static String getSystemProperty(String key, String def) {
        String defaultValue = def;
        try {
            @SuppressLint("PrivateApi")
            Class<?> clz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            @SuppressLint("DiscouragedPrivateApi")
            Method get = clz.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            defaultValue = (String) get.invoke(clz, key, defaultValue);
        } catch (Exception ignored) {

        }
        return defaultValue;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * When AndroidUtils.isRuntimeMatch() holds, the result is the part of one property that starts
     * where a marker string is found and ends just before the first '('. For example, with
     * "xMARK2.1(b)" and marker "MARK", the result is "MARK2.1". The result is "" when either is
     * missing or the marker comes after '('.
     */
    public static String getRomVersion() {
        if (AndroidUtils.isRuntimeMatch()) {
            String km = AndroidUtils.getSystemProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            String version = "";
            if (!TextUtils.isEmpty(km)) {
                String mark = AndroidUtils.getSystemProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                int indexMark = km.indexOf(mark);
                int indexEnd = km.indexOf(40);
                if (indexMark != -1 && indexEnd != -1 && indexMark < indexEnd) {
                    version = km.substring(indexMark, indexEnd);
                }
            }
            return version;
        }
        return Build.VERSION.RELEASE;
    }


    public static String userAgent;

    /**
     * A WebView is created only on the main thread and only until a non-empty agent is stored.
     * Calls from other threads before then return null, since userAgent starts uninitialised.
     */
    public static String getUserAgent(Context ctx) {
        if (TextUtils.isEmpty(userAgent) && Looper.getMainLooper() == Looper.myLooper()) {
            try {
                final WebView wv = new WebView(ctx);
                userAgent = wv.getSettings().getUserAgentString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return userAgent;
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context ctx) {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        // From Q on, the method returns "" without touching TelephonyManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (ContextCompat.checkSelfPermission(ctx, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {//先判断是否拥有此权限
            TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // getImei is used from O on, and getDeviceId before it. A null or empty result is
                // stored but not treated as cached, so the next call queries again.
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
            return imei;
        } else {
            return "";
        }
    }
}
