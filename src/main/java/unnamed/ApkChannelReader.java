/*
 * Resolves the app's distribution channel string and stores it in the static cachedChannel, so a
 * later call with a non-empty cache returns at once. The lookup tries these sources in order: a
 * debug-only value from ChannelCache, then the name field of the NamedParams that Base64Util.read
 * builds from the installed APK file, then the suffix of a matching entry name inside the APK zip.
 * If all of these are empty, it falls back to defaultChannel. The zip scan's outcome is kept in
 * channelEntryName, so a later call skips the scan once that field is non-null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader {

    /**
     * Holds the name of the last APK entry that started with the decoded prefix. Null means the
     * APK has not been scanned yet, and an empty string means it was scanned with no match.
     */
    public static String channelEntryName;
    public static String cachedChannel;

    public static String defaultChannel;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }
        if (DebugConfig.instance) {
            String str = ChannelCache.getCachedChannel();

            // A non-empty debug value is returned without being stored in cachedChannel, so it is
            // fetched again on every call.
            if (!TextUtils.isEmpty(str)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return str;
            }
        }

        // A thrown error or a null ApplicationInfo leaves sourceDir null, which skips
        // Base64Util.read and leads to the zip scan.
        String sourceDir;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                sourceDir = appInfo.sourceDir;
            } else {
                sourceDir = null;
            }
        } catch (Throwable e) {
            sourceDir = null;
        }

        NamedParams params;
        if (TextUtils.isEmpty(sourceDir)) {
            params = null;
        } else {
            params = Base64Util.read(new File(sourceDir));
        }
        // A null NamedParams, or a null or empty name, leaves cachedChannel empty, which sends
        // control into the zip scan below.
        if (params == null) {
            cachedChannel = null;
        } else {
            cachedChannel = params.name;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(cachedChannel)) {
            if (channelEntryName == null) {
                synchronized (ApkChannelReader.class) {
                    ZipFile zipFile = null;
                    String apkPath = context.getApplicationInfo().sourceDir;
                    String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        zipFile = new ZipFile(apkPath);
                        Enumeration<? extends ZipEntry> entries = zipFile.entries();
                        while (entries.hasMoreElements()) {
                            ZipEntry entry = entries.nextElement();
                            String entryName = entry.getName();
                            // Each matching entry overwrites the previous one, so with several
                            // matches the last entry in the zip's enumeration order wins.
                            if (entryName.startsWith(prefix)) {
                                channelEntryName = entryName;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (zipFile != null) {
                                zipFile.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Storing an empty string marks the scan as done, even when opening the
                        // zip failed or nothing matched.
                        if (channelEntryName == null) {
                            channelEntryName = "";
                        }
                    }
                }
            }

            // With limit 2 only the first separator splits the name, so split[1] keeps any later
            // separators. A name without the separator, including the empty marker, yields one
            // element and leaves cachedChannel unchanged.
            String[] split = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            if (split.length >= 2) {
                cachedChannel = split[1];
            }
            if (TextUtils.isEmpty(cachedChannel)) {
                //未找到渠道 渠道默认为
                cachedChannel = defaultChannel;
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        return cachedChannel;
    }

}
