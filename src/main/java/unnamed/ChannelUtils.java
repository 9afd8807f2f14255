/*
 * Resolves the app's channel id and channel name, memoizing each in static fields so that later
 * calls return at once. Each lookup tries, in order, the memoized value, a debug cache when
 * DebugConfig is enabled, an installed-package source, and a scan of the APK's zip entries, then
 * falls back to a default. scanApkEntries writes the shared channelEntry field, which
 * getChannelName then splits to get the name. Every stage wraps its work in elapsed-time checks
 * that print only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    /**
     * Memoized results: once non-empty, getChannelName and getChannelId return them without any
     * further lookup.
     */
    public static String channelName;
    public static String channelId;
    public static String defaultChannel;

    /**
     * Null means the APK has not been scanned yet; after any scan it holds the last matching entry
     * name, or "" if none matched or the scan failed.
     */
    public static String channelEntry;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Read once at class initialization; getChannelName uses it as its last fallback.
        defaultChannel = ProviderRouter.getInstance().getUserService().getDefaultChannel();
    }


    /*
    * 获取渠道Id
    *
    * */
    public static int getChannelId(Context context) {
        String channel = "";
        if (!TextUtils.isEmpty(channelId)) {
            // Integer.parseInt throws NumberFormatException if the memoized value is not numeric,
            // and this is not caught.
            return Integer.parseInt(channelId);
        }
        // The debug value is read lazily into ChannelCache.cachedChannelId but never stored in
        // channelId, so each call repeats this check.
        if (DebugConfig.enabled) {
            if (!ChannelCache.available) {
                channel = "";
            } else {
                if (TextUtils.isEmpty(ChannelCache.cachedChannelId)) {
                    ChannelCache.cachedChannelId = ChannelCache.readProperty(ChannelCache.channelIdKey);
                }
                channel = ChannelCache.cachedChannelId;
            }
            if (!TextUtils.isEmpty(channel)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return Integer.parseInt(channel);
            }
        }
        // channel key
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long start = System.currentTimeMillis();
        long s = System.currentTimeMillis();
        String source = DisplayUtil2.getSourceDir(context);
        Map<String, String> channelMap = null;
        if (!TextUtils.isEmpty(source)) {
            // The map is read from the file at the package's source directory; if the path is
            // empty or the map is null, channelId keeps its previous value.
            channelMap = Base64Util.readMap(new File(source));
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1765441369190L) {
                TimingLogger.log(elapsed, "", System.out);
            }
        } else {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1765441369190L) {
                TimingLogger.log(elapsed, "", System.out);
            }
        }
        if (channelMap == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441369190L) {
                TimingLogger.log(elapsed, "", System.out);
            }
        } else {
            // A missing key yields null here, which sends control into the scan and fallback
            // below.
            channelId = channelMap.get(key);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441369190L) {
                TimingLogger.log(elapsed, "", System.out);
            }
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The decoded fallback is assigned to channelId, so the next call returns early and does
        // not scan again.
        if (TextUtils.isEmpty(channelId)) {
            scanApkEntries(context);
            if (TextUtils.isEmpty(channelId)) {
                channelId = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return Integer.parseInt(channelId);
    }

    /*
    * 获取渠道名称
    *
    * */
    public static String getChannelName(Context context) {
        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }
        if (DebugConfig.enabled) {
            String cache = ChannelCache.getCachedChannel();
            if (!TextUtils.isEmpty(cache)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return cache;
            }
        }
        channelName = DisplayUtil2.getChannel();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(channelName)) {
            // Scans only once, because scanApkEntries always leaves channelEntry non-null.
            if (channelEntry == null) {
                scanApkEntries(context);
            }
            // The limit of 2 keeps everything after the first separator, so further separators
            // stay in the name; an entry with no separator, including the "" from a failed scan,
            // gives one part and leaves channelName empty.
            String[] split = channelEntry.split(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
            if (split.length >= 2) {
                channelName = split[1];
            }
            // If nothing was found, the name falls back to defaultChannel.
            if (TextUtils.isEmpty(channelName)) {
                channelName = defaultChannel;
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        return channelName;
    }


    /**
     * Synchronized on the class so that concurrent callers do not scan and write channelEntry at
     * the same time.
     */
    public synchronized static void scanApkEntries(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                // Each matching entry overwrites the last, so the final match in the zip's entry
                // order wins.
                if (entryName.startsWith(prefix)) {
                    channelEntry = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the zip is released even when reading the entries fails.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Set here so that getChannelName can split without a null check and does not trigger
            // another scan.
            if (channelEntry == null) {
                channelEntry = "";
            }
        }
    }
}
