/*
 * Sets up a video engine for short-form playback. Loading the class registers a provider that
 * supplies the app context, app id and app name to an SDK info registry. init() sets the engine's
 * common parameters, upload callback, cache directories and event listener, guarded by a static
 * flag. createPlayerConfig() runs init() and then builds a VideoEngine with a fixed resolution,
 * integer options and a VodPlayerFactory. convertVideoModel wraps a VideoM's original URL as a
 * URL-typed media source.
 */
package com.bytedance.sdk.pai.core.vod;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.pai.core.PaiConfig;
import com.bytedance.sdk.pai.core.vod.player.VodPlayerFactory;
import com.bytedance.sdk.pai.model.VideoM;
import com.bytedance.sdk.pai.proguard.sdkinfo.SdkInfoRegistry;
import com.bytedance.sdk.pai.utils.AppInfo;
import com.bytedance.sdk.pai.utils.AppUtils;
import com.bytedance.sdk.pai.utils.CacheUtils;
import com.bytedance.sdk.pai.utils.Logger;
import com.bytedance.vcloud.preload.MediaLoadManager;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.DebugLog;
import unnamed.EventCallback;
import unnamed.VodEventReporter;
import unnamed.LogConfig;
import unnamed.MediaSourceImpl;
import unnamed.Resolution;
import unnamed.SdkFlags;
import unnamed.TimingLogger;
import unnamed.UploadCallback;
import unnamed.VideoEngine;
import unnamed.VideoSource;
import unnamed.VodSdk;

public class DJXVodManager {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile DJXVodManager instance;
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static DJXVodManager getInstance() {
        // Double-checked locking: the second check inside the lock stops a thread that waited on
        // the lock from creating a second instance.
        if (instance == null) {
            synchronized (DJXVodManager.class) {
                if (instance == null) {
                    instance = new DJXVodManager();
                }
            }
        }
        return instance;
    }

    // Registers the SDK info provider as soon as the class is loaded
    static {
        initSdkInfo();
    }

    /**
     * Each provider method reads its value when it is called, so a change to PaiConfig.appId made
     * after registration is still seen by getAppId.
     */
    public static void initSdkInfo() {
        SdkInfoRegistry.register(new SdkInfoRegistry.SdkInfoProvider() {
            @Override
            public Context getContext() {
                return AppUtils.getContext();
            }

            @Override
            public String getAppId() {
                String aid = PaiConfig.appId;
                try {
                    // The parsed value is thrown away, because this call only validates the id.
                    // For example, "12a" raises an IllegalArgumentException whose message contains
                    // the id, while "-5" passes.
                    Long.parseLong(aid);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(
                            TimingLogger.format("DJXVodManager: AppId parsing failed, AppId = ", aid, "\n"));
                }
                return aid;
            }

            @Override
            public String getAppName() {
                return AppInfo.getAppName();
            }

            @Override
            public String getRegion() {
                return "china";
            }

            @Override
            public String getToken() {
                return "";
            }

            @Override
            public String getDeviceId() {
                return "";
            }
        });
    }

    public static VideoEngine createPlayerConfig() {
        // Runs init() before the engine is constructed, so common parameters and cache settings
        // are already applied.
        DJXVodManager.getInstance().init();
        // config VideoEngine:
        Context context = AppUtils.getContext();
        VideoEngine engine = new VideoEngine(context, 0);
        // This is a constant, so the null check always passes and no Auto path runs. If
        // configState is 0, option 494 is set to 0.
        Resolution defResolution = Resolution.SuperHigh;
        DebugLog.logDebug("TTVideoEngine", "configResolution " + defResolution);
        if (defResolution != null) {
            if (engine.configState == 0) {
                engine.setIntOption(494, (defResolution == Resolution.Auto) ? 1 : 0);
            }
            if (defResolution != Resolution.Auto) {
                int playerType = engine.playerType;
                // For player types 0 and 1, or with soft decoding, the resolution fields are
                // written directly and pendingInfo is cleared. The URL selector is filled only
                // when the engine has neither a videoId nor a playUrl.
                if (playerType == 0 || playerType == 1 || engine.softDecode) {
                    engine.resolution = defResolution;
                    engine.targetResolution = defResolution;
                    engine.pendingInfo = null;
                    if (TextUtils.isEmpty(engine.videoId) && TextUtils.isEmpty(engine.playUrl)) {
                        engine.urlSelector.setUrls(engine.getUrl(defResolution), engine.getUrl(defResolution));
                    }
                } else if (playerType == 3) {
                    if (engine.abrController.isEnabled(false)) {
                        engine.abrController.setResolution(8, 0, 0, defResolution, null);
                    } else {
                        engine.switchResolution(defResolution, null);
                    }
                }
            }
        }
        engine.setIntOption(4, 2);
        engine.setIntOption(7, 1);
        engine.setIntOption(216, 1);
        engine.setIntOption(204, 1);
        engine.setPreload(true);
        engine.setIntOption(160, 1);
        engine.setIntOption(21, 1);
// Set custom player:
        engine.customizedPlayerFactory = new VodPlayerFactory();
        engine.sceneName = "djx_shortplay";
        return engine;
    }

