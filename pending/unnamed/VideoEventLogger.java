/*
 * Collects playback telemetry for one player and turns it into report maps. Listener callbacks
 * store values either on the logger, where they stay until sendEvent or reset() clears them, or on
 * the current VideoEvent, which startEvent creates for each play and every sendEvent call
 * replaces. sendEvent merges into that event the logger's fields, the media info from setMediaInfo
 * and values read from the player. It then queues a TickTask through TaskExecutor and resets the
 * per-report counters. TickTask flattens the event into a key map and JSON and hands it to
 * EventCenter, posting through a handler bound to the main looper. A report is built only while
 * sendEventEnabled is non-zero and after markTimestamp(64) has run since the previous report, and
 * the static coldStart is shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Each instance serves one player through the PlayEventListener callbacks. The fields declared
 * here outlive any single VideoEvent. sendEvent copies them into the current event and afterwards
 * resets only some of them, and reset() clears another, overlapping set, so a field missing from
 * both keeps its value across plays. Values the callbacks write straight into event are lost
 * whenever startEvent or sendEvent replaces it.
 */
public class VideoEventLogger implements PlayEventListener {

    /**
     * Log tag for the verbose and error lines sendEvent writes through DebugLog.
     */
    private static final String TAG = "VideoEventLogger";

    /**
     * Static, so every logger in the process shares it. Only sendEvent writes it, setting it to 0
     * right after copying it into a report.
     */
    public static int coldStart = 1;
    /**
     * Built by setMediaInfo with the keys duration, size, codec, vtype and dynamic_type. reset()
     * sets it to null, and sendEvent then leaves the media fields of the event untouched.
     */
    public Map mediaInfo;
    public Map playItemInfo;
    /**
     * The last source given to setMediaInfo. reset() does not clear it, so after a reset sendEvent
     * can still read its URL keys when the event has an error type recorded.
     */
    public MediaSource mediaSource;
    /**
     * Set by setInitialHost. Like initialIp, initialUrl and initAudioUrl, it is null until set and
     * again after reset().
     */
    public String initialHost;
    /**
     * The caller's map is kept by reference and becomes the event's preload map at send time.
     */
    public Map preloadInfo;
    /**
     * Passed to every VideoEvent this logger creates, in startEvent and at the end of sendEvent.
     * setDebug also updates the current event.
     */
    public boolean debugEnabled;
    public String initAudioUrl;
    /**
     * Holds one of the fixed strings from setUrlKind, or null before a known kind arrives and
     * after reset(). getStringOption(47) returns it, and sendEvent reports it as sourceType.
     */
    public String urlKind;
    public int asyncInit;
    public String initialUrl;
    public String initialIp;
    /**
     * Written by setUrlKind. sendEvent copies it over the vid that startEvent put on the event, so
     * the reported v is this value.
     */
    public String videoId = "";
    /**
     * Set by recordSwitch and setResolutions, and cleared by reset().
     */
    public String lastResolution = "";
    /**
     * The key sendEvent uses to look up size and codec in mediaInfo. recordSwitch stores the
     * switch's from value here, setResolutions stores its first argument, and reset() leaves it
     * alone. Example: a size map that holds an entry only under another key makes the report carry
     * size -1.
     */
    public String defaultResolution = "";
    public String initialResolution = "";
    public String initialQuality = "";
    public String proxyUrl = "";
    /**
     * Filled by appendLog, including sendEvent's call with the player's log. It is emptied after
     * each send, which reports it as ex.log when non-empty.
     */
    public String logText = "";
    /**
     * May differ from hwUser after a send, because sendEvent overrides it from the video codec
     * name id and does not restore it.
     */
    public int hw = 0;
    public int hwUser = 0;
    public int audioHwUser = 0;
    public int cacheFile = 0;
    public String cacheDir = "";
    public String filePath = "";
    public String fileKey = "";
    public int startPlayAutomatically = 0;
    public int decoderType = 0;
    public int usePreload = 0;
    public int loopCount = 0;
    public boolean looping = false;
    public String tag = "";
    public String subtag = "";
    public Map playParam = null;
    /**
     * Defaults to -1, and neither reset() nor sendEvent resets it, so the last type set is
     * reported for every later play.
     */
    public int p2pCdnType = -1;
    public int customP2pCdnType = -1;
    public String p2pUrl = "";
    public String p2pSdkVersion = "";
    /**
     * Set by setVideoDuration and zeroed by reset(). Only a positive value replaces the duration
     * derived from mediaInfo.
     */
    public int videoDuration = 0;
    public int startTime = 0;
    public int width = 0;
    public int height = 0;
    public int reuseSocket = 0;
    public int disableAccurateStart = 0;
    /**
     * Wall-clock time of the first onSurfaceSet since the last report; 0 means none yet.
     */
    public long surfaceSetTime = 0L;
    public String surfaceCode = null;
    /**
     * Stays -1 until setNetworkTryCount is called, and neither reset() nor sendEvent changes it
     * back.
     */
    public int networkTryCount = -1;
    /**
     * Wall-clock start of the open type 1 buffering, or 0 when there is none. onBufferingEnd
     * clears it only when it adds the stretch.
     */
    public long bufferStartTime = 0L;
    public int asyncCodecId = -1;
    public int enableBash = 0;
    public int enableMdl = -1;
    /**
     * Incremented by every startEvent and zeroed by setUrlKind. reset() and sendEvent leave it
     * alone.
     */
    public int playCount = 0;
    public int decoderBufferCount = 0;
    public long decoderBufferAccuTime = 0L;
    public int bufferCount = 0;
    public int errorRetryCount = 0;
    public long pauseAccuTime = 0L;
    public long bufferAccuTime = 0L;
    public int switchResolutionCount = 0;
    public int seekCount = 0;
    /**
     * elapsedRealtime at which the current load state began, or 0 when no load is open.
     */
    public long loadingStartTime = 0L;
    /**
     * Milliseconds spent in completed manual seeks since the last report, kept as an int.
     */
    public int seekAccuTime = 0;
    /**
     * Between onSeekStart and onSeekComplete this holds an elapsedRealtime reading. 0 means no
     * manual seek is being timed.
     */
    public long seekStartTime = 0L;
    /**
     * Running totals from accumulateDownloadStats, added to the player's current counts at send
     * time. clearLists zeroes both.
     */
    public int accumulatedVps = 0;
    public int accumulatedVds = 0;
    public int drmType = 0;
    public String drmTokenUrl = "";
    public String extraInfo = "";
    public int superRes = 0;
    public int mediaCodecRender = -1;
    public int tr = 0;
    public int cp = 0;
    /**
     * Reports are built only while this is non-zero. It defaults to 1, setSendEventEnabled changes
     * it, and nothing resets it.
     */
    public int sendEventEnabled = 1;
    public long bitRate = 0L;
    public int frangeSize = 0;
    public int netSpeedLevel = -1;
    public int videoModelVersion = -1;
    /**
     * These four timestamps use Integer.MIN_VALUE to mean unset. markTimestamp fills the first
     * three and startEvent fills psTime. They are copied into each report and set back to
     * Integer.MIN_VALUE after every send.
     */
    public long prepareBeforePlayTime = -2147483648L;
    public long setDataSourceTime = -2147483648L;
    public long ptNew = -2147483648L;
    public long psTime = -2147483648L;
    public int radioMode = 0;
    public boolean videoDisabled = false;
    public boolean audioDisabled = false;
    public int isReplay = 0;
    public int enableNnsr = 0;
    public int atR = 0;
    public int atRs = 0;
    /**
     * Integer.MIN_VALUE until setIntOption(24) supplies a value, and never reset.
     */
    public int bufferTimeout = Integer.MIN_VALUE;
    /**
     * Every query to the player goes through a cast to PlayerClient.PlayerExtra, so the object
     * given here must be one. sendEvent asks it for versions, download stats, codec ids and
     * fallback timings.
     */
    public PlayerConfig player;
    /**
     * The VideoEvent being filled. startEvent replaces it, and so does the end of every sendEvent.
     * Several methods use it without a null check, so it must be set when they run.
     */
    public VideoEvent event;
    /**
     * Maps from addFetchRetry, each with apiver added. Only the first three reach a report.
     */
    public ArrayList fetchRetries;
    /**
     * Holds ApiRequest objects rather than maps. sendEvent calls toMap on the first three when it
     * builds ex.
     */
    public ArrayList localDnsList;
    /**
     * Error maps from onError and recordApiError, in the order they arrive.
     */
    public ArrayList errorList;
    /**
     * setUrls replaces this with the caller's list, and reset() clears it. Its size gates
     * errorRetryCount and the buffering counts, which grow only while it holds at most one URL.
     */
    public ArrayList urls;
    /**
     * Holds one entry per key: localdns, player, api, cdn and httpdns. The latest call replaces
     * each entry. sendEvent reports a copy as merror.
     */
    public Map requestMap;
    /**
     * True after construction, startEvent, reset() and each report that is built, until
     * onFirstFrame. While it is true, the stop, release and error paths may record leaveTime
     * instead of endTime.
     */
    public boolean beforeFirstFrame;
    /**
     * Handed to every TickTask, which reads the device volume through it.
     */
    public Context context;

    /**
     * Every collection starts empty here and is afterwards only cleared, except urls, which
     * setUrls replaces.
     */
    public VideoEventLogger(Context context, PlayerConfig player) {
        this.player = player;
        // debugEnabled is still false here; setDebug later updates both the field and the current
        // event.
        this.event = new VideoEvent(this.debugEnabled);
        this.fetchRetries = new ArrayList<>();
        this.localDnsList = new ArrayList<>();
        this.errorList = new ArrayList<>();
        this.urls = new ArrayList<>();
        this.requestMap = new HashMap<>();
        this.beforeFirstFrame = true;
        this.context = context;
    }

    /**
     * Returns the string form of the ex map from the last report that was actually built, or the
     * empty string before any.
     */
    @Override
    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public String getStringOption(int keyId) {
        // Any other key returns the empty string.
        String ret = "";
        // Only key 47 is answered. It returns urlKind, which is null after reset() and before
        // setUrlKind receives a known kind.
        if (keyId == 47) {
            try {
                ret = urlKind;
            } catch (Throwable throwable) {
                DebugLog.printStack(throwable);
            }
        }
        return ret;
    }

    /**
     * Clears the per-video fields so the logger can serve another video. It does not replace
     * event. It leaves alone the timestamps such as ptNew, which are reset only after a send. It
     * also keeps defaultResolution, proxyUrl, mediaSource, width, height, loopCount, looping,
     * playCount and the p2p fields as they are.
     */
    @Override
    public void reset() {
        videoId = "";
        beforeFirstFrame = true;
        fetchRetries.clear();
        localDnsList.clear();
        errorList.clear();
        urls.clear();
        lastResolution = "";
        mediaInfo = null;
        requestMap.clear();
        preloadInfo = null;
        playItemInfo = null;
        initialUrl = null;
        initAudioUrl = null;
        initialHost = null;
        initialIp = null;
        // These become null rather than "", and sendEvent skips null values instead of copying
        // them.
        initialResolution = null;
        initialQuality = null;
        logText = "";
        hw = 0;
        hwUser = 0;
        audioHwUser = 0;
        cacheFile = 0;
        cacheDir = "";
        filePath = "";
        fileKey = "";
        decoderType = 0;
        usePreload = 0;
        tag = "";
        subtag = "";
        playParam = null;
        videoDuration = 0;
        startTime = 0;
        urlKind = null;
        bufferCount = 0;
        decoderBufferCount = 0;
        errorRetryCount = 0;
        pauseAccuTime = 0L;
        bufferAccuTime = 0L;
        decoderBufferAccuTime = 0L;
        seekCount = 0;
        switchResolutionCount = 0;
        accumulatedVds = 0;
        accumulatedVps = 0;
        radioMode = 0;
        enableNnsr = 0;
        audioDisabled = false;
        videoDisabled = false;
    }

    /**
     * Stores an int option on the logger. radioMode, the two disabled flags, isReplay, atR and
     * atRs are reset after each report. bufferTimeout, frangeSize, netSpeedLevel and
     * videoModelVersion are never reset.
     */
    @Override
    public void setIntOption(int key, int value) {
        // Unknown keys are ignored.
        switch (key) {
            case 16:
                audioHwUser = value;
                break;
            case 24:
                bufferTimeout = value;
                break;
            case 62:
                videoModelVersion = value;
                break;
            case 59:
                frangeSize = value;
                break;
            case 60:
                netSpeedLevel = value;
                break;
            case 11:
                radioMode = value;
                break;
            case 12:
                // Only exactly 1 disables video; any other value re-enables it.
                if (value == 1) {
                    videoDisabled = true;
                } else {
                    videoDisabled = false;
                }
                break;
            case 13:
                if (value == 1) {
                    audioDisabled = true;
                } else {
                    audioDisabled = false;
                }
                break;
            case 14:
                isReplay = value;
                break;
            case 79:
                enableNnsr = value;
                break;
            case 80:
                atR = value;
                break;
            case 81:
                atRs = value;
                break;
            default:
                break;
        }
    }

