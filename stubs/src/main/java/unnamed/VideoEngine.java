package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.view.Surface;

import com.bytedance.sdk.pai.core.vod.player.TTListenerWrapper;
import com.bytedance.sdk.pai.proguard.av.RenderSurfaceHolder;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the video engine (the copy names it VideoEngine): the fields and calls its callers use. Plain: it keeps
 * what it is given (urls, surface, options, listener) and plays nothing, so no playback callback ever arrives.
 */
public class VideoEngine {
    public static boolean enabled;
    public static boolean dnsFirstEnabled;
    static final Map<String, Object> commonParams = new HashMap<>();
    static final Map<Integer, String> stringOptions = new HashMap<>();

    public final Context context;
    public final Map<Integer, Integer> intOptions = new HashMap<>();
    public int configState;
    public int playerType;
    public boolean softDecode;
    public Resolution resolution;
    public Resolution targetResolution;
    public Object pendingInfo;
    public String videoId;
    public String playUrl;
    public String[] urls;
    public String cacheKey;
    public String extraInfo;
    public String sceneName;
    public boolean preload;
    public CustomPlayerFactory customizedPlayerFactory;
    public final UrlSelector urlSelector = new UrlSelector();
    public final AbrController abrController = new AbrController();
    public final Remote remote = new Remote();
    public final EventControl control = new EventControl();
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public BufferMonitor bufferMonitor;
    public TTListenerWrapper listener;
    public TTListenerWrapper callbackListener;
    public TTListenerWrapper listenerWrapper;
    public SeekCompletionListener seekCompletionListener;
    public MediaPlayerControl playerControl;
    public PlayerCore playerCore;
    public RenderSurfaceHolder renderHolder;
    public Object renderTarget;
    public Object mediaSource;
    public Surface surface;
    public FileDescriptor fileDescriptor;
    public long dataOffset;
    public long dataLength;
    public DurationHolder durationHolder;
    public AdResponse lastError;
    public SubtitleInfo subtitleInfo;
    public String subtitleUrl;
    public int subtitleCount;
    public int subtitleTrack;
    public VideoResolution currentResolution = VideoResolution.Undefine;
    public VideoResolution previousResolution = VideoResolution.Undefine;
    public int state;
    public int playbackState;
    public int playState;
    public int lastPosition;
    public boolean hasLastPosition;
    public boolean positionAllowed;
    public boolean positionBlocked;
    public long bufferedPosition;
    public int videoHeight;
    public int duration;
    public int startTime;
    public boolean muted;
    public boolean looping;
    public boolean prepared;
    public boolean completed;
    public boolean finished;
    public boolean pendingStart;
    public boolean pendingSeek;
    public boolean stopRequested;
    public boolean bufferFinished;
    public boolean bufferStarted;
    public boolean bufferFlag;
    public boolean audioRenderStarted;
    public boolean retrying;
    public boolean renderReady;
    public boolean textureRendered;
    public boolean seekPending;
    public boolean useBuffering;
    public boolean asyncPrepared;
    public boolean autoPlay = true;
    public boolean playWhenReady = true;
    public boolean srEnabled;
    public boolean pendingSizeReport = true;
    public boolean switching;
    public boolean rendering;
    public int srLevel;
    public int renderState;
    public int bufferPercent;
    public int bufferIndex = -1;
    public int infoValue;
    public int playCount;
    public int completionCount;
    public int retryCount;
    public long seekTarget;
    public long seekLimit;
    public long bufferStartTime;
    public FloatSetting settings;
    public final Map<String, String> mediaUrls = new HashMap<>();
    public java.util.Set<String> cacheKeys;
    public java.util.Set<String> preloadKeys;
    public long cacheHitBytes;
    public PlayListener playListener;

    public VideoEngine(Context context, int type) {
        this.context = context;
        this.playerType = type;
    }

    public static void setCommonParams(Context context, Map<String, Object> params) {
        commonParams.putAll(params);
    }

    public static void setStringOption(int key, String value) {
        stringOptions.put(key, value);
    }

    public static void initCache(Context context) {
    }

