/*
 * Keeps engine settings as static fields shared by every instance and loaded from a JSON update.
 * Constructing an instance, when DeviceInfoHelper.isSdkAvailable() is true, registers a callback
 * through c.a. On each non-empty object the callback receives, it overwrites the fields, falling
 * back to the defaults below for missing keys. It then pushes the retry settings to
 * NetworkSettingsApplier and the DNS-first flag to VideoEngine.
 */
package unnamed;

import com.bytedance.sdk.pai.proguard.as.a_2;
import com.bytedance.sdk.pai.proguard.as.c;

import org.json.JSONArray;
import org.json.JSONObject;

public class EngineSettings {
    public static EngineSettings instance;
    /**
     * The default of 30 matches the optInt fallback, so a missing "buffer_timeout" restores it.
     */
    public static int bufferTimeout = 30;
    public static JSONArray byteVodHost;
    public static JSONArray byteVodHostV2;
    public static int enableExpire = 1;
    // 是否开启hevc解码能力
    public static int bytevc1Enable = 0 ;
    // 是否开启硬解码
    public static int hardwareDecodeEnable = 0 ;
    public static int httpRetryOpen = -1;//-1没获取配置 0关闭 1开启
    public static int httpRetryTimeoutSec = -1;//http重试的超时时间
    public static int httpDnsFirst = -1;//是否优先使用httpdns
    /**
     * optBoolean yields false when "host_select" is missing, so any non-empty update without that
     * key turns this off.
     */
    public static boolean hostSelect = false;

    public EngineSettings() {
        if (DeviceInfoHelper.isSdkAvailable()) {
            c.a(new a_2() {
                @Override
                public void onUpdated(JSONObject jsonObject) {
                    DebugLog.logDebug("EngineSettingModel", jsonObject.toString());
                    // An empty object is ignored, and all previous values stay in place.
                    if (jsonObject.length() > 0) {
                        bufferTimeout = jsonObject.optInt("buffer_timeout", 30);
                        // optJSONArray gives null when the key is absent or not an array, so these
                        // fields can become null after an update.
                        byteVodHost = jsonObject.optJSONArray("byte_vod_host");
                        byteVodHostV2 = jsonObject.optJSONArray("byte_vod_host_v2");
                        hostSelect = jsonObject.optBoolean("host_select");

                        JSONObject httpRetryWhenFail = jsonObject.optJSONObject("http_retry_when_fail");
                        // Without "http_retry_when_fail", both retry fields keep their earlier
                        // values, which are still pushed below.
                        if (httpRetryWhenFail != null) {
                            httpRetryOpen = httpRetryWhenFail.optInt("is_open", -1);
                            httpRetryTimeoutSec = httpRetryWhenFail.optInt("time_out_sec", -1);
                        }
                        httpDnsFirst = jsonObject.optInt("http_dns_first", -1);

                        enableExpire = jsonObject.optInt("enable_expire", 1);

                        bytevc1Enable = jsonObject.optInt("bytevc1_enable", 0);
                        hardwareDecodeEnable = jsonObject.optInt("hardware_decode_enable", 0);
                        NetworkSettingsApplier.setRetryTimeout(httpRetryTimeoutSec);
                        NetworkSettingsApplier.setRetryOpen(httpRetryOpen);
                        // Only exactly 1 enables DNS-first, so the -1 "not configured" value and 0
                        // both disable it.
                        VideoEngine.dnsFirstEnabled = httpDnsFirst == 1;
                    }
                }
            });
        }
    }
}