    @Override
    public void setLongOption(int keyId, long value) {
        // These times go straight into the current event, so a later startEvent or send discards
        // them.
        switch (keyId) {
            // Key 21 is the only value here that is kept on the logger. clearLists zeroes bitRate
            // at every startEvent and every report.
            case 21:
                bitRate = value;
                break;
            case 66:
                event.audioDnsStartTime = value;
                break;
            case 67:
                event.formaterCreateTime = value;
                break;
            case 68:
                event.avformatOpenTime = value;
                break;
            case 69:
                event.demuxerCreateTime = value;
                break;
            case 70:
                event.decoderCreateTime = value;
                break;
            case 71:
                event.outletCreateTime = value;
                break;
            case 72:
                event.videoDecoderStartTime = value;
                break;
            case 73:
                event.audioDecoderStartTime = value;
                break;
            case 74:
                event.videoDecoderOpenedTime = value;
                break;
            case 75:
                event.audioDecoderOpenedTime = value;
                break;
            case 76:
                event.videoRenderFirstTime = value;
                break;
            case 77:
                event.audioRenderFirstTime = value;
                break;
            case 78:
                event.demuxerBeginTime = value;
                break;
            default:
                break;
        }
    }

    /**
     * While true, sendEvent reports single_vds instead of vds. The flag goes back to false after
     * each report.
     */
    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Only key 15 is handled, and other keys are ignored. The id lives on the current event, so it
     * must be set again after startEvent; otherwise sendEvent tries to derive one from the URLs.
     */
    @Override
    public void setStringOption(int keyId, String value) {
        if (keyId == 15) {
            event.playLogId = value;
        }
    }

    /**
     * The count is copied into each report as lc and zeroed after the send. reset() does not touch
     * it.
     */
    @Override
    public void incrementLoopCount() {
        loopCount++;
    }

