/*
 * Supplies an identifier string for this device. getDeviceId memoizes its result in cachedValue.
 * It first tries a channel value parsed from a text file, then falls back to a Settings.Secure
 * entry. getPrimaryId and getFallbackId are separate helpers that read ANDROID_ID or a UUID kept
 * in preferences.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceIdProvider {
    
    /**
     * Shared across calls; an empty or null value means nothing has been found yet, so getDeviceId
     * keeps retrying until some source yields a non-empty value.
     */
    public static String cachedValue = "";
    
    public static String getDeviceId(Context context) {
        String str;
        if (TextUtils.isEmpty(cachedValue)) {
            String str2 = "";
            // When the user service flag is on, this returns an empty string without caching it,
            // so a later call with the flag off still looks up an id.
            if (ProviderRouter.getInstance()
                    .getUserService()
                    .enabledFlag()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return str2;
            }
            if (DebugConfig.instance) {
                if (ChannelCache.available) {
                    // ChannelCache.cachedChannel holds the parsed result; when it is empty, each
                    // call goes back to the file.
                    if (TextUtils.isEmpty(ChannelCache.cachedChannel)) {
                        StringBuilder keyBuilder = TimingLogger.newBuilder(ProviderRouter.getInstance()
                                .getUserService()
                                .getCoreService());
                        String separator = ChannelCache.sceneCallbacks;
                        String cfgKey = keyBuilder.append(separator).toString();
                        String channel = FileUtils2.readTextFile(AppContextHolder.getContext(), ChannelCache.fileName);
                        StringBuilder sb = new StringBuilder();
                        TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, sb, cfgKey);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The pattern is a decoded prefix, then the key built from the core
                        // service plus the separator, then a decoded suffix; only the first match
                        // in the file is used.
                        Matcher m = Pattern.compile(sb.toString()).matcher(channel);
                        if (m.find()) {
                            String keyAndValue = m.group();
                            if (!TextUtils.isEmpty(keyAndValue)) {
                                // Newlines are stripped and the text is split on the separator,
                                // which split treats as a regular expression. With separator "=",
                                // a match "key=abc" gives ["key","abc"] and the value "abc"; fewer
                                // than two parts leaves the empty string.
                                String[] temp = keyAndValue.replace("\n", "")
                                        .split(separator);
                                if (temp.length >= 2) {
                                    str2 = temp[1];
                                }
                            }
                        }
                        ChannelCache.cachedChannel = str2;
                    } else {
                        str2 = ChannelCache.cachedChannel;
                    }
                    str = str2;
                } else {
                    str = str2;
                }
                // Only a non-empty channel value is memoized.
                if (!TextUtils.isEmpty(str)) {
                    cachedValue = str;
                }
            }
            // The fallback needs a context. Settings.Secure.getString may return null, which
            // TextUtils.isEmpty treats as empty, so the lookup repeats on the next call.
            if (context != null && TextUtils.isEmpty(cachedValue)) {
                cachedValue = Settings.Secure.getString(context.getContentResolver(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return cachedValue;
    }

    /** The id the system keeps for this device and app signer (Settings.Secure ANDROID_ID); null when it has none. */
    public static String getPrimaryId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? null : id;
    }

    /** An id this app makes once (a random UUID) and keeps in its preferences, for devices without a primary id. */
    public static String getFallbackId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = prefs.getString("fallback_id", null);
        // The first call creates and stores the UUID, and later calls read the stored value; apply
        // writes to disk asynchronously.
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("fallback_id", id).apply();
        }
        return id;
    }
}
