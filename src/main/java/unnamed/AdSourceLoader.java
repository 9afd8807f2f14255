/*
 * Builds one adapter object per ad platform name, keeps them in a map, and remembers which names
 * loaded successfully. The singleton constructor calls loadPlatform for a fixed series of decoded
 * names, each paired with credentials from AppSettings. It then initializes adapters when the SDK
 * is enabled, and afterwards loads any extra names listed in AppInitializer's config items.
 * loadPlatform first tries a ReflectInfo class registered through registerConfig, then a
 * PushChannel built from a matching config item, and otherwise stores an UnsupportedAdapter.
 * registerAdapters later walks a separate ID registry and skips names already in loadedPlatforms.
 * Most methods time themselves and call TimingLogger.logElapsed only when the elapsed milliseconds
 * exceed a large fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meldavia.wkdgv.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdSourceLoader {

    /**
     * Names walked by initAdapters. Each name is looked up in adapters, and the same string object
     * is the lock while that adapter initializes.
     */
    public final String[] platforms = {};


    /**
     * Written only inside getInstance, under the class lock. requireInstance throws while this is
     * still null.
     */
    public static AdSourceLoader instance;

    /**
     * Registry key to adapter class. An entry makes registerAdapters instantiate the class itself
     * instead of delegating to loadPlatform.
     */
    public static final Map<String, Class<? extends AdListener3>> adapterClasses = new HashMap<String, Class<? extends AdListener3>>();
    /**
     * Keyed by ReflectInfo.methodName. loadPlatform looks up the platform name here, so a
     * reflective entry only matches when its methodName equals that platform name exactly.
     */
    public static final Map<String, ReflectInfo> configs = new HashMap<String, ReflectInfo>();
    /**
     * Supplies the credential strings the constructor passes to loadPlatform.
     */
    public AppSettings settings;

    /**
     * Platform name to adapter. loadPlatform stores every name it gets past the argument check,
     * UnsupportedAdapter placeholders included, so having an entry does not mean the platform is
     * supported.
     */
    public Map<String, AdListener3> adapters;
    /**
     * Upper-cased names whose adapter is not an UnsupportedAdapter. loadConfiguredPlatforms and
     * registerAdapters use it to skip names case-insensitively.
     */
    public Set<String> loadedPlatforms;
    /**
     * Set only after initAdapters finishes its loop. If an adapter throws, the flag stays false
     * and a later call walks the list again.
     */
    public boolean initialized = false;

    /**
     * Double-checked creation. Only the first successful call uses appSettings; later calls return
     * the existing object and ignore their argument. All platform loading happens inside the
     * constructor, so the first caller pays that cost while holding the class lock.
     */
    public static AdSourceLoader getInstance(AppSettings appSettings) {
        
        long m1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized(AdSourceLoader.class) {
                try {
                    if (instance == null) {
                        instance = new AdSourceLoader(appSettings);
                    }
                } catch (Throwable e) {
                    
                    long m4 = System.currentTimeMillis();
                    // Elapsed time is logged only when it exceeds this fixed threshold; otherwise
                    // the measurement is dropped. If the constructor throws, instance stays null
                    // and the error is rethrown.
                    if (m4 - m1 > (1765441377795L)) {
                        TimingLogger.logElapsed(m4 - m1, "", System.out);
                    }

                    throw e;
                }
            }
        }


        AdSourceLoader m2 = instance;
        
        long m3 = System.currentTimeMillis();
        if (m3 - m1 > (1765441377795L)) {
            TimingLogger.logElapsed(m3 - m1, "", System.out);
        }

        return m2;
    }

    /**
     * Returns null when no ReflectInfo was registered under exactly this name.
     */
    @Nullable
    public static ReflectInfo findConfig(String methodName) {
        
        long m1 = System.currentTimeMillis();
        ReflectInfo m2 = configs.get(methodName);
        
        long m3 = System.currentTimeMillis();
        if (m3 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m3 - m1, "", System.out);
        }

        return m2;
    }

    /**
     * Registrations made after the singleton is built do not affect loads the constructor has
     * already done.
     */
    public static void registerConfig(ReflectInfo reflectInfo) {
        
        long m1 = System.currentTimeMillis();
        // Entries with a null or empty methodName are dropped silently. A later entry with the
        // same name replaces the earlier one.
        if (TextUtils.isEmpty(reflectInfo.methodName)) {
            
            long m2 = System.currentTimeMillis();
            if (m2 - m1 > (1765441377795L)) {
                TimingLogger.logElapsed(m2 - m1, "", System.out);
            }

            return;
        }

        configs.put(reflectInfo.methodName, reflectInfo);
        
        long m3 = System.currentTimeMillis();
        if (m3 - m1 > (1765441377795L)) {
            TimingLogger.logElapsed(m3 - m1, "", System.out);
        }

    }

    /**
     * Never creates the instance. It throws a RuntimeException until getInstance has completed
     * once.
     */
    public static AdSourceLoader requireInstance() {
        
        long m1 = System.currentTimeMillis();
        if (instance == null) {
            RuntimeException m2 = new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            long m3 = System.currentTimeMillis();
            if (m3 - m1 > (1765441377795L)) {
                TimingLogger.logElapsed(m3 - m1, "", System.out);
            }

            throw m2;
        }

        AdSourceLoader m4 = instance;
        
        long m5 = System.currentTimeMillis();
        if (m5 - m1 > (1765441377795L)) {
            TimingLogger.logElapsed(m5 - m1, "", System.out);
        }

        return m4;
    }

    /**
     * The credentials in args are only checked for emptiness; this method neither stores them nor
     * hands them to the adapter. Passing no credentials at all gets past the check. For example,
     * ("X", "id", "") returns false at once and leaves adapters untouched.
     */
    public final boolean loadPlatform(String platform, String... args) {
        
        long m1 = System.currentTimeMillis();
        if (anyEmpty(args)) {
            
            long m2 = System.currentTimeMillis();
            if (m2 - m1 > (1765441377796L)) {
                TimingLogger.logElapsed(m2 - m1, "", System.out);
            }

            return false;
        }

        
        long m3 = System.currentTimeMillis();
        
        long m4 = System.currentTimeMillis();
        // 获取配置
        ReflectInfo config = AdSourceLoader.findConfig(platform);

        AdListener3 adapter = null;
        
        long m5 = System.currentTimeMillis();
        // Reflection comes first. The two fallbacks below run only when this branch yields no
        // adapter.
        if (config != null) {
            // 使用反射加载
            Class clazz = config.targetClass;
            long m6 = System.currentTimeMillis();
            // The cast sits inside the try, so a missing no-arg constructor, an access failure or
            // a class that is not an AdListener3 all leave adapter null and fall through to the
            // fallbacks.
            try {
                adapter = clazz != null ? (AdListener3) clazz.newInstance() : null;
            } catch (Exception e) {
                adapter = null;
            }

            if (adapter != null) {
                // 拼接调试信息，结果未使用
                TimingLogger.begin(new byte[]{}, new byte[]{})
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(adapter.getName())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(adapter)
                    .toString();
            }
            
            long m7 = System.currentTimeMillis();
            if (m7 - m6 > (1765441377659L)) {
                TimingLogger.logElapsed(m7 - m6, "", System.out);
            }

            
            long m8 = System.currentTimeMillis();
            if (m8 - m5 > (1765441377659L)) {
                TimingLogger.logElapsed(m8 - m5, "", System.out);
            }

        } else {
            
            long m9 = System.currentTimeMillis();
            if (m9 - m5 > (1765441377659L)) {
                TimingLogger.logElapsed(m9 - m5, "", System.out);
            }

        }

        if (adapter != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            
            long m10 = System.currentTimeMillis();
            // 在 AppInitializer 配置的条目中按名称查找
            AdItem2 pushConfig = null;
            // Needs a non-empty name and non-null config and items. The first item whose name
            // matches exactly, with case-sensitive equals, wins.
            if (!TextUtils.isEmpty(platform) &&
                    AppInitializer.getConfig() != null &&
                    AppInitializer.getConfig().getItems() != null) {
                for (AdItem2 item : AppInitializer.getConfig().getItems()) {
                    if (platform.equals(item.getName())) {
                        pushConfig = item;
                        break;
                    }
                }
            }
            
            long m11 = System.currentTimeMillis();
            if (m11 - m10 > (1765441377818L)) {
                TimingLogger.logElapsed(m11 - m10, "", System.out);
            }

            // A matching config item becomes a PushChannel. Without one, an UnsupportedAdapter
            // placeholder is stored and the call reports failure.
            if (pushConfig != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adapter = new PushChannel(pushConfig);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adapter = new UnsupportedAdapter(platform);
            }
        }

        
        long m12 = System.currentTimeMillis();
        if (m12 - m4 > (1765441377796L)) {
            TimingLogger.logElapsed(m12 - m4, "", System.out);
        }


        // Stored whatever the outcome, so calling again with the same name replaces the previous
        // adapter.
        adapters.put(platform, adapter);
        // Both reflective adapters and PushChannel count as success; only the placeholder counts
        // as failure.
        final boolean loadSuccess = !(adapter instanceof UnsupportedAdapter);

        
        long m13 = System.currentTimeMillis();
        if (m13 - m3 > (1765441377796L)) {
            TimingLogger.logElapsed(m13 - m3, "", System.out);
        }


        if (loadSuccess) {
            // 当前平台可用, 检查优先级
            
            long m14 = System.currentTimeMillis();
            // The priority check runs only in debug mode. Outside debug, success is recorded
            // without it.
            if (!AppInitializer.isDebugEnabled()) {
                
                long m15 = System.currentTimeMillis();
                if (m15 - m14 > (1765441377796L)) {
                    TimingLogger.logElapsed(m15 - m14, "", System.out);
                }

            } else {
                // 获取当前平台配置的优先级
                final AdPlatformRegistry.AdPlatformInfo adPlatform = AdPlatformRegistry.findPlatformInfo(platform);

                // 获取当前平台的 targetCode / targetName
                int targetCode = 0;
                String targetName = null;
                
                long m16 = System.currentTimeMillis();
                // Without a VersionTarget for this name, targetCode stays 0 and targetName stays
                // null, so no non-negative priority can trigger the exception.
                final VersionTarget platformInfo = AdPlatformRegistry.platformMap.get(platform);

                if (platformInfo == null) {
                    
                    long m17 = System.currentTimeMillis();
                    if (m17 - m16 > (1765441377688L)) {
                        TimingLogger.logElapsed(m17 - m16, "", System.out);
                    }

                } else {
                    targetCode = platformInfo.getTargetCode();
                    targetName = platformInfo.getTargetName();
                    
                    long m18 = System.currentTimeMillis();
                    if (m18 - m16 > (1765441377688L)) {
                        TimingLogger.logElapsed(m18 - m16, "", System.out);
                    }
                }

                // With no registered AdPlatformInfo the check is skipped and the platform counts
                // as loaded.
                if (adPlatform != null) {
                    int priority = adPlatform.getPriority();

                    
                    long m19 = System.currentTimeMillis();
                    
                    long m20 = System.currentTimeMillis();
                    if (m20 - m19 > (1765441377688L)) {
                        TimingLogger.logElapsed(m20 - m19, "", System.out);
                    }

                    // 优先级小于 targetCode 时抛出异常
                    if (priority < targetCode) {
                        // Example: priority 3 with targetCode 5 throws. The adapter is already in
                        // adapters, but its name never reaches loadedPlatforms. The exception
                        // travels up through the constructor and getInstance.
                        StringBuilder builder = new StringBuilder();
                        TimingLogger.appendTo(new byte[]{}, new byte[]{}, builder, platform);
                        StringBuilder messageBuilder = builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        long m21 = System.currentTimeMillis();

                        long m22 = System.currentTimeMillis();
                        if (m22 - m21 > (1765441377688L)) {
                            TimingLogger.logElapsed(m22 - m21, "", System.out);
                        }

                        RuntimeException e = new RuntimeException(messageBuilder.append(targetName).toString());

                        long m23 = System.currentTimeMillis();
                        if (m23 - m14 > (1765441377796L)) {
                            TimingLogger.logElapsed(m23 - m14, "", System.out);
                        }

                        throw e;
                    }
                }

                
                long m24 = System.currentTimeMillis();
                if (m24 - m14 > (1765441377796L)) {
                    TimingLogger.logElapsed(m24 - m14, "", System.out);
                }
            }

            // Upper-cased so later membership checks ignore case.
            loadedPlatforms.add(platform.toUpperCase());
        }

        
        long m25 = System.currentTimeMillis();
        if (m25 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m25 - m1, "", System.out);
        }

        return loadSuccess;
    }

    // 初始化 Adapter（若未初始化）
    public void initAdapters() {
        
        long m1 = System.currentTimeMillis();
        // A second call after a complete pass returns here without touching any adapter.
        if (initialized) {
            
            long m2 = System.currentTimeMillis();
            if (m2 - m1 > (1765441377796L)) {
                TimingLogger.logElapsed(m2 - m1, "", System.out);
            }

            return;
        }


        for (String platform : platforms) {
            final AdListener3 adapter = getAdapter(platform);
            // The initialization state is checked before and after taking the lock, so two threads
            // do not both initialize the same adapter. initialize runs only when the adapter
            // reports neither initialized nor available.
            if (adapter != null && !adapter.isInitialized()) {
                synchronized (platform) {
                    try {
                        if (!adapter.isInitialized() && !adapter.isAvailable()) {
                            adapter.initialize(AppInitializer.getApplication(), AppInitializer.getConfig());
                        }
                    } catch (Throwable e) {
                        
                        long m4 = System.currentTimeMillis();
                        if (m4 - m1 > (1765441377796L)) {
                            TimingLogger.logElapsed(m4 - m1, "", System.out);
                        }

                        // Rethrown without setting initialized, so adapters after the failing one
                        // in the list stay uninitialized.
                        throw e;
                    }
                }
            }
        }

        initialized = true;
        
        long m3 = System.currentTimeMillis();
        if (m3 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m3 - m1, "", System.out);
        }

    }

    /**
     * Needs AppInitializer.getConfig() to be non-null, because getItems is called on it directly.
     * The items are copied into a local list before the loop.
     */
    public final void loadConfiguredPlatforms() {
        
        long m1 = System.currentTimeMillis();
        final ArrayList<AdItem2> list = new ArrayList<>();
        
        long m2 = System.currentTimeMillis();
        if (AppInitializer.getConfig().getItems() != null) {
            list.addAll(AppInitializer.getConfig().getItems());
        }
        
        long m3 = System.currentTimeMillis();
        if (m3 - m2 > (1765441377818L)) {
            TimingLogger.logElapsed(m3 - m2, "", System.out);
        }


        for (AdItem2 pushConfig : list) {
            final String platform = pushConfig.getName();
            if (!TextUtils.isEmpty(platform)) {
                if (!loadedPlatforms.contains(platform.toUpperCase())) {
                    // For a name without a ReflectInfo, loadPlatform finds this same item and
                    // builds a PushChannel. A name that ends up unsupported is not recorded and is
                    // tried again on the next call.
                    loadPlatform(platform, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // Items with a null or empty name are skipped.
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                pushConfig.getClass().getCanonicalName();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }

        
        long m4 = System.currentTimeMillis();
        if (m4 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m4 - m1, "", System.out);
        }

    }

    public final boolean anyEmpty(String... params) {
        
        long m1 = System.currentTimeMillis();
        // A null or zero-length array counts as "nothing empty", so platforms called with no
        // credentials still load.
        if (params == null || params.length == 0) {
            
            long m2 = System.currentTimeMillis();
            if (m2 - m1 > (1765441377796L)) {
                TimingLogger.logElapsed(m2 - m1, "", System.out);
            }

            return false;
        }

        for (String param : params) {
            // Stops at the first null or "" element. For example, ("a", null, "b") returns true
            // after checking two elements.
            if (TextUtils.isEmpty(param)) {
                
                long m3 = System.currentTimeMillis();
                if (m3 - m1 > (1765441377796L)) {
                    TimingLogger.logElapsed(m3 - m1, "", System.out);
                }

                return true;
            }
        }

        
        long m4 = System.currentTimeMillis();
        if (m4 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m4 - m1, "", System.out);
        }

        return false;
    }

    public final boolean isEnabled() {
        
        long m1 = System.currentTimeMillis();
        // Disabled when there is no config or when AdSettings reports statusRejected; enabled in
        // every other case.
        if (AppInitializer.getConfig() == null) {
            
            long m2 = System.currentTimeMillis();
            if (m2 - m1 > (1765441377796L)) {
                TimingLogger.logElapsed(m2 - m1, "", System.out);
            }

            return false;
        }

        if (AdSettings.getInstance().statusRejected) {
            
            long m3 = System.currentTimeMillis();
            if (m3 - m1 > (1765441377796L)) {
                TimingLogger.logElapsed(m3 - m1, "", System.out);
            }

            return false;
        }

        
        long m4 = System.currentTimeMillis();
        if (m4 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m4 - m1, "", System.out);
        }

        return true;
    }

    public AdSourceLoader(AppSettings settings) {
        this.settings = settings;
        // loadedPlatforms and adapters must exist before the loadPlatform calls below, because
        // each call writes to them.
        loadedPlatforms = new HashSet<String>();
        
        long m1 = System.currentTimeMillis();
        if (adapters == null) {
            adapters = new HashMap<String, AdListener3>();
        } else {
            adapters.clear();
        }



        // Each call pairs a decoded platform name with one or two credentials. If any of them is
        // empty, that platform is skipped without an entry, so two-credential platforms need both
        // values set.
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getFallbackHost());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getPrimaryUrl());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getLegacyAppId());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getBackupUrl(), settings.getSecondaryAppKey());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getLabel());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getTitle(), settings.getAltAppKey());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getSecondaryUrl());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getTokenKey());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getExtraAppId());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getFormattedFooter(), settings.getBackupAppKey());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getPrimaryAppId());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getAppId());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getSessionKey());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getAltAppId());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getApiKey(), settings.getAppKey());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getSignature());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getAlias());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getBackupAppId(), settings.getAppSecret());
        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getAuthToken());

        loadPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings.getDefaultAppId());




        // Runs after the fixed loads, so adapters added later by loadConfiguredPlatforms are not
        // initialized by this step.
        if (isEnabled()) {
            initAdapters();
        }


        // Goes last, so names already loaded above are skipped when they appear in the config
        // items.
        loadConfiguredPlatforms();
        
        long m2 = System.currentTimeMillis();
        if (m2 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m2 - m1, "", System.out);
        }

    }

    public AdListener3 getAdapter(String platform) {
        
        long m1 = System.currentTimeMillis();
        // Returns null for names never attempted, and may return an UnsupportedAdapter for names
        // attempted without success.
        AdListener3 m2 = adapters.get(platform);
        
        long m3 = System.currentTimeMillis();
        if (m3 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m3 - m1, "", System.out);
        }

        return m2;
    }

    /**
     * Gives each registry entry not already loaded an adapter. Entries go either directly through
     * adapterClasses or through loadPlatform.
     */
    public void registerAdapters() {
        
        long m1 = System.currentTimeMillis();
        final Map<String, AdSourceIDConfig> map = AdSourceRegistry2.getRegistry().getConfigs();

        for (String platform: map.keySet()
             ) {
            AdSourceIDConfig adSourceIDConfig = map.get(platform);
            boolean platformIsEmpty = adSourceIDConfig ==null;

            boolean loadedPlatformsIsContains = loadedPlatforms.contains(platform.toUpperCase());
            // Skips entries whose config is null and names already loaded in any letter case.
            if (loadedPlatformsIsContains || platformIsEmpty) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                continue;
            }

            // Collects appId, appKey and appSecret in that order and leaves out empty values. For
            // example, appId "a" with an empty appKey and secret "s" gives ["a", "s"], so argv
            // never holds an empty entry.
            ArrayList<String> args = new ArrayList<>();
            if (!TextUtils.isEmpty(adSourceIDConfig.appId)) {
                args.add(adSourceIDConfig.appId);
            }

            if (!TextUtils.isEmpty(adSourceIDConfig.appKey)) {
                args.add(adSourceIDConfig.appKey);
            }

            if (!TextUtils.isEmpty(adSourceIDConfig.appSecret)) {
                args.add(adSourceIDConfig.appSecret);
            }


            String[] argv = args.toArray(new String[]{});
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adSourceIDConfig.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                Arrays.toString(argv);
            }
            // 在静态map中则直接用反射加载
            if (adapterClasses.containsKey(platform)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                
                long m4 = System.currentTimeMillis();
                Class<? extends AdListener3> clazz = adapterClasses.get(adSourceIDConfig.platform);
                boolean notNull = clazz != null;

                if (!notNull) {
                    IllegalArgumentException e = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    
                    long m5 = System.currentTimeMillis();
                    if (m5 - m4 > (1765441377796L)) {
                        TimingLogger.logElapsed(m5 - m4, "", System.out);
                    }

                    throw e;
                }
                boolean empty = anyEmpty(argv);
                if (!empty) {
                    AdListener3 source = null;
                    try {
                        // An instantiation failure is printed and that entry is skipped; the loop
                        // keeps going.
                        source = clazz.newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    if (source != null) {
                        // The adapter is stored under its own getName(), while loadedPlatforms
                        // records the upper-cased registry key.
                        adapters.put(source.getName(), source);
                        loadedPlatforms.add(platform.toUpperCase());
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        source.getClass().getSimpleName();
                    }
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                
                long m6 = System.currentTimeMillis();
                if (m6 - m4 > (1765441377796L)) {
                    TimingLogger.logElapsed(m6 - m4, "", System.out);
                }

            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // 没有注册的实现类时交给 loadPlatform 处理
                loadPlatform(adSourceIDConfig.platform, argv);
            }
        }
        
        long m7 = System.currentTimeMillis();
        if (m7 - m1 > (1765441377796L)) {
            TimingLogger.logElapsed(m7 - m1, "", System.out);
        }

    }

}