    public void init() {
        // The flag is set at the end even if either try block below logged an error, so later
        // calls skip a setup that failed.
        if (initialized.get()) {
            return;
        }
        boolean debug = PaiConfig.debugMode;
        if (debug) {
            // Each clear-then-set pair leaves the bit set, so the net effect is that bits 2 and 4
            // are turned on. For example, flags 1 becomes 7.
            int flags = DebugLog.flags;
            flags &= ~2;
            flags |= 2;
            flags &= ~4;
            flags |= 4;
            DebugLog.flags = flags;
            LogConfig.level = 1;
            MediaLoadManager loadManager = VodSdk.settings.holder.loadManager;
            if (loadManager != null) {
                loadManager.朞貉哳秌莬棑(0, 1);
            }
        }
        try {
            HashMap<String, Object> common = new HashMap<>();
            // Integer.valueOf accepts only int-range ids. An id such as 3000000000 passes
            // getAppId's long check but throws here. The catch block then logs it, and the
            // uploader is never installed.
            common.put("appid", Integer.valueOf(PaiConfig.appId));
            common.put("appname", AppInfo.getAppName());
            common.put("appchannel", "default_channel");
            common.put("appversion", AppInfo.getAppVersion());
            VideoEngine.setCommonParams(AppUtils.getContext(), common);

            // set upload callback
            UploadCallback uploadStub = new UploadCallback() {
                @Override
                public void onUplaod(String name, JSONObject json) {
                }
            };
            boolean enabled = VideoEngine.enabled;

            // The same no-op callback instance is installed in all three places.
            SdkFlags.uploader = uploadStub;
            VodSdk.settings.holder.uploadCallback = uploadStub;

            VodEventReporter.instance.setUploader(uploadStub);
        } catch (Throwable t) {
            Logger.e("DJXVodManager", "DJXVod init error1: ", t);
        }

        try {
            // These steps run in order. A throw in any of them skips the rest, including
            // initCache.
            VideoEngine.setStringOption(0, CacheUtils.getVideoCacheDir(AppUtils.getContext()).getAbsolutePath());
            VideoEngine.setStringOption(111, CacheUtils.getPreloadCacheDir(AppUtils.getContext()).getAbsolutePath());
            // The value is 200 * 1024 * 1024 = 209,715,200, and the two options below each get
            // 151,000.
            VodSdk.settings.holder.setOption(1, 200 * 1024 * 1024);

            VodSdk.settings.holder.setOption(3, 151 * 1000);
            VodSdk.settings.holder.setOption(2, 151 * 1000);

            VideoEngine.initCache(AppUtils.getContext());
        } catch (Throwable t) {
            Logger.e("DJXVodManager", "DJXVod init error2", t);
        }

        // onEvent calls popAllEvents on the reporter each time it fires, and onEventV2 ignores its
        // argument.
        VodEventReporter.instance.setListener(new EventCallback() {
            @Override
            public void onEvent() {
                VodEventReporter.instance.popAllEvents();
            }

            @Override
            public void onEventV2(String s) {

            }
        });
        initialized.set(true);
        Logger.i("DJXVodManager", "DJXVod init success");
    }

    public static MediaSourceImpl convertVideoModel(VideoM videoModel) {
        // Any Throwable is logged and turns into a null result. This includes a
        // NullPointerException when videoModel is null, so callers must check for null.
        try {
            VideoSource source = new VideoSource();
            source.setUrl(videoModel.getOriginal());
            MediaSourceImpl mediaSource = new MediaSourceImpl();
            mediaSource.source = source;
            mediaSource.setSourceType(mediaSource.TYPE_URL);
            return mediaSource;
        } catch (Throwable t) {
            Logger.w("DJXVodManager", "convert2VM error: ", t);
            return null;
        }
    }
}
