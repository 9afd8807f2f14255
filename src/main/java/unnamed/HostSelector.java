/*
 * Keeps a per-host table of API version, measured network cost and update time in a lazily created
 * singleton, and saves it to SharedPreferences as a JSON array with the network type it was
 * measured on. addHosts registers new names. setHostCost records each request's cost, or a fixed
 * 30000 ms penalty on an error while connected, and saves at once. loadHosts restores the table,
 * or zeroes the in-memory costs when the stored network type differs. setHostCost does nothing
 * until context is set, and saving needs prefs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostSelector {

    @SuppressLint("StaticFieldLeak")
    public static volatile HostSelector instance = null;

    /**
     * Double-checked locking: the volatile field lets threads that skip the lock see a fully built
     * instance.
     */
    public static HostSelector getInstance() {
        if (null == instance) {
            synchronized (HostSelector.class) {
                if (null == instance) {
                    instance = new HostSelector();
                }
            }
        }
        return instance;
    }

    /**
     * Starts with cost and update time at 0; loadHosts restores netCost but never updatedAt, so
     * reloaded entries keep 0.
     */
    public static class HostEntry {
        // 所使用的api版本
        public final int apiVersion;
        // 域名
        public final String host;
        // 网络耗时(ms)
        public long netCost;
        // 域名记录更新时间(ms)
        public long updatedAt;

        public HostEntry(int apiVersion, String host) {
            this.apiVersion = apiVersion;
            this.host = host;
            this.netCost = 0;
            this.updatedAt = 0;
        }
    }

    private static final String NET_TYPE = "netType";
    private static final String CHANNEL_ARRAY = "channel_array";

    public int netType;
    public Context context;
    public SharedPreferences prefs;

    public HostEntry currentHost;
    public final Map<String, HostEntry> hosts = new HashMap<>();

    /**
     * Writes netType and every host with a non-empty name as {host, apiVersion, netCost};
     * updatedAt is not stored, and apply() commits asynchronously.
     */
    public final void saveHosts(final SharedPreferences prefs) {
        if (null == prefs) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (null == editor) {
            return;
        }
        editor.putInt(NET_TYPE, netType);
        JSONArray array = new JSONArray();
        for (Map.Entry<String, HostEntry> entry : hosts.entrySet()) {
            HostEntry item = entry.getValue();
            JSONObject json = null;
            // An entry whose JSON building fails is dropped rather than saved in part.
            if (item != null && !TextUtils.isEmpty(item.host)) {
                json = new JSONObject();
                try {
                    json.put("host", item.host);
                    json.put("apiVersion", item.apiVersion);
                    json.put("netCost", item.netCost);
                } catch (JSONException e) {
                    e.printStackTrace();
                    json = null;
                }
            }
            if (null != json) {
                array.put(json);
            }
        }
        String arrayValue = array.toString();
        editor.putString(CHANNEL_ARRAY, arrayValue);
        editor.apply();
    }

    public final void loadHosts(final SharedPreferences prefs) {
        if (null == prefs) {
            return;
        }
        // -1 on either side counts as unknown, so a reset happens only when both types are known
        // and differ, and then the stored array is not read; stored 1 with current 2 resets, while
        // stored -1 goes on to load.
        int oldNetType = prefs.getInt(NET_TYPE, -1);
        if (-1 != oldNetType && -1 != netType) {
            if (oldNetType != netType) {
                // Only hosts already in memory are reset.
                resetCosts();
                return;
            }
        }

        String value = prefs.getString(CHANNEL_ARRAY, null);
        if (TextUtils.isEmpty(value)) {
            return;
        }

        JSONArray array = null;
        try {
            array = new JSONArray(value);
        } catch (JSONException e) {
            e.printStackTrace();
            array = null;
        }

        if (JsonArrayUtils.isEmpty(array)) {
            return;
        }

        HostEntry host;
        // Elements that are not objects, or that have an empty host or a negative apiVersion, are
        // skipped; a missing apiVersion reads as 0 and is kept.
        for (int i = 0; i < array.length(); i++) {
            host = null;
            JSONObject json = array.optJSONObject(i);
            if (null != json) {
                int api = json.optInt("apiVersion");
                value = json.optString("host");
                if (api >= 0 && !TextUtils.isEmpty(value)) {
                    host = new HostEntry(api, value);
                    host.netCost = json.optLong("netCost", 0);
                }
            }
            if (null != host) {
                // A loaded entry replaces any same-named entry already in the map.
                hosts.put(host.host, host);
            }
        }
    }

    public void setHostCost(final int apiVersion, final String hostName, final long cost, final boolean errorOccurred) {
        if (TextUtils.isEmpty(hostName)) {
            return;
        }
        DebugLog.logDebug("ChannelSelect", String.format("setHostCost host:%s cost:%dms isError:%b", hostName, cost, errorOccurred));
        // Locks the class object, the same lock addHosts uses, so their edits to hosts do not
        // interleave.
        synchronized (HostSelector.class) {
            if (null == context) {
                return;
            }
            HostEntry host = hosts.get(hostName);
            if (null == host) {
                host = new HostEntry(apiVersion, hostName);
            }
            long now = System.currentTimeMillis();
            if (errorOccurred) {
                // An error while offline leaves the entry unchanged and unsaved, so a failure from
                // lost connectivity does not raise the host's cost.
                if (!NetworkStateHelper.isNetworkConnected(context)) {
                    return;
                }
                host.netCost = 30 * 1000;
                host.updatedAt = now;
            } else if (cost > 0) {
                host.netCost = cost;
                host.updatedAt = now;
            }
            hosts.put(hostName, host);
            saveHosts(prefs);
        }
    }

    public final void resetCosts() {
        if (null == hosts || 0 == hosts.size()) {
            return;
        }

        for (Map.Entry<String, HostEntry> entry : hosts.entrySet()) {
            HostEntry item = entry.getValue();
            item.netCost = 0;
            item.updatedAt = 0;
        }
    }

    /**
     * Adds only names not yet present; existing entries keep their apiVersion and costs even when
     * a different apiVersion is passed.
     */
    public void addHosts(final int apiVersion, final JSONArray arrayValue) {
        if (JsonArrayUtils.isEmpty(arrayValue)) {
            return;
        }
        synchronized (HostSelector.class) {
            for (int i = 0; i < arrayValue.length(); i++) {
                String hostName = arrayValue.optString(i);
                HostEntry host = hosts.get(hostName);
                if (null == host) {
                    host = new HostEntry(apiVersion, hostName);
                    hosts.put(hostName, host);
                }
            }
        }
    }
}
