/*
 * Lazily reads device identifiers and telephony and Wi-Fi details once, then caches them in static
 * volatile fields that every method shares. Most getters use double-checked locking: a quick
 * unlocked check of the cached value or a loaded flag, then a second check inside
 * synchronized(DeviceInfo.class) before the system read, so the read normally runs once per
 * process. Phone-state reads first ask the privacy controller from PaiConfig, and the IMEI comes
 * from the controller itself when it forbids phone state. Operator codes come from the network
 * operator string, or from the SIM operator string when that is too short, while Wi-Fi values go
 * through getWifiManager and then getWifiInfo.
 */
package com.bytedance.sdk.pai.proguard.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.api.ICommonPrivacyController;
import com.bytedance.sdk.pai.core.PaiConfig;
import com.bytedance.sdk.pai.utils.AppUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 设备信息
 */
public class DeviceInfo {
    /**
     * Cached IMEI; loadImei overwrites it from the controller on every call while phone state is
     * not allowed.
     */
    private static volatile String imei;
    private static volatile TelephonyManager telephonyManager2;

    private static volatile WifiInfo wifiInfo;
    private static volatile WifiManager wifiManager;
    private static volatile String macAddress;
    private static volatile String bssid;
    private static volatile String mcc;
    private static volatile String mnc;
    private static volatile String simOperator = "";
    private static volatile String buildTime;
    private static volatile boolean ready = true;
    /**
     * A *Loaded flag records that a read was tried, so a null or empty result is kept and not read
     * again; phoneStatePermitted records that READ_PHONE_STATE was seen as granted.
     */
    private static volatile boolean operatorLoaded, imeiLoaded, phoneStatePermitted, macLoaded, bssidLoaded;
    private static volatile boolean simOperatorLoaded;

