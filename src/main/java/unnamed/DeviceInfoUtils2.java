/*
 * Static helpers that collect device and app details and cache them, either in static fields or
 * through SpanUtils2 key-value storage under fixed keys. The first-init time and the local IP are
 * persisted, so later calls can reuse them. The package name is kept in a static field after its
 * first lookup. The IP, referrer and package-name lookups catch their failures, so callers get a
 * stored value, an empty string or null rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.baidu.mobads.action.ActionManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class DeviceInfoUtils2 {
    /**
     * Returns the first-init time in seconds since the epoch and records the current time on the
     * first call. A stored value of zero or less counts as unset: for example, a stored 0 is
     * replaced by currentTimeMillis/1000, and that value is saved and returned.
     */
    public static long getFirstInitTime(Context context) {
        long firstInitTime = SpanUtils2.getLong(context, "AppFirstInitTime");
        if (firstInitTime > 0) {
            return firstInitTime;
        }
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        SpanUtils2.putLong(context, "AppFirstInitTime", currentTimeMillis);
        return currentTimeMillis;
    }

    /**
     * Of these shared fields, packageName is the only one this class fills; carrierType starts at
     * -1, and channel and referrer start at null.
     */
    public static String cachedImei;
    public static String cachedOaid;
    public static String localIp;
    public static String packageName;
    public static int carrierType = -1;
    public static String channel = null;
    public static String referrer = null;
    public static String cachedDeviceModel;

    static {
        new HashMap<String, Integer>() {
            {
                put("46000", 1);
                put("46002", 1);
                put("46007", 1);
                put("46008", 1);
                put("46001", 2);
                put("46006", 2);
                put("46009", 2);
                put("46003", 3);
                put("46005", 3);
                put("46011", 3);
            }
        };
    }

    /**
     * Returns the first address of the requested family that is neither loopback nor link-local,
     * searching all network interfaces, and stores it under local_ipv4_key or local_ipv6_key. When
     * ActionManager reports network-type collection disabled, the interfaces are not read and the
     * last stored value for that family is returned instead. Returns null when no address matches
     * or enumeration throws.
     */
    public static String getLocalIp(boolean ipv4) {
        try {
            String address;
            if (!ActionManager.getInstance().isEnableNetworkType()) {
                return SpanUtils2.getString(ActionManager.getInstance().getAppContext(), ipv4 ? "local_ipv4_key" : "local_ipv6_key");
            }
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!(inetAddress.isLoopbackAddress() || inetAddress.isLinkLocalAddress())) {
                        if (ipv4) {
                            if (inetAddress instanceof Inet4Address) {
                                address = inetAddress.getHostAddress();
                            } else {
                                address = null;
                            }
                        } else if (inetAddress instanceof Inet6Address) {
                            address = inetAddress.getHostAddress();
                            // strip the scope id after '%'
                            int indexOf = address.indexOf(37);
                            if (indexOf >= 0) {
                                address = address.substring(0, indexOf);
                            }
                            // Upper-casing gives one stable form, so 2001:db8::a%2 ends up as
                            // 2001:DB8::A.
                            address = address.toUpperCase(Locale.US);
                        } else {
                            address = null;
                        }
                        if (address != null) {
                            // Persisting the address here is what lets the disabled-network branch
                            // above return it later.
                            SpanUtils2.putString(ActionManager.getInstance().getAppContext(), ipv4 ? "local_ipv4_key" : "local_ipv6_key", address);
                            return address;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TimingLogger.newStringBuilder("get IP address error: ").append(e.getMessage()).toString());
        }
        return null;
    }

    /**
     * Reads a referrer string from an app-market content provider chosen by Build.MANUFACTURER,
     * taking column 2 or 5 of the first row. Returns an empty string for a null context, for any
     * exception and for a null column value.
     */
    public static String getReferrer(Context context) {
        if (context == null) {
            return "";
        }
        Cursor cursor = null;
        String str = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.equalsIgnoreCase("")) {
                cursor = context.getContentResolver().query(Uri.parse("content://com.xiaomi.market.provider.DirectMailProvider/referrer"), null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    str = cursor.getString(2);
                }
            } else if (manufacturer.equalsIgnoreCase("")) {
                cursor = context.getContentResolver().query(Uri.parse("content://com.huawei.appmarket.commondata/item/5"), null, null, new String[]{context.getPackageName()}, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    str = cursor.getString(5);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (str != null) {
            return str;
        }
        return "";
    }

    /**
     * Returns the application package name, looked up once and then served from the static field.
     * If the lookup throws, the empty string is cached, so later calls return it without retrying.
     */
    public static String getPackageName2() {
        if (packageName != null) {
            return packageName;
        }
        try {
            packageName = ActionManager.getInstance().getAppContext().getPackageName();
        } catch (Throwable th) {
            Logger.error(TimingLogger.newStringBuilder("Get package name encountered exception: ").append(th.getMessage()).toString());
            packageName = "";
        }
        return packageName;
    }


}