    public static void updateRenderPosition(VideoEngine engine, int position) {
        engine.lastPosition = position;
        engine.hasLastPosition = true;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public String getUrl(Resolution resolution) {
        return urls != null && urls.length > 0 ? urls[0] : null;
    }

    public void switchResolution(Resolution resolution, Object listener) {
        this.targetResolution = resolution;
    }

    public void applyResolution(VideoResolution resolution) {
        this.currentResolution = resolution;
    }

    public int resolutionToBitrate(VideoResolution resolution) {
        return 0;
    }

    public void setUrls(String[] urls, String cacheKey, String extraInfo) {
        this.urls = urls;
        this.playUrl = urls.length > 0 ? urls[0] : null;
        this.cacheKey = cacheKey;
    }

    public void setVideoModel(MediaSourceImpl source) {
        this.mediaSource = source;
    }

    public void resetDataSource() {
        urls = null;
        playUrl = null;
        mediaSource = null;
        fileDescriptor = null;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setSettings(FloatSetting settings) {
        this.settings = settings;
    }

    public void setMutedInternal(boolean muted) {
        this.muted = muted;
    }

    public void play() {
    }

    public void pauseInternal() {
    }

    public void seekToInternal(int position, boolean accurate) {
        lastPosition = position;
        if (seekCompletionListener != null) {
            seekCompletionListener.onCompletion(false);
        }
    }

    public int queryCurrentPosition() {
        return lastPosition;
    }

    public void release() {
        listener = null;
        callbackListener = null;
        listenerWrapper = null;
    }

    public void dispatchEvent(int what, long value) {
    }

    public void notifyState(int state, int code) {
    }

    public void setPlayState(int state) {
        this.playState = state;
    }

    public void resetState() {
    }

    public void setSwitching(boolean switching) {
        this.switching = switching;
    }

    public void setRendering(boolean rendering) {
        this.rendering = rendering;
    }

    public void startRender() {
        rendering = true;
    }

    public void startPlayback(String reason) {
    }

    public boolean isAsyncPrepared() {
        return asyncPrepared;
    }

    public void reportError(AdResponse error) {
    }

    /** A listener handle that refers back to its engine. */
    public static class Handle {
        public final WeakReference<VideoEngine> instance;

        public Handle(VideoEngine engine) {
            instance = new WeakReference<>(engine);
        }
    }

    public static class BufferingHandle extends Handle implements PlayerCore.BufferingUpdateListener {
        public BufferingHandle(VideoEngine engine) { super(engine); }
    }

    public static class CompletionHandle extends Handle implements PlayerCore.CompletionListener {
        public CompletionHandle(VideoEngine engine) { super(engine); }
    }

    public static class ErrorHandle extends Handle implements PlayerCore.ErrorListener {
        public ErrorHandle(VideoEngine engine) { super(engine); }
    }

    public static class InfoHandle extends Handle implements PlayerCore.InfoListener {
        public InfoHandle(VideoEngine engine) { super(engine); }
    }

    public static class PreparedHandle extends Handle implements PlayerCore.PreparedListener {
        public PreparedHandle(VideoEngine engine) { super(engine); }
    }

    public static class SeekHandle extends Handle implements PlayerCore.SeekCompleteListener {
        public SeekHandle(VideoEngine engine) { super(engine); }
    }

    public static class VideoSizeHandle extends Handle implements PlayerCore.VideoSizeChangedListener {
        public VideoSizeHandle(VideoEngine engine) { super(engine); }
    }

    public static class UrlSelector {
        public String mainUrl;
        public String backupUrl;

        public void setUrls(String mainUrl, String backupUrl) {
            this.mainUrl = mainUrl;
            this.backupUrl = backupUrl;
        }
    }

    public static class AbrController {
        public boolean isEnabled(boolean strict) {
            return false;
        }

        public void setResolution(int reason, int from, int to, Resolution resolution, Object listener) {
        }
    }

    /** The out-of-process player; never connected in this stand-in. */
    public static class Remote {
        public final Parcel reply = Parcel.obtain();

        public boolean check(boolean needReply) {
            return false;
        }

        public boolean query(int what, long arg) {
            return false;
        }

        public void sendCommand(int what) {
        }

        public void sendIntCommand(int what, int value) {
        }

        public void sendObjectCommand(int what, int arg1, int arg2, Object value) {
        }

        public void sendStringCommand(int what, int arg1, int arg2, String value, String value2) {
        }
    }

    /** The engine's playback event log. */
    public static class EventControl {
        public void flush() {}
        public void onBufferEnd(int code) {}
        public void onBufferRecover() {}
        public void onLoop() {}
        public void onPrepared() {}
        public void onSeekComplete(int position) {}
        public void onSeekFinish() {}
        public void resetPosition() {}
        public void setBufferTime(long time) {}
        public void setDuration(int duration) {}
        public void setIntOption(int key, int value) {}
        public void setLongOption(int key, long value) {}
        public void setPosition(long position) {}
        public void setState(int state) {}
        public void setSwitchEnabled(boolean enabled) {}
        public void setTarget(Object target) {}
        public void setVideoHeight(int height) {}
        public void setVideoWidth(int width) {}
        public void switchResolution(int bitrate, int previousBitrate) {}
        public void updateRenderPosition(int position) {}
    }

    public static class EventDispatcher {
        public boolean isEnabled() {
            return false;
        }

        public void sendEvent(int what, int arg1, int arg2, Object value) {
        }
    }

    public static class BufferMonitor {
        private long startedAt;
        private long elapsed;

        public void start() {
            startedAt = android.os.SystemClock.elapsedRealtime();
        }

        public void stop() {
            if (startedAt > 0) {
                elapsed += android.os.SystemClock.elapsedRealtime() - startedAt;
                startedAt = 0;
            }
        }

        public long getElapsed() {
            return elapsed;
        }
    }

    /** Hears how much of the playing media the media cache holds. */
    public interface PlayListener {
        void onAudioCached(long size);

        void onVideoCached(long size);

        void onCacheBytes(long bytes);
    }

    /** Makes the player the engine plays through (a PlayerBase for its PlayerCore). */
    public interface CustomPlayerFactory {
        PlayerBase create(Context context, PlayerCore owner);
    }

    public static class SubtitleInfo {
        public String url;
    }
}
