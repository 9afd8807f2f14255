/*
 * Maps decoded platform keys to VersionTarget values in a static table, and builds AdPlatformInfo
 * records on demand from AdSourceLoader configs. findPlatformInfo checks infoCache first; on a
 * miss it loads a ReflectInfo, copies its index and fieldName into a new record and stores it
 * under the same key. Both maps are static HashMaps shared by all callers. Each method measures
 * its own run time and calls TimingLogger.logSlow only when the elapsed milliseconds exceed a
 * fixed threshold.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdPlatformRegistry {
    /**
     * Filled once in the static initializer; because HashMap.put replaces values, a repeated
     * decoded key keeps only its last VersionTarget.
     */
    public static final Map<String, VersionTarget> platformMap;
    /**
     * Holds only records that findPlatformInfo built successfully, so every cached value is
     * non-null.
     */
    public static final Map<String, AdPlatformInfo> infoCache;

    /**
     * Record for one ad platform: priority comes from the config's index and sdkName from its
     * fieldName.
     */
    public static final class AdPlatformInfo {
        public int priority;
        public String sdkName;

        public String getSdkName() {
            long __st = System.currentTimeMillis();
            String name = sdkName;
            long __et = System.currentTimeMillis() - __st;
            if (__et > 1765441377688L) TimingLogger.logSlow(__et, "", System.out);
            return name;
        }

        public int getPriority() {
            long __st = System.currentTimeMillis();
            int value = priority;
            long __et = System.currentTimeMillis() - __st;
            if (__et > 1765441377688L) TimingLogger.logSlow(__et, "", System.out);
            return value;
        }
    }

    static {
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{}, new byte[]{});
        platformMap = new HashMap<>();
        infoCache = new HashMap<>();

        // Each key is whatever StringCipher.decode returns for its byte pair.
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.CSJ);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.GDT);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.KuaiShou);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.MOBVISTA);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.BAIDU);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.Sigmob);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.Vloveplay);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.MUSTANG);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.CSJMediation);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.TopOn);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.Bingomobi);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.OPPO);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.VIVO);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.TANX);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.ZJ);
        platformMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), VersionTarget.METEOR);
    }

    public static AdPlatformInfo findPlatformInfo(String adPlatform) {
        long __st = System.currentTimeMillis();
        
        // The cache holds no null values, so a key that is present always returns a built record
        // without calling AdSourceLoader again.
        if (infoCache.containsKey(adPlatform)) {
            AdPlatformInfo info = infoCache.get(adPlatform);
            long __et = System.currentTimeMillis() - __st;
            if (__et > 1765441377688L) TimingLogger.logSlow(__et, "", System.out);
            return info;
        }

        ReflectInfo config = AdSourceLoader.findConfig(adPlatform);
        // A missing config is not cached, so each later call with the same key queries
        // AdSourceLoader again.
        if (config == null) {
            long __et = System.currentTimeMillis() - __st;
            if (__et > 1765441377688L) TimingLogger.logSlow(__et, "", System.out);
            return null;
        }

        // For example, a config with index 3 and fieldName "x" yields priority 3 and sdkName "x",
        // and that same instance is returned for the key from then on.
        AdPlatformInfo info = new AdPlatformInfo();
        info.priority = config.index;
        info.sdkName = config.fieldName;
        infoCache.put(adPlatform, info);
        long __et = System.currentTimeMillis() - __st;
        if (__et > 1765441377688L) TimingLogger.logSlow(__et, "", System.out);
        return info;
    }
}
