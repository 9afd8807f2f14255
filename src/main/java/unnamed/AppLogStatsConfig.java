/*
 * Holds settings for one stats channel: flags, counts, event fields and an ApmConfig uploader. It
 * also holds the name, secret and region set at construction, and the name also gives the stats
 * table name.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

public class AppLogStatsConfig {
   public boolean enabled;
   public int sampleRate;
   public int retryCount;
   public String errorMessage;
   public String name;
   public ApmConfig uploader;
   public String secret;
   public String region;
   public String eventId;
   public String eventName;
   public Map<String, String> params;
   public int priority;

   public AppLogStatsConfig(@NonNull String name, @NonNull String secret, @NonNull String region) {
      this.name = name;
      this.secret = secret;
      TextUtils.isEmpty(secret);
      this.region = region;
      TextUtils.isEmpty(region);
   }

   /**
    * Appends name to the builder that AppContextHolder.newStringBuilder returns for the
    * "applog_stats_" prefix.
    */
   public String getStatsTableName() {
      return AppContextHolder.newStringBuilder("applog_stats_").append(name).toString();
   }
}
