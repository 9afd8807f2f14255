/*
 * Describes the client device for a request: hardware facts (model, vendor, screen size, memory,
 * disk, CPU count), OS and ROM versions, network and carrier details, time zone, language and
 * several device identifiers. Gson maps each field to its JSON key. Nullable boxed fields stay
 * null when unset, while primitive ones default to 0.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Device implements Serializable {
    public long type;
    public String vendor;
    /**
     * Primitive long, so a missing mem_total cannot be told apart from a reported 0.
     */
    @SerializedName("mem_total")
    public long memTotal;
    @SerializedName("screen_height")
    public int screenHeight;
    public long os;
    public String did;
    @SerializedName("local_tz_name")
    public String localTzName;
    public long carrier;
    /**
     * Boxed Integer, so an unknown power-on time can be left null instead of 0.
     */
    @SerializedName("power_on_time")
    @Nullable
    public Integer powerOnTime;
    @SerializedName("screen_width")
    public int screenWidth;
    public String imsi;
    @SerializedName("carrier_name")
    public String carrierName;
    public String idfv;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("open_udid")
    @Nullable
    public String openUdid;
    @SerializedName("imei_md5")
    public String imeiMd5;
    public long orientation;
    @SerializedName("os_version")
    public String osVersion;
    public String oaid;
    @SerializedName("device_type")
    public String deviceType;
    public String ssid;
    @SerializedName("conn_type")
    public long connType;
    @Nullable
    public String dsaid;
    public String mac;
    @SerializedName("startup_time")
    public String startupTime;
    @SerializedName("android_id")
    public String androidId;
    @SerializedName("local_tz_time")
    @Nullable
    public String localTzTime;
    @SerializedName("rom_version")
    public String romVersion;
    /**
     * Boxed Integer, so null means no auth status was set.
     */
    @SerializedName("auth_status")
    @Nullable
    public Integer authStatus;
    /**
     * The keys for these four fields are uppercase with underscores, unlike the snake_case around
     * them, so the annotations must keep that exact spelling.
     */
    @SerializedName("CAID_1")
    public String cAID1;
    @SerializedName("CAID_2")
    public String cAID2;
    @SerializedName("CAID_1_Version")
    public String cAID1Version;
    @SerializedName("CAID_2_Version")
    public String cAID2Version;
    public String imei;
    @Nullable
    public String uuid;
    @SerializedName("cpu_num")
    @Nullable
    public Integer cpuNum;
    @Nullable
    public String language;
    public String model;
    @SerializedName("phone_name")
    @Nullable
    public String phoneName;
    @SerializedName("sys_compiling_time")
    public String sysCompilingTime;
    @SerializedName("wifi_mac")
    @Nullable
    public String wifiMac;
    @SerializedName("disk_total")
    public long diskTotal;
    @SerializedName("mb_time")
    public String mbTime;
    /**
     * Nullable list of version strings, so null and an empty list remain distinct states.
     */
    @SerializedName("skadnetwork_versions")
    @Nullable
    public List<String> skadnetworkVersions;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public Device() {
    }



}