    /**
     * Returns null when the service is unavailable and leaves the field null, so a later call
     * tries again.
     */
    public static TelephonyManager getTelephonyManager() {
        if (telephonyManager2 != null) {
            return telephonyManager2;
        }
        synchronized (DeviceInfo.class) {
            if (telephonyManager2 != null) {
                return telephonyManager2;
            }
            TelephonyManager telMgr =
                    (TelephonyManager) AppUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telMgr == null) {
                return telephonyManager2;
            }
            telephonyManager2 = telMgr;
        }
        return telephonyManager2;
    }

    /**
     * Returns "" while the controller forbids phone state; after the first attempt the result is
     * kept, even if empty, except when no TelephonyManager exists, in which case the flag stays
     * unset and a later call tries again.
     */
    public static String getSimOperator() {
        if (!PaiConfig.getPrivacyController().isCanUsePhoneState()) {
            return "";
        }
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        if (simOperatorLoaded) {
            return simOperator;
        }
        synchronized (DeviceInfo.class) {
            if (simOperatorLoaded) {
                return simOperator;
            }
            TelephonyManager telephonyManager = getTelephonyManager();
            if (telephonyManager == null) {
                return simOperator;
            }
            try {
                // Any failure is swallowed, leaving the previous value, which starts as "".
                simOperator = telephonyManager.getSimOperator();
            } catch (Throwable ignored) {
            }
            simOperatorLoaded = true;
        }
        return simOperator;
    }

    /**
     * Runs loadOperator at most once per process and returns "" when no MNC could be parsed.
     */
    public static String getMnc() {
        loadOperator();
        // MNC 进行缓存，参考 #loadOperator
        if (!TextUtils.isEmpty(DeviceInfo.mnc)) {
            return DeviceInfo.mnc;
        }
        return "";
    }
    /**
     * Caches the first ConnectionInfo object and returns that same object on later calls; returns
     * null if there is no WifiManager.
     */
    public static WifiInfo getWifiInfo() {
        if (wifiInfo != null) {
            return wifiInfo;
        }
        synchronized (DeviceInfo.class) {
            if (wifiInfo != null) {
                return wifiInfo;
            }
            final WifiManager wifiMgr = getWifiManager();
            if (wifiMgr == null) {
                return wifiInfo;
            }
            wifiInfo = wifiMgr.getConnectionInfo();
        }
        return wifiInfo;
    }

    private static WifiManager getWifiManager() {
        if (wifiManager != null) {
            return wifiManager;
        }
        synchronized (DeviceInfo.class) {
            if (wifiManager != null) {
                return wifiManager;
            }
            wifiManager = (WifiManager) AppUtils.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }

    /**
     * Calls getBssid at most once; the cached value is turned into "" if it is null.
     */
    private static String getCachedBssid() {
        if (bssidLoaded) {
            return bssid == null ? "" : bssid;
        }
        synchronized (DeviceInfo.class) {
            if (bssidLoaded) {
                return bssid == null ? "" : bssid;
            }
            bssid = getBssid();
            bssidLoaded = true;
            return bssid == null ? "" : bssid;
        }
    }

    /**
     * 获取运营商信息
     * MCC , MNC
     */
    private static void loadOperator() {
        // Splits the operator string after three characters, for example "12345" gives mcc "123"
        // and mnc "45", and "123456" gives mnc "456"; if both sources are shorter than five
        // characters the fields stay unset, and the flag still blocks any retry.
        if (operatorLoaded) {
            return;
        }
        synchronized (DeviceInfo.class) {
            if (operatorLoaded) {
                return;
            }
            String mcc = null;
            String mnc = null;
            String networkOp = null;
            try {
                // A null TelephonyManager throws here and is caught like any failure, which leads
                // to the SIM fallback.
                networkOp = getTelephonyManager().getNetworkOperator();
            } catch (Throwable ignored) {
            }
            if (TextUtils.isEmpty(networkOp) || networkOp.length() < 5) {
                // getSimOperator yields "" while the privacy controller forbids phone state.
                networkOp = getSimOperator();
            }
            if (!TextUtils.isEmpty(networkOp) && networkOp.length() > 4) {
                mcc = networkOp.substring(0, 3);
                mnc = networkOp.substring(3);
            }
            // Only non-empty parts overwrite the cached codes.
            if (!TextUtils.isEmpty(mcc)) {
                DeviceInfo.mcc = mcc;
            }
            if (!TextUtils.isEmpty(mnc)) {
                DeviceInfo.mnc = mnc;
            }
            operatorLoaded = true;
        }
    }



    /**
     * Tries wlan0 first, then eth0; if both are empty it returns the fixed literal, so this path
     * never returns an empty string.
     */
    private static String readMacAddress() {
        String mac = getInterfaceMac("wlan0");
        if (TextUtils.isEmpty(mac)) {
            mac = getInterfaceMac("eth0");
        }
        return TextUtils.isEmpty(mac) ? "DU:MM:YA:DD:RE:SS" : mac;
    }

    private static String getCachedMacAddress() {
        if (macLoaded) {
            return macAddress == null ? "" : macAddress;
        }
        synchronized (DeviceInfo.class) {
            if (macLoaded) {
                return macAddress == null ? "" : macAddress;
            }
            macAddress = readMacAddress();
            macLoaded = true;
            return macAddress == null ? "" : macAddress;
        }
    }

    /**
     * With a controller that forbids phone state, the controller's IMEI is used and no flag is
     * set; otherwise the permission check only records phoneStatePermitted, the read below runs
     * either way, and any thrown exception is swallowed before imeiLoaded is set.
     */
    private static String loadImei(ICommonPrivacyController controller,
                                   boolean canUsePhoneState) {
        if (controller != null && !canUsePhoneState) {
            imei = controller.getImei();
            return imei;
        }
        if (imeiLoaded) {
            return imei == null ? "" : imei;
        }

        synchronized (DeviceInfo.class) {
            if (imeiLoaded) {
                return imei == null ? "" : imei;
            }
            if (!phoneStatePermitted) {
                // 先判断是否有权限
                if (ContextCompat.checkSelfPermission(AppUtils.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    phoneStatePermitted = true;
                }
            } else {
                // 已经获取到权限
                return imei == null ? "" : imei;
            }
            final TelephonyManager telMgr = getTelephonyManager();
            if (telMgr == null) {
                return imei == null ? "" : imei;
            }
            try {
                // TelephonyManager.getImei exists from API 26; older releases use getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = telMgr.getImei();
                } else {
                    imei = telMgr.getDeviceId();
                }
            } catch (Throwable ignored) {
            }
            imeiLoaded = true;
            return imei == null ? "" : imei;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getImei() {
        // A non-empty cached IMEI is returned even if the privacy settings changed after it was
        // read; a null controller counts as not allowed and skips the controller branch in
        // loadImei.
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        final ICommonPrivacyController commonPrivacyController = PaiConfig.privacyController;
        boolean canUsePhoneState = commonPrivacyController != null && commonPrivacyController.isCanUsePhoneState();
        return loadImei(commonPrivacyController, canUsePhoneState);
    }

    /**
     * A cached non-empty BSSID is returned whatever the flags; without both permissions and a
     * cached value the result is null, not "".
     */
    public static String getBssidIfAllowed(boolean hasAccessNetworkState, boolean hasAccessWifiState) {
        if (!TextUtils.isEmpty(bssid)) {
            return bssid;
        }
        if (hasAccessNetworkState && hasAccessWifiState) {
            return getCachedBssid();
        }
        return null;
    }

    /**
     * 获取Wifi MAC地址
     */
    public static String getMacAddressIfAllowed(boolean hasAccessWifiState) {
        // A cached MAC is returned whatever the flag; without the flag the result is "", unlike
        // the null from getBssidIfAllowed.
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        if (!hasAccessWifiState) {
            return "";
        }
        return getCachedMacAddress();
    }


    /**
     * 读取指定网卡的MAC地址
     */
    @SuppressLint("NewApi")
    private static String getInterfaceMac(String interfaceName) {
        // Takes the first interface whose name matches, ignoring case (a null name matches the
        // first interface); no hardware address, no match or an exception all give "".
        try {
            List<NetworkInterface> interfaces = Collections
                    .list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName == null || intf.getName().equalsIgnoreCase(interfaceName)) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) {
                        return "";
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        // For a byte, %02X prints its unsigned value, so bytes 0x0A and 0xFF give
                        // "0A:FF:" before the trailing colon is removed.
                        buf.append(String.format("%02X:", aMac));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    return buf.toString();
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * The local named ssid holds the BSSID; the fixed literal is returned when there is no
     * WifiInfo, the BSSID is empty, or an exception occurs before assignment.
     */
    public static String getBssid() {
        String ssid = "02:00:00:00:00:00";
        try {
            final WifiInfo wifiInfo = getWifiInfo();
            if (wifiInfo == null) {
                return ssid;
            }
            ssid = wifiInfo.getBSSID();
            if (TextUtils.isEmpty(ssid)) {
                return "02:00:00:00:00:00";
            }
            return ssid;
        } catch (Exception ex) {
            // ignore
        }
        return ssid;
    }
    /**
     * Build.TIME in milliseconds as a decimal string, computed without a lock; concurrent first
     * calls simply store the same value.
     */
    public static String getBuildTime() {
        if (!TextUtils.isEmpty(buildTime)) {
            return buildTime;
        }
        buildTime = String.valueOf(Build.TIME);
        if (buildTime == null) {
            buildTime = "";
        }
        return buildTime;
    }
}
