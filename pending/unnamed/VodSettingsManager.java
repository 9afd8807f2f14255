/*
 * Keeps one shared settings object that takes fetched JSON settings through a callback, copies
 * chosen values into a HostConfig, saves some of them to SharedPreferences when they change, and
 * then tells registered listeners. The constructor builds the config, gets the fetcher, calls
 * a(false) on it and registers itself as its callback, so later fetch results arrive in oNotify.
 * getInstance creates the single instance on the first call that passes a non-null context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.pai.proguard.ao.a_2;
import com.bytedance.sdk.pai.proguard.ao.b;
import com.bytedance.sdk.pai.proguard.ao.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VodSettingsManager implements b {

    public a_2 settingsStore;

    public c settingsFetcher;

    public HostConfig vodSettings;

    public static VodSettingsManager instance = null;

    public Context context;

    /**
     * CopyOnWriteArrayList lets oNotify iterate the listeners while other threads add or remove
     * them without a ConcurrentModificationException.
     */
    public List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    public VodSettingsManager(Context ctx) {
        this.context = ctx;
        settingsStore = a_2.a(ctx);
        // If HostConfig throws JSONException, only the stack trace is printed: vodSettings and
        // settingsFetcher stay null and no callback is registered.
        try {
            vodSettings = new HostConfig(this.context);
            settingsFetcher = c.a(this.context);
            settingsFetcher.a(false);
            settingsFetcher.a(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; a null context before
     * any instance exists returns null.
     */
    public static synchronized VodSettingsManager getInstance(Context ctx) {
        if (instance == null && ctx != null) {
            instance = new VodSettingsManager(ctx);
        }
        return instance;
    }

    @Override
    public void oNotify(int err) {
        // Only error code 0 is handled; any other code ignores the fetch and notifies no
        // listeners.
        if (err == 0) {
            if( settingsFetcher.a != null) {
                DebugLog.logDebug("TTVideoEngineSettingManager", settingsFetcher.a.toString());
            }
            // Apply the fetched settings and persist them when something changed.
            HostConfig config = this.vodSettings;
            JSONObject settings = settingsFetcher.a;
            DebugLog.logDebug("TTVideoEngineSettingModel", settings.toString());
            boolean changed = false;
            // A missing or negative buffer_timeout keeps the stored value; for example 30 against
            // a stored 10 sets 30 and marks the config changed.
            int bufferTimeout = settings.optInt("buffer_timeout", -1);
            if (bufferTimeout >= 0 && bufferTimeout != config.bufferTimeout) {
                config.bufferTimeout = bufferTimeout;
                changed = true;
            }
            JSONArray hosts = settings.optJSONArray("byte_vod_host");
            // A missing or empty host array keeps the previous list, while any non-empty array
            // counts as a change even if its content is identical.
            if (hosts != null && hosts.length() > 0) {
                config.vodHosts = hosts;
                changed = true;
            }
            JSONArray hostsV2 = settings.optJSONArray("byte_vod_host_v2");
            if (hostsV2 != null && hostsV2.length() > 0) {
                config.vodHostsV2 = hostsV2;
                changed = true;
            }
            // optBoolean gives false when the key is absent, so a fetch without host_select
            // switches host selection off.
            boolean hostSelect = settings.optBoolean("host_select");
            if (hostSelect != config.hostSelect) {
                config.hostSelect = hostSelect;
                changed = true;
            }
            JSONObject retry = settings.optJSONObject("http_retry_when_fail");
            // The retry, DNS-first, codec and hardware decode fields are set in memory only and
            // never set changed, so they alone never cause a save.
            if (retry != null) {
                if (retry.has("is_open")) {
                    config.httpRetryOpen = retry.optInt("is_open");
                }
                if (retry.has("time_out_sec")) {
                    config.httpRetryTimeoutSec = retry.optInt("time_out_sec");
                }
            }
            if (settings.has("http_dns_first")) {
                config.httpDnsFirst = settings.optInt("http_dns_first");
            }
            if (settings.has("bytevc1_enable")) {
                config.bytevc1Enable = settings.optInt("bytevc1_enable");
            }
            if (settings.has("hardware_decode_enable")) {
                config.hardwareDecodeEnable = settings.optInt("hardware_decode_enable");
            }
            // -1 marks a missing license control value, which leaves the current one in place.
            int licenseControl = settings.optInt("byte_vod_license_control", -1);
            if (licenseControl != -1 && licenseControl != config.licenseControl) {
                config.licenseControl = licenseControl;
                changed = true;
            }
            // Only buffer timeout, the two host lists and host_select are written; the other
            // fields stay in memory. apply() writes asynchronously.
            if (changed) {
                SharedPreferences.Editor editor = config.prefs.edit();
                editor.putInt("buffer_timeout", config.bufferTimeout);
                if (!JsonUtils.isEmpty(config.vodHosts)) {
                    editor.putString("byte_vod_host", config.vodHosts.toString());
                }
                if (!JsonUtils.isEmpty(config.vodHostsV2)) {
                    editor.putString("byte_vod_host_v2", config.vodHostsV2.toString());
                }
                editor.putBoolean("host_select", config.hostSelect);
                editor.apply();
            }
            // Listeners run after every successful fetch, whether or not anything changed.
            if (listeners == null || listeners.isEmpty()) {
                return;
            }
            for (SettingsListener listener : listeners) {
                listener.instance();
            }
        }
    }
}
