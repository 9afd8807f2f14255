/*
 * Supplies a device identifier and keeps device details in static fields shared by every instance.
 * The constructor hands the listener to a ProviderFactory-backed helper, starts FetchTask4 on a
 * new thread, then calls onInit(null) without waiting for that thread. getDeviceId serves the
 * cached static id and asks the helper to resolve one only while the cache is null or empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class DeviceInfoProvider implements DeviceInfoSource {
   public DeviceIdStore2 helper;
   public final ListenerHolder listener;
   public final Context appContext;
   public final ParamsHolder params;
   public final ConfigHolder4 config;
   public final String suffix;
   /**
    * Single-entry tag list passed to the config logger with each log line.
    */
   public final List<String> providerNames = Collections.singletonList("DeviceParamsProvider");
   /**
    * Volatile so an id resolved on one thread is visible to getDeviceId on others; once non-empty
    * it is returned without consulting the helper.
    */
   public static volatile String deviceId;
   public static JSONArray cellInfo;
   public static String deviceName;
   public static String sessionToken;
   public static String[] tags;
   public static String wifiBssid;
   public static String wifiSsid;

   public DeviceInfoProvider(ConfigHolder4 config, Context context, ParamsHolder params, ListenerHolder listener) {
      super();
      this.config = config;
      this.params = params;
      // Throws NullPointerException early, before pendingKeys.cacheKey is read below.
      Objects.requireNonNull(params.pendingKeys);
      this.suffix = "";
      this.appContext = context.getApplicationContext();
      NameList nameList = new NameList();
      this.listener = listener;
      ProviderFactory factory = new ProviderFactory(this.appContext, "", params.pendingKeys.cacheKey);
      this.helper = factory;
      this.helper.instance = this.listener;
      Objects.requireNonNull(params.pendingKeys);
      FetchTask4 task = new FetchTask4(nameList);
      (new Thread(task)).start();
      Objects.requireNonNull(params.pendingKeys);
      if (this.listener != null) {
         this.listener.onInit(null);
      }

   }

   public String getDeviceId() {
      // TextUtils.isEmpty treats null and "" alike, so either case triggers a fresh resolve whose
      // result replaces the cache.
      if (!TextUtils.isEmpty(deviceId)) {
         return deviceId;
      }
      DeviceIdStore2 store = this.helper;
      deviceId = store.resolve("", "", new DeviceIdStore2$3(store));
      return deviceId;
   }

   public void setDeviceId(String id) {
      // Passes the id to the helper's remove and logs it with the current cached deviceId; the
      // static field itself is not reassigned here.
      this.helper.remove(id);
      this.config.logger.log(this.providerNames, TimingLogger.concat("", id, " sDeviceId=").append(deviceId).toString());
   }
}