    /**
     * Like the other per-event setters, this writes to the current event and does nothing when
     * there is none. The value disappears when startEvent or sendEvent swaps the event.
     */
    @Override
    public void setHwCodecException(int exception) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.hwCodecException = exception;
    }

    /**
     * The list itself is kept, not a copy, and sendEvent hands that same list to the event.
     */
    @Override
    public void setUrls(ArrayList list) {
        urls = list;
    }

    /**
     * A positive value here stops sendEvent from asking the player for option 14. startEvent
     * zeroes it.
     */
    @Override
    public void setDecodeFirstVideoFrameTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.decodeFirstVideoFrameTime = time;
    }

    /**
     * Adds the player's current vps and vds counts to the running totals. Example: with totals at
     * 0 and the player reporting vps 300, accumulatedVps becomes 300; if the player reports 120 at
     * send time, the report carries 420. Nothing happens when player or its stats map is null.
     */
    @Override
    public void accumulateDownloadStats() {
        PlayerConfig config = player;
        if (config != null) {
            Map stats = ((PlayerClient.PlayerExtra) config).getDownloadStats();
            if (stats != null) {
                // The stats map must hold Long values under "vps" and "vds". intValue drops
                // anything above the int range.
                int vps = ((Long) stats.get("vps")).intValue();
                int vds = ((Long) stats.get("vds")).intValue();
                accumulatedVps += vps;
                accumulatedVds += vds;
            }
        }
    }

    /**
     * Overwrites any earlier name on the current event.
     */
    @Override
    public void setHwCodecName(String name) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.hwCodecName = name;
    }

    /**
     * reset() does not clear this. It is copied into every report while non-null, and it is the
     * second candidate when sendEvent derives a play log id.
     */
    @Override
    public void setProxyUrl(String url) {
        proxyUrl = url;
    }

    @Override
    public void setPlayerCreatedTime(long time) {
        VideoEvent meta = this.event;
        // The first positive value wins for this event.
        if (meta != null && meta.playerCreatedTime <= 0L) {
            meta.playerCreatedTime = time;
        }
    }

    /**
     * Either value may be null. initialUrl is the first candidate and initAudioUrl the third in
     * the play log id search in sendEvent.
     */
    @Override
    public void setInitialUrls(String url, String audioUrl) {
        initialUrl = url;
        initAudioUrl = audioUrl;
    }

    /**
     * width and height go into every report and survive both reset() and sendEvent.
     */
    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * reset() sets the tag back to the empty string, which is then reported as default.
     */
    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Defaults to -1 and is never reset.
     */
    @Override
    public void setCustomP2pCdnType(int type) {
        customP2pCdnType = type;
    }

    /**
     * Records an error and sends the current event at once. apiRequest, its errorDomain and the
     * current event must all be non-null.
     */
    @Override
    public void onError(ApiRequest apiRequest, int version) {
        // The map gets strategy and apiver added before it joins errorList.
        HashMap map = apiRequest.toMap();
        // Strategy 0 marks errors reported through onError; recordApiError passes its own
        // strategy.
        map.put("strategy", 0);
        map.put("apiver", version);
        this.errorList.add(map);
        VideoEvent meta;
        // Before the first frame, an error closes the attempt as a leave. After it, the error sets
        // the end time, and an error in either player error domain counts as a retry while there
        // is at most one URL.
        if (this.beforeFirstFrame && (meta = this.event).videoTime <= 0L) {
            meta.leaveTime = System.currentTimeMillis();
        } else {
            if ((apiRequest.errorDomain.equals("kTTVideoErrorDomainVideoOwnPlayer")
                    || apiRequest.errorDomain.equals("kTTVideoErrorDomainVideoOSPlayer")) && urls.size() <= 1) {
                errorRetryCount++;
            }
            this.event.endTime = System.currentTimeMillis();
        }
        // Each later error on the same event overwrites errorType and errorCode, while
        // recordFirstError keeps the earliest. A recorded errorType together with a known media
        // source also makes sendEvent attach the per-key URLs as vidInfo.
        this.event.errorType = apiRequest.getType();
        this.event.errorCode = apiRequest.errorCode;
        recordFirstError(apiRequest);
        // Errors are reported at once, as method 4.
        sendEvent(4);
    }

    /**
     * Only the first positive end time is kept for this event.
     */
    @Override
    public void setP2pInfoEndTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (meta.p2pInfoEndTime <= 0L) {
            meta.p2pInfoEndTime = time;
        }
    }

    @Override
    public void setAudioTranConnectTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.audioTranConnectTime = time;
    }

    /**
     * Stored on the logger and reported as network_try_count with every send.
     */
    @Override
    public void setNetworkTryCount(int count) {
        networkTryCount = count;
    }

    /**
     * Neither reset() nor sendEvent clears this.
     */
    @Override
    public void setDisableAccurateStart(int disable) {
        disableAccurateStart = disable;
    }

    /**
     * Delegates to setMediaInfo, so the source must be a MediaSourceImpl.
     */
    @Override
    public void onMediaSource(MediaSource source) {
        setMediaInfo(source);
    }

    @Override
    public void onSurfaceSet(String code) {
        // The first surface code and set time win until a send clears them.
        if (TextUtils.isEmpty(surfaceCode)) {
            surfaceCode = code;
        }
        if (surfaceSetTime <= 0L) {
            surfaceSetTime = System.currentTimeMillis();
        }
    }

    /**
     * pluginException becomes 1 even for an empty message. Only a non-empty message overwrites
     * playerCreateException.
     */
    @Override
    public void setPlayerCreateException(String message) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.pluginException = 1;
            if (!TextUtils.isEmpty(message)) {
                this.event.playerCreateException = message;
            }
        }
    }

    @Override
    public void setVideoOutFps(float fps) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.videoOutFps = fps;
    }

    /**
     * Stored as given on the current event; without an event the value is dropped.
     */
    @Override
    public void setDApls(long value) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.dApls = value;
        }
    }

    /**
     * The current event must be non-null.
     */
    @Override
    public void onFirstFrame() {
        // From here on, onError and sendEventOnStop set endTime instead of leaveTime. The flag
        // stays false until startEvent, reset() or a built report sets it back.
        this.beforeFirstFrame = false;
        VideoEvent meta = this.event;
        // Only the first call sets videoTime, and the codec profiles are read from the player at
        // that moment.
        if (meta.videoTime <= 0L) {
            meta.videoTime = System.currentTimeMillis();
            PlayerConfig config = player;
            if (config != null) {
                this.event.videoCodecProfile = ((PlayerClient.PlayerExtra) config).getIntOption(63);
                this.event.audioCodecProfile = ((PlayerClient.PlayerExtra) player).getIntOption(64);
            }
        }
    }

    /**
     * Copied into each report as super_res.
     */
    @Override
    public void setSuperRes(int superRes) {
        this.superRes = superRes;
    }

    /**
     * Empty or null text is ignored.
     */
    @Override
    public void setTrError(String error) {
        if (this.event != null && !TextUtils.isEmpty(error)) {
            this.event.trError = error;
        }
    }

    /**
     * The current event must be non-null. New events pick the flag up from debugEnabled.
     */
    @Override
    public void setDebug(boolean debug) {
        this.debugEnabled = debug;
        this.event.isDebug = debug;
    }

    @Override
    public void setFramesDropSetNum(int num) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.framesDropSetNum = num;
        }
    }

    /**
     * mode is ignored, and each call overwrites the time, unlike setDnsTime. A positive value here
     * stops sendEvent from reading option 51.
     */
    @Override
    public void setAudioDnsTime(long time, int mode) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.audioDnsTime = time;
    }

    @Override
    public void setDnsTime(long time, int mode) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        // The first DNS time and mode win, though setDnsStartTime still overwrites the mode.
        if (meta.dnsTime <= 0L) {
            meta.dnsTime = time;
            meta.dnsMode = mode;
        }
    }

    @Override
    public void setSubtag(String subtag) {
        this.subtag = subtag;
    }

    @Override
    public void setVideoDecoderFps(int fps) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.videoDecoderFps = fps;
    }

    /**
     * Only the first positive time is kept for this event.
     */
    @Override
    public void setP2pUrlTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (meta.p2pUrlTime <= 0L) {
            meta.p2pUrlTime = time;
        }
    }

    @Override
    public void setSharp(int sharp) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.sharp = sharp;
    }

    @Override
    public void setVideoDecoderError(int error) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        // Zero and negative codes are ignored.
        if (error > 0) {
            meta.videoDecoderError = error;
        }
    }

    @Override
    public void setDeviceOpenedTime(int type, long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        // Type 0 is video and 1 is audio; other types are ignored.
        if (type != 0) {
            if (type == 1) {
                meta.audioDeviceOpenedTime = time;
            }
        } else {
            meta.videoDeviceOpenedTime = time;
        }
    }

    /**
     * Times are summed on the logger and copied into the next report. Non-positive times are
     * ignored, and so is any time that arrives while there is no event.
     */
    @Override
    public void addPauseTime(long time) {
        if (this.event != null && time > 0L) {
            pauseAccuTime += time;
        }
    }

    /**
     * Each key records one wall-clock reading, and other keys are ignored.
     */
    @Override
    public void markTimestamp(int key) {
        long now = System.currentTimeMillis();
        switch (key) {
            case 63:
                // These fields start at Integer.MIN_VALUE and are reset after each send, so each
                // one keeps the first mark since the last report. Key 64 also enables sending.
                if (setDataSourceTime <= 0L) {
                    setDataSourceTime = now;
                }
                break;
            case 64:
                if (ptNew <= 0L) {
                    ptNew = now;
                }
                break;
            case 65:
                if (prepareBeforePlayTime <= 0L) {
                    prepareBeforePlayTime = now;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the caller's map by reference on the current event.
     */
    @Override
    public void setAbrInfo(Map map) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.abrInfo = map;
        }
    }

    @Override
    public void setCp(int cp) {
        this.cp = cp;
    }

    @Override
    public void setInitialResolution(String resolution) {
        initialResolution = resolution;
    }

    @Override
    public void setAudioTranFirstByteTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.audioTranFirstByteTime = time;
    }

    /**
     * A positive time here stops sendEvent from reading the player's option 10 for this event.
     */
    @Override
    public void setTranConnectTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.tranConnectTime = time;
    }

    /**
     * Never reset, and reported with every send.
     */
    @Override
    public void setP2pCdnType(int type) {
        p2pCdnType = type;
    }

    @Override
    public void setEnableBash(int enable) {
        enableBash = enable;
    }

    @Override
    public void setP2pUrl(String url) {
        // A null URL keeps the previous one.
        if (url != null) {
            p2pUrl = url;
        }
    }

    @Override
    public void setHijackRetry(int retry) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.hijackRetry = retry;
        }
    }

    /**
     * Closes the seek load state and, for a timed seek, adds its duration. An automatic seek does
     * not set seekStartTime, so for it only the load state changes.
     */
    @Override
    public void onSeekComplete() {
        // This clears the single load slot. Example: a seek start, then a buffering start, then
        // this call leaves no open load even though buffering continues.
        updateLoadState(2, false);
        if (seekStartTime > 0L) {
            long accumulated = seekAccuTime;
            // This adds the seek's duration to the earlier total. Example: started at 10,000 and
            // completed at 10,750 with 200 already counted gives 950. It only runs after a
            // non-auto onSeekStart, and the int cast caps the total at about 24 days.
            seekAccuTime = (int) (SystemClock.elapsedRealtime() - seekStartTime + accumulated);
            seekStartTime = 0L;
            VideoEvent meta = this.event;
            if (meta != null) {
                // A seek end later than lastSeekStartTime lets sendEvent keep this end in the
                // report.
                meta.lastSeekEndTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void setCurPlayPos(int position) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.curPlayPos = position;
    }

    @Override
    public void setInitialIp(String ip) {
        initialIp = ip;
    }

    /**
     * Counts a resolution switch and opens a switch load state, which onSwitchComplete closes.
     */
    @Override
    public void recordSwitch(String from, String to, boolean auto) {
        // The current event must be non-null, because endTime is written before any check.
        this.event.endTime = System.currentTimeMillis();
        // from must be non-null. Only a real change is counted, but both resolutions are updated
        // either way.
        if (!from.equals(to)) {
            switchResolutionCount++;
        }
        lastResolution = to;
        // After this, sendEvent looks up size and codec under the from resolution. Example:
        // recordSwitch("480p", "720p", false) counts one switch and reports df 480p and lf 720p.
        defaultResolution = from;
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.lastSwitchStartTime = System.currentTimeMillis();
        }
        updateLoadState(1, true);
    }

    /**
     * Stored by reference and reported as preload while non-null. reset() sets it to null.
     */
    @Override
    public void setPreloadInfo(Map map) {
        preloadInfo = map;
    }

    @Override
    public void setHardwareDecode(int hw) {
        // hwUser keeps the requested value, while hw may be overridden in sendEvent from the
        // player's codec name id.
        this.hw = hw;
        this.hwUser = hw;
    }

    /**
     * Replaces any earlier localdns entry in requestMap. addLocalDns instead appends to
     * localDnsList.
     */
    @Override
    public void putLocalDns(ApiRequest apiRequest) {
        this.requestMap.put("localdns", apiRequest.toMap());
    }

    @Override
    public void setDropCount(int count) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.dropCount = count;
    }

    @Override
    public void setPlaybackRate(FloatSetting floatSetting) {
        if (this.event == null) {
            return;
        }
        // Each call replaces playParam with a new map, and floatSetting must be non-null. AFMode
        // and pitch are always -1.
        Map params = this.playParam = new HashMap<>();
        Objects.requireNonNull(floatSetting);
        params.put("AFMode", -1);
        this.playParam.put("pitch", -1.0F);
        this.playParam.put("speed", floatSetting.value);
    }

    /**
     * A null URL is stored as the empty string, and the entry replaces any earlier player entry.
     */
    @Override
    public void putPlayerUrl(ApiRequest apiRequest, String url) {
        HashMap map = apiRequest.toMap();
        map.put("url", url == null ? "" : url);
        this.requestMap.put("player", map);
    }

    /**
     * Returns the current event's trace id, which startEvent generates, or null when there is no
     * event.
     */
    @Override
    public String getTraceId() {
        VideoEvent meta = this.event;
        if (meta != null) {
            return meta.traceId;
        }
        return null;
    }

    /**
     * Unlike setDnsTime, this overwrites both the start time and the mode on every call.
     */
    @Override
    public void setDnsStartTime(long time, int mode) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.dnsStartTime = time;
            meta.dnsMode = mode;
        }
    }

    /**
     * The current event must be non-null.
     */
    @Override
    public void markPlaybackTime() {
        VideoEvent meta = this.event;
        // The first mark wins.
        if (meta.pbt <= 0L) {
            meta.pbt = System.currentTimeMillis();
        }
    }

    @Override
    public void setContainerFps(float fps) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.containerFps = fps;
    }

    /**
     * The ApiRequest itself is stored, and toMap is called only when a report is built.
     */
    @Override
    public void addLocalDns(ApiRequest apiRequest) {
        this.localDnsList.add(apiRequest);
    }

    /**
     * setCacheInfo also writes this field.
     */
    @Override
    public void setCacheFile(int cacheFile) {
        this.cacheFile = cacheFile;
    }

    @Override
    public void setCacheInfo(int cacheFile, String cacheDir, String filePath, String fileKey) {
        this.cacheFile = cacheFile;
        // Null arguments keep the previous values, while cacheFile is always replaced.
        if (cacheDir != null) {
            this.cacheDir = cacheDir;
        }
        if (filePath != null) {
            this.filePath = filePath;
        }
        if (fileKey != null) {
            this.fileKey = fileKey;
        }
    }

    /**
     * Returns the type 1 buffering total gathered since the last report.
     */
    @Override
    public long getDecoderBufferAccuTime() {
        return decoderBufferAccuTime;
    }

    /**
     * Stored by reference and reported as playitem while non-null.
     */
    @Override
    public void setPlayItemInfo(Map map) {
        playItemInfo = map;
    }

    /**
     * Called by both onError and recordApiError.
     */
    public void recordFirstError(ApiRequest apiRequest) {
        VideoEvent meta = this.event;
        // All three first-error fields must still be Integer.MIN_VALUE, so only the first error
        // recorded on this event is kept.
        if (meta != null && meta.firstErrorCode == Integer.MIN_VALUE
                && meta.firstErrorType == Integer.MIN_VALUE
                && meta.firstErrorCodeInternal == Integer.MIN_VALUE) {
            meta.firstErrorType = apiRequest.getType();
            VideoEvent current = this.event;
            current.firstErrorCode = apiRequest.errorCode;
            // firstErrorCodeInternal takes the request's errorIndex, not its errorCode.
            current.firstErrorCodeInternal = apiRequest.errorIndex;
        }
    }

    @Override
    public void setInitialHost(String host) {
        initialHost = host;
    }

    /**
     * Never reset, and reported as drm_type.
     */
    @Override
    public void setDrmType(int type) {
        drmType = type;
    }

    @Override
    public void setAccuErrc(int count) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.accuErrc = count;
    }

    @Override
    public void setDecodeFirstAudioFrameTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.decodeFirstAudioFrameTime = time;
    }

    @Override
    public void setAudioLength(long length) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        // The cast drops anything above the int range.
        meta.audioLength = (int) length;
    }

    /**
     * Keeps one open load for the event. Example: updateLoadState(0, true) stores reason 0 and the
     * current elapsedRealtime, and a report built 300 ms later carries lv_bt 300.
     */
    public void updateLoadState(int reason, boolean start) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (start) {
            // There is one shared slot. A new start overwrites the reason and start time of any
            // open load, and any stop clears it whatever its reason. Callers pass 0 for buffering,
            // 1 for a resolution switch and 2 for a seek.
            meta.loadingReason = reason;
            loadingStartTime = SystemClock.elapsedRealtime();
        } else {
            // Integer.MIN_VALUE marks that no load is open, and a zero start time makes sendEvent
            // skip loadingBufferTime.
            meta.loadingReason = Integer.MIN_VALUE;
            loadingStartTime = 0L;
        }
    }

    /**
     * Only the first positive start time is kept.
     */
    @Override
    public void setP2pInfoStartTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (meta.p2pInfoStartTime <= 0L) {
            meta.p2pInfoStartTime = time;
        }
    }

    @Override
    public void onFetchInfoFailed(MediaSourceImpl media, ApiRequest apiRequest) {
        // The source passed on is null, so only a non-null request is recorded.
        onFetchInfoResult(null, apiRequest);
    }

    @Override
    public void setDecoderType(int type) {
        decoderType = type;
    }

    /**
     * Marks the current event as finished; the flag is reported as finish.
     */
    @Override
    public void setFinish() {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.finish = 1;
    }

    /**
     * Each call overwrites the end time; setDnsStartTime records the start.
     */
    @Override
    public void setDnsEndTime(long time) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.dnsEndTime = time;
        }
    }

    /**
     * Both values stay until set again and are reported with every send.
     */
    @Override
    public void setAsyncInfo(int asyncInit, int asyncCodecId) {
        this.asyncInit = asyncInit;
        this.asyncCodecId = asyncCodecId;
    }

    /**
     * Stored by reference on the current event.
     */
    @Override
    public void setAbrGeneralInfo(Map<String, Object> map) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.abrGeneralInfo = map;
        }
    }

    /**
     * All four values are replaced together on the current event.
     */
    @Override
    public void setP2pInfo(int minPlayNum, int playNum, int minSpeed, int probeSpeed) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.p2pMinPlayNum = minPlayNum;
            meta.p2pPlayNum = playNum;
            meta.p2pMinSpeed = minSpeed;
            meta.p2pProbeSpeed = probeSpeed;
        }
    }

    @Override
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public void setTryErrCount(int count) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.tryErrCount = count;
    }

    @Override
    public void setDrmTokenUrl(String url) {
        drmTokenUrl = url;
    }

    /**
     * Stored as 1 or 0 and reported as is_start_play_automatically.
     */
    @Override
    public void setStartPlayAutomatically(boolean auto) {
        if (auto) {
            this.startPlayAutomatically = 1;
        } else {
            this.startPlayAutomatically = 0;
        }
    }

    @Override
    public void setInitialQuality(String quality) {
        initialQuality = quality;
    }

    @Override
    public void setVideoRenderError(int error) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        // Negative codes are ignored; zero is kept.
        if (error >= 0) {
            meta.videoRenderError = error;
        }
    }

    @Override
    public void setUrlKind(int kind, String vid) {
        // Unknown kinds leave urlKind unchanged, but the vid is always stored and playCount always
        // reset.
        switch (kind) {
            case 0:
                urlKind = "local_url";
                break;
            case 1:
                urlKind = "dir_url";
                break;
            case 2:
                urlKind = "playitem";
                break;
            case 3:
                urlKind = "preload";
                break;
            case 4:
                urlKind = "feed";
                break;
            case 5:
                urlKind = "vid";
                break;
            case 6:
                urlKind = "fd";
                break;
            case 7:
                urlKind = "mds";
                break;
            default:
                break;
        }
        videoId = vid;
        playCount = 0;
    }

    /**
     * With 0, sendEvent builds no report but still replaces the current event, so whatever was
     * collected on it is dropped.
     */
    @Override
    public void setSendEventEnabled(int enabled) {
        sendEventEnabled = enabled;
    }

    /**
     * success is not used; the switch end is recorded either way.
     */
    @Override
    public void onSwitchComplete(boolean success) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.lastSwitchEndTime = System.currentTimeMillis();
        }
        // Closes whichever load is open, not only a switch.
        updateLoadState(1, false);
    }

    @Override
    public void onVideoStatusException(int code, String message) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        // The code and message go onto the event that is about to be sent.
        meta.vsc = code;
        meta.vscMessage = message;
        // This sends the event at once, as method 5.
        sendEventOnStop(5);
    }

    @Override
    public void setClockDiff(long diff) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.clockDiff = diff;
    }

    /**
     * Defaults to -1 and is never reset.
     */
    @Override
    public void setMediaCodecRender(int render) {
        mediaCodecRender = render;
    }

    @Override
    public void setDVpls(long value) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.dVpls = value;
        }
    }

    /**
     * The current event must be non-null, since unlike its neighbours this setter has no check.
     */
    @Override
    public void setWatchDuration(int duration) {
        this.event.watchDuration = duration;
    }

    @Override
    public void setVpls(long value) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.vpls = value;
        }
    }

    @Override
    public void markPrepareEnd() {
        VideoEvent meta = this.event;
        // The prepare end is recorded only before the first frame.
        if (meta.videoTime <= 0L) {
            meta.prepareEndTime = System.currentTimeMillis();
        }
    }

    @Override
    public void setTr(int tr) {
        this.tr = tr;
    }

    /**
     * A null URL is stored as the empty string, and the cdn entry replaces any earlier one.
     */
    @Override
    public void putCdn(ApiRequest apiRequest, String url) {
        HashMap map = apiRequest.toMap();
        map.put("url", url == null ? "" : url);
        this.requestMap.put("cdn", map);
    }

    /**
     * urls is left alone here, as are the event and every counter not listed.
     */
    public final void clearLists() {
        fetchRetries.clear();
        localDnsList.clear();
        errorList.clear();
        requestMap.clear();
        // Called from startEvent, and from sendEvent once the report's TickTask is queued.
        accumulatedVps = 0;
        accumulatedVds = 0;
        bitRate = 0L;
    }

    /**
     * Only the first positive time is kept for this event.
     */
    @Override
    public void setFirstEventTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (meta.firstEventTime <= 0L) {
            meta.firstEventTime = time;
        }
    }

    @Override
    public void setHijackCode(int code) {
        VideoEvent meta = this.event;
        // -1 is ignored. While firstHijackCode is -1 the code goes there, and later codes
        // overwrite lastHijackCode.
        if (meta != null && code != -1) {
            if (meta.firstHijackCode == -1) {
                meta.firstHijackCode = code;
            } else {
                meta.lastHijackCode = code;
            }
        }
    }

    @Override
    public void setCheckHijack(int check) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.checkHijack = check;
        }
    }

    /**
     * Zero and negative codes are ignored, as in setVideoDecoderError.
     */
    @Override
    public void setAudioDecoderError(int error) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (error > 0) {
            meta.audioDecoderError = error;
        }
    }

    /**
     * Defaults to -1 and is never reset.
     */
    @Override
    public void setEnableMdl(int enable) {
        enableMdl = enable;
    }

    /**
     * A positive time here stops sendEvent from reading the player's option 11.
     */
    @Override
    public void setTranFirstByteTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.tranFirstByteTime = time;
    }

    @Override
    public void onSeekStart(int from, int position, boolean auto) {
        // Only seeks with auto false are counted and timed. Automatic seeks still open a seek load
        // state.
        if (!auto) {
            seekCount++;
            // seekStartTime briefly holds wall-clock time for lastSeekStartTime. It is then
            // replaced by elapsedRealtime, which onSeekComplete subtracts from, so the two clocks
            // must not be mixed.
            long now = seekStartTime = System.currentTimeMillis();
            VideoEvent meta = this.event;
            if (meta != null) {
                meta.lastSeekStartTime = now;
                meta.lastSeekPosition = position;
            }
            seekStartTime = SystemClock.elapsedRealtime();
        }
        // Every seek, automatic or not, overwrites the shared load slot with reason 2.
        updateLoadState(2, true);
    }

    @Override
    public void onFetchInfoResult(MediaSource source, ApiRequest apiRequest) {
        // A request takes precedence, and the media source is read only when apiRequest is null.
        // apiTime is set only before the first frame.
        if (apiRequest != null) {
            // The map replaces any earlier api entry.
            this.requestMap.put("api", apiRequest.toMap());
        } else if (source != null) {
            // The source must be a MediaSourceImpl.
            setMediaInfo(source);
            VideoEvent meta = this.event;
            if (meta.videoTime <= 0L) {
                meta.apiTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void setUsePreload(int usePreload) {
        this.usePreload = usePreload;
    }

    /**
     * Empty or null addresses are ignored.
     */
    @Override
    public void setInternalIp(String ip) {
        if (this.event != null && !TextUtils.isEmpty(ip)) {
            this.event.internalIp = ip;
        }
    }

    /**
     * Records an error without sending the event, so it appears in the next report. apiRequest and
     * its errorDomain must be non-null.
     */
    @Override
    public void recordApiError(ApiRequest apiRequest, int strategy, int version) {
        // This is counted whatever the first-frame state is, unlike in onError.
        if ((apiRequest.errorDomain.equals("kTTVideoErrorDomainVideoOwnPlayer")
                || apiRequest.errorDomain.equals("kTTVideoErrorDomainVideoOSPlayer")) && urls.size() <= 1) {
            errorRetryCount++;
        }
        HashMap map = apiRequest.toMap();
        map.put("strategy", strategy);
        map.put("apiver", version);
        this.errorList.add(map);
        recordFirstError(apiRequest);
        // The current player's download counts go into the running totals, which sendEvent adds to
        // the figures the player reports later.
        accumulateDownloadStats();
    }

    @Override
    public int getDecoderBufferCount() {
        return decoderBufferCount;
    }

    @Override
    public void markPrepareStart() {
        VideoEvent meta = this.event;
        // The prepare start is recorded only before the first frame.
        if (meta.videoTime <= 0L) {
            meta.prepareStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void setVidCache(int vidCache) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.vidCache = vidCache;
        }
    }

    @Override
    public void setRenderFirstVideoFrameTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.renderFirstVideoFrameTime = time;
    }

    @Override
    public void setVideoLength(long length) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        // The cast drops anything above the int range.
        meta.videoLength = (int) length;
    }

    /**
     * Appends the request's map with apiver added. Entries past the third are not reported.
     */
    @Override
    public void addFetchRetry(ApiRequest apiRequest, int version) {
        HashMap map = apiRequest.toMap();
        map.put("apiver", version);
        this.fetchRetries.add(map);
    }

    /**
     * Type 0 buffering time is summed here. Non-positive times are ignored, and so is any time
     * that arrives while there is no event.
     */
    @Override
    public void addBufferTime(long time) {
        if (this.event != null && time > 0L) {
            bufferAccuTime += time;
        }
    }

    @Override
    public void setRenderFirstAudioFrameTime(long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        meta.renderFirstAudioFrameTime = time;
    }

    /**
     * Unlike sendEventOnRelease, this overwrites any earlier leaveTime, and it needs a non-null
     * event.
     */
    @Override
    public void sendEventOnStop(int method) {
        VideoEvent meta;
        // Before the first frame, stopping overwrites leaveTime; after it, stopping sets endTime.
        if (this.beforeFirstFrame && (meta = this.event).videoTime <= 0L) {
            meta.leaveTime = System.currentTimeMillis();
        } else {
            this.event.endTime = System.currentTimeMillis();
        }
        sendEvent(method);
    }

    /**
     * Type 0 is video and 1 is audio; other types are ignored. A positive time here stops
     * sendEvent from reading option 17 or 16.
     */
    @Override
    public void setDeviceStartTime(int type, long time) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (type != 0) {
            if (type == 1) {
                meta.audioDeviceStartTime = time;
            }
        } else {
            meta.videoDeviceStartTime = time;
        }
    }

    /**
     * Replaces any earlier httpdns entry.
     */
    @Override
    public void putHttpDns(ApiRequest apiRequest) {
        this.requestMap.put("httpdns", apiRequest.toMap());
    }

    /**
     * Sets both resolutions without counting a switch.
     */
    @Override
    public void setResolutions(String defaultResolution, String lastResolution) {
        this.lastResolution = lastResolution;
        this.defaultResolution = defaultResolution;
    }

    /**
     * Example: a playStartTime of 1,000 and a leaveTime of 1,850 give 850.
     */
    @Override
    public long getLoadDuration() {
        VideoEvent meta = this.event;
        if (meta != null) {
            long loadStart = meta.playStartTime;
            // This is zero unless both the play start and the leave time are set. After the first
            // frame this class does not set leaveTime.
            if (loadStart > 0L) {
                long leave = meta.leaveTime;
                if (leave > 0L) {
                    return leave - loadStart;
                }
            }
        }
        return 0L;
    }

    /**
     * Rebuilds mediaInfo from scratch, so tracks from an earlier source do not carry over.
     */
    public void setMediaInfo(MediaSource info) {
        HashMap sizes = new HashMap<>();
        HashMap codecs = new HashMap<>();
        // info must be a MediaSourceImpl. The maps are keyed by each track's converter string, and
        // sendEvent reads them back by resolution name.
        MediaSourceImpl media = (MediaSourceImpl) info;
        // Without tracks the size and codec maps stay empty, and sendEvent then reports size -1
        // and an empty codec.
        if (media.hasTracks()) {
            List<TrackInfo> tracks = media.getTrackList();
            if (tracks != null && tracks.size() > 0) {
                for (TrackInfo track : tracks) {
                    int index = track.index;
                    String key = track.converter.toString(index);
                    sizes.put(key, track.getValue(12));
                    codecs.put(key, track.getCodecId(8));
                }
            }
        }
        HashMap result = new HashMap<>();
        // sendEvent unboxes duration as Integer and sizes as Long.
        result.put("duration", media.getValue(3));
        result.put("size", sizes);
        result.put("codec", codecs);
        result.put("vtype", media.getVtype());
        result.put("dynamic_type", media.getDynamicType());
        mediaInfo = result;
        mediaSource = info;
    }

    /**
     * Begins a new VideoEvent for one play. playStartTime becomes the event's pt and also the
     * lower bound sendEvent uses for the player's transport times.
     */
    @Override
    public void startEvent(String vid, long playStartTime, String traceSeed) {
        // Starting a play drops the previous play's retries, DNS entries, errors, request records,
        // download totals and bitRate.
        clearLists();
        // The previous event object is dropped without being sent, so anything on it not yet
        // reported is lost.
        VideoEvent created = new VideoEvent(this.debugEnabled);
        this.event = created;
        created.videoId = vid;
        created.playStartTime = playStartTime;
        // psTime keeps the first play start since the last send.
        if (psTime <= 0L) {
            psTime = playStartTime;
        }
        this.beforeFirstFrame = true;
        // traceSeed goes to PlayerEnv.generateUniqueId, and getTraceId returns the result.
        created.traceId = PlayerEnv.generateUniqueId(traceSeed);
        VideoEvent meta = this.event;
        meta.isDebug = this.debugEnabled;
        // These timing fields are zeroed so that sendEvent's <= 0 checks fall back to the player's
        // values when no callback supplied one.
        meta.prepareStartTime = 0L;
        meta.prepareEndTime = 0L;
        meta.dnsTime = 0L;
        meta.tranConnectTime = 0L;
        meta.tranFirstByteTime = 0L;
        meta.audioDnsTime = 0L;
        meta.audioTranConnectTime = 0L;
        meta.audioTranFirstByteTime = 0L;
        meta.renderFirstVideoFrameTime = 0L;
        meta.renderFirstAudioFrameTime = 0L;
        meta.decodeFirstVideoFrameTime = 0L;
        meta.decodeFirstAudioFrameTime = 0L;
        meta.videoDeviceStartTime = 0L;
        meta.audioDeviceStartTime = 0L;
        meta.videoDeviceOpenedTime = 0L;
        meta.audioDeviceOpenedTime = 0L;
        // setUrlKind resets playCount, so the first play of a video reports 1.
        playCount++;
        // Integer.MIN_VALUE means "not happened yet". sendEvent compares each end with its start
        // to spot unfinished seeks, buffers and switches.
        meta.lastSeekStartTime = -2147483648L;
        meta.lastSeekEndTime = -2147483648L;
        meta.lastBufferStartTime = -2147483648L;
        meta.lastBufferEndTime = -2147483648L;
        meta.lastSwitchStartTime = -2147483648L;
        meta.lastSwitchEndTime = -2147483648L;
        meta.lastSeekPosition = Integer.MIN_VALUE;
    }

    @Override
    public void setEncKey(String key) {
        VideoEvent meta = this.event;
        if (meta != null) {
            meta.encKey = key;
        }
    }

    /**
     * A null event returns before the load state is touched.
     */
    @Override
    public void onBufferingEnd(int type) {
        if (this.event == null) {
            return;
        }
        updateLoadState(0, false);
        long currentTime = System.currentTimeMillis();
        VideoEvent meta = this.event;
        // The first buffering end of this event is kept.
        if (meta.firstBufEndTime <= 0L) {
            meta.firstBufEndTime = currentTime;
        }
        if (type == 1) {
            long start = bufferStartTime;
            // This needs a matching type 1 start, and a clock that went backwards adds nothing.
            // Example: start 5,000 and end 5,400 adds 400 ms.
            if (start > 0L && currentTime >= start) {
                decoderBufferAccuTime += currentTime - start;
                bufferStartTime = 0L;
            }
        }
        // An end later than lastBufferStartTime tells sendEvent the buffering finished, so no open
        // stretch is added.
        meta.lastBufferEndTime = currentTime;
    }

    /**
     * Type 0 sets vtSpeed and type 1 sets endSpeed; other types are ignored.
     */
    @Override
    public void setSpeed(double speed, int type) {
        VideoEvent meta = this.event;
        if (meta == null) {
            return;
        }
        if (type != 0) {
            if (type == 1) {
                meta.endSpeed = speed;
            }
        } else {
            meta.vtSpeed = speed;
        }
    }

    @Override
    public void sendEventOnRelease(int method) {
        VideoEvent meta;
        // Unlike sendEventOnStop, leaveTime is set only once play has started and only when it is
        // not already set, so an earlier leave is kept.
        if (this.beforeFirstFrame && (meta = this.event).playStartTime > 0L
                && meta.videoTime <= 0L) {
            if (meta.leaveTime <= 0L) {
                meta.leaveTime = System.currentTimeMillis();
            }
        } else {
            this.event.endTime = System.currentTimeMillis();
        }
        sendEvent(method);
    }

    @Override
    public void onBufferingStart(int type, int status) {
        // Counts are kept only while there is at most one URL, and they are counted even when
        // event is null.
        if (urls.size() <= 1) {
            if (type != 0) {
                if (type == 1) {
                    decoderBufferCount++;
                }
            } else {
                bufferCount++;
            }
        }
        if (this.event == null) {
            return;
        }
        // Buffering takes over the shared load slot with reason 0, replacing an open seek or
        // switch.
        updateLoadState(0, true);
        long currentTime = System.currentTimeMillis();
        VideoEvent meta = this.event;
        // Only the first buffering start of the event is kept.
        if (meta.firstBufStartTime <= 0L) {
            meta.firstBufStartTime = currentTime;
        }
        // Only type 1 is timed here, and onBufferingEnd adds it to decoderBufferAccuTime. Type 0
        // time arrives through addBufferTime.
        if (type == 1) {
            bufferStartTime = currentTime;
        }
        // Every start moves lastBufferStartTime. If no end follows before a send, sendEvent counts
        // the open stretch.
        meta.lastBufferStartTime = currentTime;
    }

    @Override
    public void setVideoDuration(int duration) {
        videoDuration = duration;
    }

    @Override
    public void setReuseSocket(int reuse) {
        reuseSocket = reuse;
    }

    /**
     * sendEvent also passes the player's log through here before building ex.
     */
    @Override
    public void appendLog(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Pieces are joined with no separator, and empty or null text is ignored.
            logText = StringBuilderUtils.concat(new StringBuilder(), logText, text);
        }
    }

    /**
     * Builds and queues one report from the current event, then resets the per-report state. The
     * current event must be non-null on entry. A call made while sending is disabled, or before
     * markTimestamp(64) since the last report, builds nothing but still discards the event.
     */
    public final void sendEvent(int method) {
        // loadingMethod records the path that sent the event: 4 from onError, 5 from
        // onVideoStatusException, and the caller's value from sendEventOnStop and
        // sendEventOnRelease.
        event.loadingMethod = method;
        // The verbose line is written before the send check, so it appears even for calls that
        // report nothing.
        DebugLog.logVerbose(TAG,
                StringBuilderUtils.newBuilder("sendEvent pt_new:").append(ptNew).append(", mEvent:")
                .append(event).append(", isSendEvent:").append(sendEventEnabled).toString());
        // Nothing is reported unless sending is enabled and markTimestamp(64) has set ptNew since
        // the last report. ptNew goes back to Integer.MIN_VALUE after every send, so a second call
        // without a new mark only swaps in a fresh VideoEvent.
        if (event != null && sendEventEnabled != 0 && ptNew > 0L) {
            Map info = mediaInfo;
            if (info != null) {
                int duration = (Integer) info.get("duration");
                // The media duration is multiplied by 1000, so 12 becomes 12000. A positive
                // videoDuration from setVideoDuration replaces it further down.
                event.videoDuration = duration * 1000;
                // Size and codec are looked up by defaultResolution. A missing size reports -1 and
                // a missing codec reports an empty string. A non-empty codec name from the player
                // replaces the codec below.
                Object size = ((Map) mediaInfo.get("size")).get(defaultResolution);
                // The size must be a Long. intValue keeps only the low 32 bits, so a size above
                // the int range reports a wrapped number.
                int videoSize = size != null ? ((Long) size).intValue() : -1;
                event.videoSize = videoSize;
                Map codecs = (Map) mediaInfo.get("codec");
                event.codec = (String) (codecs.get(defaultResolution) != null
                        ? codecs.get(defaultResolution) : "");
                event.vtype = (String) mediaInfo.get("vtype");
                event.dynamicType = (String) mediaInfo.get("dynamic_type");
            }
            // Every player query below runs only when player is non-null. Without a player, the
            // event keeps the values the callbacks set.
            PlayerConfig config = player;
            if (config != null) {
                // Each version string is copied as is, so a missing key leaves its field null.
                Map versions = ((PlayerClient.PlayerExtra) config).getVersionInfo();
                if (versions != null) {
                    event.sv = (String) versions.get("sv");
                    event.pv = (String) versions.get("pv");
                    event.pc = (String) versions.get("pc");
                    event.sdkVersion = (String) versions.get("sdk_version");
                    event.ffv = (String) versions.get("ffv");
                    event.vcnv = (String) versions.get("vcnv");
                    event.trv = (String) versions.get("trv");
                    event.abrv = (String) versions.get("abrv");
                    event.prdtv = (String) versions.get("prdtv");
                    event.prldv = (String) versions.get("prldv");
                }
                Map stats = ((PlayerClient.PlayerExtra) player).getDownloadStats();
                if (stats != null) {
                    int vps = ((Long) stats.get("vps")).intValue();
                    int vds = ((Long) stats.get("vds")).intValue();
                    // single_vds must also be present as a Long, even when looping is false.
                    int singleVds = ((Long) stats.get("single_vds")).intValue();
                    VideoEvent meta = event;
                    // vps and vds are the current player's counts. accumulatedVps and
                    // accumulatedVds hold what accumulateDownloadStats summed earlier, and
                    // clearLists() zeroes them. The stats map must hold Long values under these
                    // keys, or the cast throws.
                    meta.videoPlaySize = vps + accumulatedVps;
                    // While looping, the player's single_vds figure is used instead of its vds
                    // total. Earlier accumulated bytes are added either way, e.g. accumulatedVds
                    // 500 plus single_vds 200 reports 700.
                    if (looping) {
                        meta.videoDownloadSize = accumulatedVds + singleVds;
                    } else {
                        meta.videoDownloadSize = accumulatedVds + vds;
                    }
                    // download_speed is unboxed from a Long, so it must be present.
                    meta.downloadSpeed = (Long) stats.get("download_speed");
                }
                // getOuterId(0) gives the codec name, which replaces the mediaInfo codec when
                // non-empty. Ids 1 to 5 give the render type, the log, the api string, the net
                // client and the internal ip.
                String codecName = ((PlayerClient.PlayerExtra) player).getOuterId(0);
                if (!TextUtils.isEmpty(codecName)) {
                    event.codec = codecName;
                }
                event.renderType = ((PlayerClient.PlayerExtra) player).getOuterId(1);
                // The player's log joins logText here, so it ends up in ex.log of this same
                // report.
                appendLog(((PlayerClient.PlayerExtra) player).getOuterId(2));
                event.apiStr = ((PlayerClient.PlayerExtra) player).getOuterId(3);
                event.netClient = ((PlayerClient.PlayerExtra) player).getOuterId(4);
                // These state and codec id values are overwritten on every send.
                event.loadState = ((PlayerClient.PlayerExtra) player).getIntOption(22);
                event.playbackState = ((PlayerClient.PlayerExtra) player).getIntOption(21);
                event.engineState = ((PlayerClient.PlayerExtra) player).getIntOption(23);
                event.videoCodecNameId = ((PlayerClient.PlayerExtra) player).getIntOption(24);
                event.audioCodecNameId = ((PlayerClient.PlayerExtra) player).getIntOption(25);
                VideoEvent meta = event;
                int videoCodecNameId = meta.videoCodecNameId;
                // hw is overridden from the player's codec name id: 2 forces 1, and 3, 5, 6 or 7
                // force 0. Any other id keeps the value from setHardwareDecode, while hwUser
                // always keeps the requested value.
                if (videoCodecNameId != 2) {
                    if (videoCodecNameId == 3 || videoCodecNameId == 5 || videoCodecNameId == 6
                            || videoCodecNameId == 7) {
                        hw = 0;
                    }
                } else {
                    hw = 1;
                }
                meta.formatType = ((PlayerClient.PlayerExtra) player).getIntOption(49);
                event.isPrefNearSample = ((PlayerClient.PlayerExtra) player).getIntOption(34);
                event.networkTimeout = ((PlayerClient.PlayerExtra) player).getIntOption(35);
                event.isDisableShortSeek = ((PlayerClient.PlayerExtra) player).getIntOption(36);
                // An internalIp from setInternalIp wins. Otherwise the player's value is used, or
                // "" when the player has none.
                if (event.internalIp == null) {
                    String ip = ((PlayerClient.PlayerExtra) player).getOuterId(5);
                    String value = ip == null ? "" : ip;
                    event.internalIp = value;
                }
                // Only a non-empty loader type or version string replaces the event's value.
                String loaderType = ((PlayerClient.PlayerExtra) player).getOuterId(33);
                if (!TextUtils.isEmpty(loaderType)) {
                    event.mdlLoaderType = loaderType;
                }
                String mdlVersion = ((PlayerClient.PlayerExtra) player).getOuterId(37);
                if (!TextUtils.isEmpty(mdlVersion)) {
                    event.mdlVersion = mdlVersion;
                }
                VideoEvent dnsEvent = event;
                // Without a DNS time from setDnsTime, the player's value is used and dnsMode is
                // forced to 1.
                if (dnsEvent.dnsTime <= 0L) {
                    dnsEvent.dnsMode = 1;
                    dnsEvent.dnsTime = ((PlayerClient.PlayerExtra) player).getLongOption(7);
                }
                // Example: with a playStartTime of 1,000, a player value of 1,240 is stored, while
                // a value of 900 is dropped.
                if (event.tranConnectTime <= 0L) {
                    long time = ((PlayerClient.PlayerExtra) player).getLongOption(10);
                    // A player transport time is taken only when it is later than this event's
                    // playStartTime. An earlier or unset value leaves the field at zero or below.
                    if (time > event.playStartTime) {
                        event.tranConnectTime = time;
                    }
                }
                if (event.tranFirstByteTime <= 0L) {
                    long time = ((PlayerClient.PlayerExtra) player).getLongOption(11);
                    if (time > event.playStartTime) {
                        event.tranFirstByteTime = time;
                    }
                }
                // Audio DNS takes the player's value without the playStartTime check and without
                // touching dnsMode.
                if (event.audioDnsTime <= 0L) {
                    event.audioDnsTime = ((PlayerClient.PlayerExtra) player).getLongOption(51);
                }
                if (event.audioTranConnectTime <= 0L) {
                    long time = ((PlayerClient.PlayerExtra) player).getLongOption(52);
                    if (time > event.playStartTime) {
                        event.audioTranConnectTime = time;
                    }
                }
                if (event.audioTranFirstByteTime <= 0L) {
                    long time = ((PlayerClient.PlayerExtra) player).getLongOption(53);
                    if (time > event.playStartTime) {
                        event.audioTranFirstByteTime = time;
                    }
                }
                // The render, decode and device times are taken from the player without the
                // playStartTime check.
                if (event.renderFirstVideoFrameTime <= 0L) {
                    event.renderFirstVideoFrameTime = ((PlayerClient.PlayerExtra) player).getLongOption(12);
                }
                if (event.renderFirstAudioFrameTime <= 0L) {
                    event.renderFirstAudioFrameTime = ((PlayerClient.PlayerExtra) player).getLongOption(13);
                }
                if (event.decodeFirstVideoFrameTime <= 0L) {
                    event.decodeFirstVideoFrameTime = ((PlayerClient.PlayerExtra) player).getLongOption(14);
                }
                if (event.decodeFirstAudioFrameTime <= 0L) {
                    event.decodeFirstAudioFrameTime = ((PlayerClient.PlayerExtra) player).getLongOption(15);
                }
                if (event.videoDeviceStartTime <= 0L) {
                    event.videoDeviceStartTime = ((PlayerClient.PlayerExtra) player).getLongOption(17);
                }
                if (event.audioDeviceStartTime <= 0L) {
                    event.audioDeviceStartTime = ((PlayerClient.PlayerExtra) player).getLongOption(16);
                }
                if (event.videoDeviceOpenedTime <= 0L) {
                    event.videoDeviceOpenedTime = ((PlayerClient.PlayerExtra) player).getLongOption(19);
                }
                if (event.audioDeviceOpenedTime <= 0L) {
                    event.audioDeviceOpenedTime = ((PlayerClient.PlayerExtra) player).getLongOption(18);
                }
                // startEvent does not zero these two, so a positive value already on the event is
                // kept.
                if (event.playPreparedTime <= 0L) {
                    event.playPreparedTime = ((PlayerClient.PlayerExtra) player).getLongOption(38);
                }
                if (event.playStartedTime <= 0L) {
                    event.playStartedTime = ((PlayerClient.PlayerExtra) player).getLongOption(39);
                }
                // Volume, mute, final api version, chip strings, A/V gap and the moov and mdat
                // positions are overwritten on every send.
                event.coreVolume = ((PlayerClient.PlayerExtra) player).getIntOption(61);
                event.mute = ((PlayerClient.PlayerExtra) player).getIntOption(27);
                event.apiVersionFinal = ((PlayerClient.PlayerExtra) player).getIntOption(30);
                event.chipBoard = ((PlayerClient.PlayerExtra) player).getOuterId(31);
                event.chipHardware = ((PlayerClient.PlayerExtra) player).getOuterId(32);
                event.avGap = ((PlayerClient.PlayerExtra) player).getLongOption(54);
                event.moovPos = ((PlayerClient.PlayerExtra) player).getLongOption(57);
                event.mdatPos = ((PlayerClient.PlayerExtra) player).getLongOption(58);
                // Codec profiles captured in onFirstFrame are kept. The player is only asked while
                // they still equal Integer.MIN_VALUE.
                if (event.videoCodecProfile == Integer.MIN_VALUE) {
                    event.videoCodecProfile = ((PlayerClient.PlayerExtra) player).getIntOption(63);
                }
                if (event.audioCodecProfile == Integer.MIN_VALUE) {
                    event.audioCodecProfile = ((PlayerClient.PlayerExtra) player).getIntOption(64);
                }
            }
            int duration = videoDuration;
            if (duration > 0) {
                event.videoDuration = duration;
            }
            VideoEvent meta = event;
            // Every report carries apiVersion -1, no auth and playType 0, whatever was set before.
            meta.apiVersion = -1;
            meta.auth = null;
            // From here on, the logger's own fields are copied onto the event, overwriting
            // anything a callback put there directly.
            meta.startTime = startTime;
            meta.reuseSocket = reuseSocket;
            meta.disableAccurateStart = disableAccurateStart;
            meta.surfaceSetTime = surfaceSetTime;
            meta.surfaceCode = surfaceCode;
            meta.videoId = videoId;
            // urls is handed over by reference, not copied. Anything that empties it before
            // TickTask has built its JSON changes what is reported. requestMap is copied, as the
            // lists are cleared on this thread once the task is queued.
            meta.urls = urls;
            meta.lastResolution = lastResolution;
            meta.defaultResolution = defaultResolution;
            meta.playType = 0;
            meta.mError = new HashMap(requestMap);
            meta.cacheFile = cacheFile;
            meta.cacheDir = cacheDir;
            meta.filePath = filePath;
            meta.fileKey = fileKey;
            meta.startPlayAutomatically = startPlayAutomatically;
            meta.decoderType = decoderType;
            // hw carries any override made above, while hwUser is the value given to
            // setHardwareDecode.
            meta.hw = hw;
            meta.hwUser = hwUser;
            meta.audioHwUser = audioHwUser;
            meta.usePreload = usePreload;
            meta.superRes = superRes;
            meta.mediaCodecRender = mediaCodecRender;
            meta.loopCount = loopCount;
            // An empty or null tag or subtag is reported as "default".
            if (TextUtils.isEmpty(tag)) {
                event.tag = "default";
            } else {
                event.tag = tag;
            }
            if (TextUtils.isEmpty(subtag)) {
                event.subtag = "default";
            } else {
                event.subtag = subtag;
            }
            VideoEvent sizeEvent = event;
            sizeEvent.width = width;
            sizeEvent.height = height;
            sizeEvent.p2pUrl = p2pUrl;
            sizeEvent.p2pSdkVersion = p2pSdkVersion;
            sizeEvent.p2pCdnType = p2pCdnType;
            sizeEvent.customP2pCdnType = customP2pCdnType;
            sizeEvent.asyncInit = asyncInit;
            sizeEvent.asyncCodecId = asyncCodecId;
            // urlKind can be null after reset(), so source_type may be reported as null.
            sizeEvent.sourceType = urlKind;
            sizeEvent.playCount = playCount;
            // PlayerEnv.refreshDnsServerIp runs before its static dnsServerIp is read.
            PlayerEnv.refreshDnsServerIp();
            sizeEvent.dnsServerIp = PlayerEnv.dnsServerIp;
            // These counters cover everything since the previous report, since they are zeroed
            // after the TickTask is queued.
            VideoEvent countEvent = event;
            countEvent.bufferCount = bufferCount;
            countEvent.decoderBufferCount = decoderBufferCount;
            countEvent.errorRetryCount = errorRetryCount;
            countEvent.pauseAccuTime = pauseAccuTime;
            countEvent.bufferAccuTime = bufferAccuTime;
            countEvent.decoderBufferAccuTime = decoderBufferAccuTime;
            countEvent.seekCount = seekCount;
            countEvent.switchResolutionCount = switchResolutionCount;
            countEvent.drmType = drmType;
            countEvent.drmTokenUrl = drmTokenUrl;
            countEvent.bitRate = bitRate;
            countEvent.frangeSize = frangeSize;
            countEvent.netSpeedLevel = netSpeedLevel;
            countEvent.videoModelVersion = videoModelVersion;
            countEvent.radioMode = radioMode;
            countEvent.audioDisabled = audioDisabled;
            countEvent.videoDisabled = videoDisabled;
            countEvent.isReplay = isReplay;
            countEvent.enableNnsr = enableNnsr;
            countEvent.atR = atR;
            countEvent.atRs = atRs;
            countEvent.tr = tr;
            countEvent.cp = cp;
            countEvent.bufferTimeout = bufferTimeout;
            // ex collects the list-shaped data: fetch retries, local DNS entries, selected errors
            // and the log text.
            HashMap ext = new HashMap<>();
            // At most three fetch retries and three local DNS entries go into ex, under
            // fetchretry0..2 and ldns0..2.
            for (int i = 0; i < fetchRetries.size() && i < 3; i++) {
                ext.put(String.format("fetchretry%d", Integer.valueOf(i)), fetchRetries.get(i));
            }
            // Example: five local DNS entries give ldns0, ldns1 and ldns2, and the other two are
            // dropped.
            for (int i = 0; i < localDnsList.size() && i < 3; i++) {
                ext.put(String.format("ldns%d", Integer.valueOf(i)),
                        ((ApiRequest) localDnsList.get(i)).toMap());
            }
            // Keep the first two errors and the last one
            for (int i = 0; i < errorList.size(); i++) {
                // Keys keep the original index. With five errors, ex gets error0, error1 and
                // error4, and one or two errors are all kept.
                if (i < 2 || i == errorList.size() - 1) {
                    ext.put(String.format("error%d", Integer.valueOf(i)), errorList.get(i));
                }
            }
            if (!TextUtils.isEmpty(logText)) {
                ext.put("log", logText);
            }
            // The log text is cleared after every send, so each report carries only what was
            // appended since the previous one.
            logText = "";
            event.ex = ext;
            // extraInfo keeps the string form of ex for getExtraInfo until the next send.
            extraInfo = ext.toString();
            // From here on, each optional value replaces the event's own only when non-null, so a
            // value set earlier on the event survives a null logger field.
            Map preload = preloadInfo;
            if (preload != null) {
                event.preload = preload;
            }
            Map playItem = playItemInfo;
            if (playItem != null) {
                event.playItem = playItem;
            }
            String url = initialUrl;
            if (url != null) {
                event.initialUrl = url;
            }
            String audioUrl = initAudioUrl;
            if (audioUrl != null) {
                event.initAudioUrl = audioUrl;
            }
            String host = initialHost;
            if (host != null) {
                event.initialHost = host;
            }
            String ip = initialIp;
            if (ip != null) {
                event.initialIp = ip;
            }
            String resolution = initialResolution;
            if (resolution != null) {
                event.initialResolution = resolution;
            }
            String quality = initialQuality;
            if (quality != null) {
                event.initialQuality = quality;
            }
            String proxy = proxyUrl;
            if (proxy != null) {
                event.proxyUrl = proxy;
            }
            // playParam is the map from the last setPlaybackRate. reset() clears it, but a send
            // does not.
            Map params = playParam;
            if (params != null) {
                event.playParam = params;
            }
            VideoEvent stateEvent = event;
            stateEvent.enableBash = enableBash;
            stateEvent.enableMdl = enableMdl;
            stateEvent.networkTryCount = networkTryCount;
            // coldStart is static, so only the first report sent by any logger in the process
            // carries 1. Every later report carries 0.
            stateEvent.coldStart = coldStart;
            coldStart = 0;
            // A seek end older than its start means the seek never completed, so the end is
            // reported as Integer.MIN_VALUE.
            if (stateEvent.lastSeekEndTime < stateEvent.lastSeekStartTime) {
                stateEvent.lastSeekEndTime = -2147483648L;
            }
            if (stateEvent.lastBufferEndTime < stateEvent.lastBufferStartTime) {
                // Buffering still in progress: count it up to now
                stateEvent.lastBufferEndTime = -2147483648L;
                long currentTime = System.currentTimeMillis();
                VideoEvent bufferEvent = event;
                // The open stretch is added to the event's bufferAccuTime after that value was
                // copied from the logger, so the logger's own total is untouched. Example: start
                // 1000 and now 1600 adds 600 ms.
                long gap = currentTime - bufferEvent.lastBufferStartTime;
                if (gap > 0L) {
                    bufferEvent.bufferAccuTime += gap;
                }
            }
            VideoEvent timeEvent = event;
            // A switch that started but never ended reports its end as Integer.MIN_VALUE.
            if (timeEvent.lastSwitchEndTime < timeEvent.lastSwitchStartTime) {
                timeEvent.lastSwitchEndTime = -2147483648L;
            }
            // Any of these timestamps not marked since the last report is reported as
            // Integer.MIN_VALUE.
            timeEvent.prepareBeforePlayTime = prepareBeforePlayTime;
            timeEvent.setDataSourceTime = setDataSourceTime;
            timeEvent.ptNew = ptNew;
            timeEvent.psTime = psTime;
            MediaSource source = mediaSource;
            // Per-key URLs go into vidInfo only when a MediaSource was seen and this event has an
            // error type recorded.
            if (source != null && timeEvent.errorType != Integer.MIN_VALUE) {
                // Each key's string form under format getValue(7) becomes a key in the url map,
                // with getUrl(key) as its value.
                UrlKey[] keys = ((MediaSourceImpl) source).getUrlKeys();
                if (keys != null) {
                    int keyFormat = ((MediaSourceImpl) mediaSource).getValue(7);
                    HashMap urlMap = new HashMap<>();
                    for (UrlKey key : keys) {
                        urlMap.put(key.toString(keyFormat), ((MediaSourceImpl) mediaSource).getUrl(key));
                    }
                    HashMap vidInfo = new HashMap<>();
                    vidInfo.put("url", urlMap);
                    event.vidInfo = vidInfo;
                }
            }

            // Without a play log id from setStringOption(15), the first non-empty of initialUrl,
            // proxyUrl and initAudioUrl is searched.
            if (TextUtils.isEmpty(event.playLogId)) {
                // value stays empty when all three URLs are empty or null, and the search below
                // then finds nothing.
                String value = "";
                if (!TextUtils.isEmpty(initialUrl)) {
                    value = initialUrl;
                } else if (!TextUtils.isEmpty(proxyUrl)) {
                    value = proxyUrl;
                } else if (!TextUtils.isEmpty(initAudioUrl)) {
                    value = initAudioUrl;
                }
                try {
                    // On a malformed escape the exception is logged and the undecoded value is
                    // searched instead.
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    DebugLog.logError(TAG,
                            StringBuilderUtils.newBuilder("exception:").append(e.toString()).toString());
                } catch (IllegalArgumentException e) {
                    DebugLog.logError(TAG,
                            StringBuilderUtils.newBuilder("exception:").append(e.toString()).toString());
                }
                // This takes the value of an "l" parameter that follows an ampersand:
                // "x?a=1&l=abc&b=2" gives "abc", and "x?a=1&l=abc" gives "abc" up to the end. A
                // match at index 0 is ignored, and no match leaves playLogId empty.
                int idx = value.indexOf("&l=");
                if (idx > 0) {
                    // The search for the next ampersand starts just past the match, so the value
                    // ends at the following parameter.
                    int nextIdx = value.indexOf("&", idx + 1);
                    String info2;
                    if (nextIdx > 0) {
                        info2 = value.substring(idx + 3, nextIdx);
                    } else {
                        info2 = value.substring(idx + 3);
                    }
                    event.playLogId = info2;
                }
            }

            if (loadingStartTime > 0L) {
                // loadingStartTime comes from elapsedRealtime, so this is how long the current
                // seek, switch or buffering load has been open at send time.
                event.loadingBufferTime = (int) (SystemClock.elapsedRealtime() - loadingStartTime);
            }
            // Only a positive accumulated seek time is copied; otherwise the event keeps its own
            // value.
            int seekTime = seekAccuTime;
            if (seekTime > 0) {
                event.seekAccuTime = seekTime;
            }
            if (FeatureFlags.isEnabled()) {
                event.slDiff = System.currentTimeMillis() - System.currentTimeMillis();
            }
            // The task keeps the VideoEvent it was given. Everything after this resets the
            // logger's own counters and timestamps for the next play.
            TaskExecutor.execute(new TickTask(context, event, this));
            // Fields not reset here carry into the next report; reset() clears only some of them.
            // These include width, height, tag, subtag, urls, the resolutions and the p2p fields.
            clearLists();
            beforeFirstFrame = true;
            bufferCount = 0;
            decoderBufferCount = 0;
            errorRetryCount = 0;
            pauseAccuTime = 0L;
            bufferAccuTime = 0L;
            decoderBufferAccuTime = 0L;
            // loopCount and looping start over for the next report.
            loopCount = 0;
            looping = false;
            switchResolutionCount = 0;
            seekCount = 0;
            // A manual seek still in progress is dropped. Its start is cleared, so onSeekComplete
            // adds nothing for it.
            seekStartTime = 0L;
            seekAccuTime = 0;
            prepareBeforePlayTime = -2147483648L;
            setDataSourceTime = -2147483648L;
            ptNew = -2147483648L;
            psTime = -2147483648L;
            radioMode = 0;
            audioDisabled = false;
            videoDisabled = false;
            isReplay = 0;
            atR = 0;
            atRs = 0;
            // Clearing the surface fields lets the next onSurfaceSet record a new first surface.
            surfaceCode = null;
            surfaceSetTime = 0L;
        }
        ((PlayerClient.PlayerExtra) player).getIntOption(48);
        // This runs whether or not the event was sent. A queued TickTask keeps the old VideoEvent,
        // and every setter from here on writes to this fresh one.
        event = new VideoEvent(debugEnabled);
    }

    /**
     * This and the other empty listener methods up to onAudioProcessInfo ignore their arguments
     * and record nothing.
     */
    @Override
    public void pause() {
    }

    @Override
    public void play() {
    }

    @Override
    public void setPreloadState(int state) {
    }

    @Override
    public void setRenderState(int state) {
    }

    @Override
    public void setSubtitleUrl(String url) {
    }

    @Override
    public void onSeekStats(long from, long to, int type) {
    }

    @Override
    public void setCustomInfo(String info) {
    }

    @Override
    public void setAudioCodecName(String name) {
    }

    @Override
    public void setVideoCodecName(String name) {
    }

    @Override
    public void setPlayerType(int type) {
    }

    @Override
    public void setLoaderInfo(String info) {
    }

    @Override
    public void setAbrConfig(String config) {
    }

    @Override
    public void setSubtitleState(int state) {
    }

    @Override
    public void setAbrState(int state) {
    }

    @Override
    public void onSurfaceReady() {
    }

    @Override
    public void onAudioProcessInfo(String name, String type, float f1, float f2, float f3, float f4, long time) {
    }

    /**
     * Always returns -1; no audio buffer time is tracked here.
     */
    @Override
    public long getAudioBufferTime() {
        return -1L;
    }

    /**
     * Also always returns -1.
     */
    @Override
    public long getVideoBufferTime() {
        return -1L;
    }

    /**
     * Turns one VideoEvent into a flat key map and a JSON object, then hands it to EventCenter.
     */
    public static class TickTask implements Runnable {
        /**
         * The event given by sendEvent. The logger stops writing to it once sendEvent swaps in a
         * new one, though the urls list is still shared.
         */
        public VideoEvent event;
        public Context context;
        public VideoEventLogger logger;
        public Handler handler;

        /**
         * sendEvent builds one of these per report and hands it to TaskExecutor.execute.
         */
        public TickTask(Context context, VideoEvent eventHolder, VideoEventLogger parent) {
            event = eventHolder;
            this.context = context;
            logger = parent;
            // The handler is bound to the main looper when the task is built, so the posting
            // branch below runs addEvent on the main thread.
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void run() {
            // A null event ends the task with nothing reported.
            VideoEvent event = this.event;
            if (event == null) {
                return;
            }
            // The volume is read when the task runs, not when the event was filled.
            event.volume = (int) AudioUtils.getVolume(this.context);
            // When p2pLoadInfo is empty, CacheCleaner.Holder.INSTANCE is flushed and the field is
            // set to the empty string, so p2p_load_info is never null in the map.
            if (TextUtils.isEmpty(this.event.p2pLoadInfo)) {
                VideoEvent current = this.event;
                CacheCleaner cleaner = CacheCleaner.Holder.INSTANCE;
                String p2pUrl = current.p2pUrl;
                cleaner.flush();
                current.p2pLoadInfo = "";
            }
            VideoEvent data = this.event;
            Objects.requireNonNull(data);
            // Every field is written under a short report key through the VideoEvent put helpers,
            // and the keys below are what receivers see.
            HashMap ext = new HashMap<>();
            VideoEvent.putString(ext, "log_type", "video_playq");
            VideoEvent.putInt(ext, "vsc", data.vsc);
            VideoEvent.putString(ext, "vsc_message", data.vscMessage);
            VideoEvent.putString(ext, "sdk_version", data.sdkVersion);
            VideoEvent.putInt(ext, "plugin_exception", data.pluginException);
            VideoEvent.putString(ext, "sv", data.sv);
            VideoEvent.putString(ext, "pv", data.pv);
            VideoEvent.putString(ext, "pc", data.pc);
            VideoEvent.putString(ext, "ffv", data.ffv);
            VideoEvent.putString(ext, "vcnv", data.vcnv);
            VideoEvent.putString(ext, "trv", data.trv);
            VideoEvent.putString(ext, "prldv", data.prldv);
            VideoEvent.putString(ext, "abrv", data.abrv);
            VideoEvent.putString(ext, "prdtv", data.prdtv);
            VideoEvent.putString(ext, "v", data.videoId);
            VideoEvent.putInt(ext, "play_type", data.playType);
            // Examples of the key naming: pt is playStartTime, at apiTime, vt videoTime, et
            // endTime and lt leaveTime.
            VideoEvent.putLong(ext, "pt", data.playStartTime);
            VideoEvent.putLong(ext, "at", data.apiTime);
            VideoEvent.putLong(ext, "prepare_start_time", data.prepareStartTime);
            VideoEvent.putLong(ext, "prepare_end_time", data.prepareEndTime);
            VideoEvent.putLong(ext, "play_preparedt", data.playPreparedTime);
            VideoEvent.putLong(ext, "play_startedt", data.playStartedTime);
            VideoEvent.putLong(ext, "vt", data.videoTime);
            VideoEvent.putLong(ext, "et", data.endTime);
            VideoEvent.putLong(ext, "lt", data.leaveTime);
            // bft is always reported as Integer.MIN_VALUE.
            VideoEvent.putLong(ext, "bft", -2147483648L);
            // bc, dbc and br carry the buffering and retry counts copied from the logger at send
            // time.
            VideoEvent.putInt(ext, "bc", data.bufferCount);
            VideoEvent.putInt(ext, "dbc", data.decoderBufferCount);
            VideoEvent.putInt(ext, "br", data.errorRetryCount);
            // vu is the same list object the logger keeps in urls.
            VideoEvent.putList(ext, "vu", data.urls);
            VideoEvent.putInt(ext, "vd", data.videoDuration);
            VideoEvent.putInt(ext, "vs", data.videoSize);
            VideoEvent.putInt(ext, "vps", data.videoPlaySize);
            VideoEvent.putInt(ext, "vds", data.videoDownloadSize);
            VideoEvent.putInt(ext, "width", data.width);
            VideoEvent.putInt(ext, "height", data.height);
            VideoEvent.putInt(ext, "super_res", data.superRes);
            VideoEvent.putInt(ext, "async_init", data.asyncInit);
            VideoEvent.putInt(ext, "async_codec_id", data.asyncCodecId);
            VideoEvent.putLong(ext, "download_speed", data.downloadSpeed);
            VideoEvent.putInt(ext, "video_preload_size", data.videoPreloadSize);
            VideoEvent.putInt(ext, "errt", data.errorType);
            VideoEvent.putInt(ext, "errc", data.errorCode);
            VideoEvent.putString(ext, "df", data.defaultResolution);
            VideoEvent.putString(ext, "lf", data.lastResolution);
            VideoEvent.putString(ext, "codec", data.codec);
            VideoEvent.putString(ext, "render_type", data.renderType);
            // merror is the copy of requestMap taken at send time.
            VideoEvent.putMap(ext, "merror", data.mError);
            VideoEvent.putInt(ext, "hijack", data.hijack);
            VideoEvent.putInt(ext, "hw", data.hw);
            VideoEvent.putInt(ext, "hw_user", data.hwUser);
            VideoEvent.putInt(ext, "audio_hw_user", data.audioHwUser);
            VideoEvent.putInt(ext, "cache_file", data.cacheFile);
            VideoEvent.putInt(ext, "decoder_type", data.decoderType);
            VideoEvent.putInt(ext, "use_preload", data.usePreload);
            VideoEvent.putLong(ext, "dns_t", data.dnsTime);
            VideoEvent.putLong(ext, "tran_ct", data.tranConnectTime);
            VideoEvent.putLong(ext, "tran_ft", data.tranFirstByteTime);
            VideoEvent.putLong(ext, "a_dns_t", data.audioDnsTime);
            VideoEvent.putLong(ext, "a_tran_ct", data.audioTranConnectTime);
            VideoEvent.putLong(ext, "a_tran_ft", data.audioTranFirstByteTime);
            VideoEvent.putLong(ext, "re_f_videoframet", data.renderFirstVideoFrameTime);
            VideoEvent.putLong(ext, "de_f_videoframet", data.decodeFirstVideoFrameTime);
            VideoEvent.putLong(ext, "re_f_audioframet", data.renderFirstAudioFrameTime);
            VideoEvent.putLong(ext, "de_f_audioframet", data.decodeFirstAudioFrameTime);
            VideoEvent.putLong(ext, "bu_acu_t", data.bufferAccuTime);
            VideoEvent.putLong(ext, "de_bu_acu_t", data.decoderBufferAccuTime);
            VideoEvent.putLong(ext, "pause_acu_t", data.pauseAccuTime);
            VideoEvent.putString(ext, "internal_ip", data.internalIp);
            VideoEvent.putInt(ext, "accu_errc", data.accuErrc);
            VideoEvent.putInt(ext, "try_err_c", data.tryErrCount);
            VideoEvent.putString(ext, "tag", data.tag);
            VideoEvent.putString(ext, "subtag", data.subtag);
            // ex holds the fetchretry, ldns, error and log entries built in sendEvent.
            VideoEvent.putMap(ext, "ex", data.ex);
            VideoEvent.putLong(ext, "first_buf_startt", data.firstBufStartTime);
            VideoEvent.putLong(ext, "first_buf_endt", data.firstBufEndTime);
            VideoEvent.putLong(ext, "cur_play_pos", data.curPlayPos);
            VideoEvent.putInt(ext, "load_state", data.loadState);
            VideoEvent.putInt(ext, "playback_state", data.playbackState);
            VideoEvent.putInt(ext, "engine_state", data.engineState);
            VideoEvent.putFloat(ext, "video_out_fps", data.videoOutFps);
            VideoEvent.putFloat(ext, "container_fps", data.containerFps);
            VideoEvent.putInt(ext, "video_decoder_fps", data.videoDecoderFps);
            VideoEvent.putLong(ext, "clock_diff", data.clockDiff);
            VideoEvent.putInt(ext, "drop_count", data.dropCount);
            VideoEvent.putLong(ext, "video_device_opened_t", data.videoDeviceOpenedTime);
            VideoEvent.putLong(ext, "audio_device_opened_t", data.audioDeviceOpenedTime);
            VideoEvent.putLong(ext, "generate_p2p_info_start_t", data.p2pInfoStartTime);
            VideoEvent.putLong(ext, "generate_p2p_info_end_t", data.p2pInfoEndTime);
            VideoEvent.putLong(ext, "get_p2p_url_t", data.p2pUrlTime);
            VideoEvent.putInt(ext, "finish", data.finish);
            VideoEvent.putString(ext, "cache_dir", data.cacheDir);
            VideoEvent.putString(ext, "file_path", data.filePath);
            VideoEvent.putString(ext, "file_key", data.fileKey);
            VideoEvent.putInt(ext, "is_start_play_automatically", data.startPlayAutomatically);
            VideoEvent.putString(ext, "player_create_exception", data.playerCreateException);
            VideoEvent.putMap(ext, "preload", data.preload);
            VideoEvent.putMap(ext, "playitem", data.playItem);
            VideoEvent.putString(ext, "custom_str", data.customStr);
            VideoEvent.putString(ext, "initial_url", data.initialUrl);
            VideoEvent.putString(ext, "init_audio_url", data.initAudioUrl);
            VideoEvent.putString(ext, "initial_host", data.initialHost);
            VideoEvent.putString(ext, "initial_ip", data.initialIp);
            VideoEvent.putString(ext, "initial_resolution", data.initialResolution);
            VideoEvent.putString(ext, "initial_quality", data.initialQuality);
            VideoEvent.putInt(ext, "apiver", data.apiVersion);
            VideoEvent.putString(ext, "auth", data.auth);
            VideoEvent.putInt(ext, "apiver_final", data.apiVersionFinal);
            VideoEvent.putMap(ext, "playparam", data.playParam);
            VideoEvent.putString(ext, "vtype", data.vtype);
            VideoEvent.putString(ext, "dynamic_type", data.dynamicType);
            VideoEvent.putInt(ext, "lc", data.loopCount);
            VideoEvent.putInt(ext, "switch_resolution_c", data.switchResolutionCount);
            VideoEvent.putInt(ext, "watch_dur", data.watchDuration);
            VideoEvent.putInt(ext, "sc", data.seekCount);
            VideoEvent.putInt(ext, "vid_cache", data.vidCache);
            VideoEvent.putInt(ext, "p2p_cdn_type", data.p2pCdnType);
            VideoEvent.putInt(ext, "custom_p2p_cdn_type", data.customP2pCdnType);
            VideoEvent.putString(ext, "p2p_url", data.p2pUrl);
            VideoEvent.putString(ext, "p2p_load_info", data.p2pLoadInfo);
            VideoEvent.putString(ext, "p2p_sdk_version", data.p2pSdkVersion);
            VideoEvent.putInt(ext, "start_time", data.startTime);
            VideoEvent.putInt(ext, "reuse_socket", data.reuseSocket);
            VideoEvent.putInt(ext, "disable_accurate_start", data.disableAccurateStart);
            VideoEvent.putInt(ext, "audio_codec_nameId", data.audioCodecNameId);
            VideoEvent.putInt(ext, "video_codec_nameId", data.videoCodecNameId);
            VideoEvent.putInt(ext, "format_type", data.formatType);
            VideoEvent.putLong(ext, "surface_set_time", data.surfaceSetTime);
            VideoEvent.putString(ext, "surface_code", data.surfaceCode);
            VideoEvent.putInt(ext, "frames_drop_set_num", data.framesDropSetNum);
            VideoEvent.putLong(ext, "video_device_start_t", data.videoDeviceStartTime);
            VideoEvent.putLong(ext, "audio_device_start_t", data.audioDeviceStartTime);
            VideoEvent.putInt(ext, "video_length", data.videoLength);
            VideoEvent.putInt(ext, "audio_length", data.audioLength);
            VideoEvent.putLong(ext, "de_s_videoframet", data.decodeStartVideoFrameTime);
            VideoEvent.putString(ext, "extern_log_from_app", data.externLogFromApp);
            VideoEvent.putString(ext, "api_str", data.apiStr);
            VideoEvent.putString(ext, "net_client", data.netClient);
            VideoEvent.putInt(ext, "fetch_lv", data.fetchLevel);
            VideoEvent.putInt(ext, "volume", data.volume);
            VideoEvent.putInt(ext, "core_volume", data.coreVolume);
            VideoEvent.putInt(ext, "mute", data.mute);
            VideoEvent.putString(ext, "source_type", data.sourceType);
            VideoEvent.putInt(ext, "sharp", data.sharp);
            VideoEvent.putString(ext, "dns_server_ip", data.dnsServerIp);
            VideoEvent.putMap(ext, "abr_info", data.abrInfo);
            VideoEvent.putMap(ext, "abr_general_info", data.abrGeneralInfo);
            VideoEvent.putString(ext, "enc_key", data.encKey);
            VideoEvent.putInt(ext, "play_c", data.playCount);
            VideoEvent.putString(ext, "hw_codec_name", data.hwCodecName);
            VideoEvent.putInt(ext, "hw_codec_exception", data.hwCodecException);
            VideoEvent.putString(ext, "proxy_url", data.proxyUrl);
            VideoEvent.putInt(ext, "enable_bash", data.enableBash);
            VideoEvent.putInt(ext, "enable_mdl", data.enableMdl);
            VideoEvent.putInt(ext, "network_try_count", data.networkTryCount);
            VideoEvent.putString(ext, "chipboard", data.chipBoard);
            VideoEvent.putString(ext, "chiphardware", data.chipHardware);
            VideoEvent.putInt(ext, "buffer_timeout", data.bufferTimeout);
            VideoEvent.putLong(ext, "dns_start_t", data.dnsStartTime);
            VideoEvent.putLong(ext, "dns_end_t", data.dnsEndTime);
            VideoEvent.putLong(ext, "player_created_t", data.playerCreatedTime);
            // The fir_ keys carry the first error on the event, while errt and errc carry the
            // latest.
            VideoEvent.putInt(ext, "fir_errt", data.firstErrorType);
            VideoEvent.putInt(ext, "fir_errc", data.firstErrorCode);
            VideoEvent.putInt(ext, "fir_errc_in", data.firstErrorCodeInternal);
            VideoEvent.putMap(ext, "vid_info", data.vidInfo);
            // lv_reason and lv_bt describe the load open at send time, and lv_method the path that
            // sent the report.
            VideoEvent.putInt(ext, "lv_reason", data.loadingReason);
            VideoEvent.putInt(ext, "lv_bt", data.loadingBufferTime);
            VideoEvent.putInt(ext, "lv_method", data.loadingMethod);
            VideoEvent.putInt(ext, "sat", data.seekAccuTime);
            // For the last seek, buffer and switch, an end that never came is reported as
            // Integer.MIN_VALUE.
            VideoEvent.putLong(ext, "lsst", data.lastSeekStartTime);
            VideoEvent.putLong(ext, "lset", data.lastSeekEndTime);
            VideoEvent.putLong(ext, "lbst", data.lastBufferStartTime);
            VideoEvent.putLong(ext, "lbet", data.lastBufferEndTime);
            VideoEvent.putLong(ext, "ldst", data.lastSwitchStartTime);
            VideoEvent.putLong(ext, "ldet", data.lastSwitchEndTime);
            VideoEvent.putInt(ext, "lsp", data.lastSeekPosition);
            VideoEvent.putLong(ext, "sl_diff", data.slDiff);
            VideoEvent.putString(ext, "trace_id", data.traceId);
            VideoEvent.putLong(ext, "vpls", data.vpls);
            VideoEvent.putLong(ext, "d_vpls", data.dVpls);
            VideoEvent.putLong(ext, "d_apls", data.dApls);
            VideoEvent.putInt(ext, "network_timeout", data.networkTimeout);
            VideoEvent.putInt(ext, "is_pref_near_sam", data.isPrefNearSample);
            VideoEvent.putInt(ext, "mediacodec_render", data.mediaCodecRender);
            VideoEvent.putInt(ext, "is_disable_short_seek", data.isDisableShortSeek);
            VideoEvent.putInt(ext, "check_hijack", data.checkHijack);
            VideoEvent.putInt(ext, "hijack_retry", data.hijackRetry);
            VideoEvent.putInt(ext, "first_hijack_code", data.firstHijackCode);
            VideoEvent.putInt(ext, "last_hijack_code", data.lastHijackCode);
            VideoEvent.putInt(ext, "drm_type", data.drmType);
            VideoEvent.putString(ext, "drm_token_url", data.drmTokenUrl);
            VideoEvent.putString(ext, "mdl_loader_type", data.mdlLoaderType);
            VideoEvent.putString(ext, "mdl_version", data.mdlVersion);
            VideoEvent.putInt(ext, "dns_mod", data.dnsMode);
            VideoEvent.putInt(ext, "vd_err", data.videoDecoderError);
            VideoEvent.putInt(ext, "ad_err", data.audioDecoderError);
            VideoEvent.putInt(ext, "vr_err", data.videoRenderError);
            VideoEvent.putFloat(ext, "vt_speed", (float) data.vtSpeed);
            VideoEvent.putFloat(ext, "end_speed", (float) data.endSpeed);
            VideoEvent.putInt(ext, "super_res", data.superRes);
            VideoEvent.putInt(ext, "mediacodec_render", data.mediaCodecRender);
            VideoEvent.putInt(ext, "tr", data.tr);
            VideoEvent.putString(ext, "tr_err", data.trError);
            VideoEvent.putLong(ext, "pbt", data.pbt);
            VideoEvent.putInt(ext, "cp", data.cp);
            VideoEvent.putLong(ext, "bit_rate", data.bitRate);
            VideoEvent.putInt(ext, "cold_start", data.coldStart);
            VideoEvent.putLong(ext, "av_gap", data.avGap);
            VideoEvent.putLong(ext, "moov_pos", data.moovPos);
            VideoEvent.putLong(ext, "mdat_pos", data.mdatPos);
            VideoEvent.putInt(ext, "frange_size", data.frangeSize);
            VideoEvent.putInt(ext, "net_speed_level", data.netSpeedLevel);
            VideoEvent.putInt(ext, "video_model_version", data.videoModelVersion);
            VideoEvent.putInt(ext, "p2p_play_num", data.p2pPlayNum);
            VideoEvent.putInt(ext, "p2p_min_play_num", data.p2pMinPlayNum);
            VideoEvent.putInt(ext, "p2p_min_speed", data.p2pMinSpeed);
            VideoEvent.putInt(ext, "p2p_probe_speed", data.p2pProbeSpeed);
            VideoEvent.putLong(ext, "prepare_before_play_t", data.prepareBeforePlayTime);
            VideoEvent.putLong(ext, "setds_t", data.setDataSourceTime);
            VideoEvent.putLong(ext, "ps_t", data.psTime);
            VideoEvent.putLong(ext, "pt_new", data.ptNew);
            // The keys from a_dns_start_t to v_dec_opened_t carry the times given to
            // setLongOption.
            VideoEvent.putLong(ext, "a_dns_start_t", data.audioDnsStartTime);
            VideoEvent.putLong(ext, "formater_create_t", data.formaterCreateTime);
            VideoEvent.putLong(ext, "avformat_open_t", data.avformatOpenTime);
            VideoEvent.putLong(ext, "demuxer_begin_t", data.demuxerBeginTime);
            VideoEvent.putLong(ext, "demuxer_create_t", data.demuxerCreateTime);
            VideoEvent.putLong(ext, "dec_create_t", data.decoderCreateTime);
            VideoEvent.putLong(ext, "outlet_create_t", data.outletCreateTime);
            VideoEvent.putLong(ext, "v_render_f_t", data.videoRenderFirstTime);
            VideoEvent.putLong(ext, "a_render_f_t", data.audioRenderFirstTime);
            VideoEvent.putLong(ext, "a_dec_start_t", data.audioDecoderStartTime);
            VideoEvent.putLong(ext, "v_dec_start_t", data.videoDecoderStartTime);
            VideoEvent.putLong(ext, "a_dec_opened_t", data.audioDecoderOpenedTime);
            VideoEvent.putLong(ext, "v_dec_opened_t", data.videoDecoderOpenedTime);
            VideoEvent.putInt(ext, "radio_mode", data.radioMode);
            // The two disabled flags are sent as 1 or 0.
            VideoEvent.putInt(ext, "v_disabled", data.videoDisabled ? 1 : 0);
            VideoEvent.putInt(ext, "a_disabled", data.audioDisabled ? 1 : 0);
            VideoEvent.putInt(ext, "is_replay", data.isReplay);
            // play_log_id is either the setStringOption(15) value or the one sendEvent derived
            // from a URL.
            VideoEvent.putString(ext, "play_log_id", data.playLogId);
            VideoEvent.putInt(ext, "enable_nnsr", data.enableNnsr);
            VideoEvent.putInt(ext, "at_r", data.atR);
            VideoEvent.putInt(ext, "at_rs", data.atRs);
            VideoEvent.putInt(ext, "video_codec_profile", data.videoCodecProfile);
            VideoEvent.putInt(ext, "audio_codec_profile", data.audioCodecProfile);
            // The JSON and the debug flag are fixed here, before anything is posted.
            final JSONObject json = new JSONObject(ext);
            final boolean isDebug = this.event.isDebug;
            Handler handler = this.handler;
            // Without a handler or looper, the event is added directly on the thread running this
            // task.
            if (handler != null && handler.getLooper() != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventCenter.instance.addEvent(isDebug, json);
                    }
                });
                return;
            }
            EventCenter.instance.addEvent(isDebug, json);
        }
    }
}
