/*
 * Holds one set of optional values as public mutable fields, most of which start at a sentinel
 * meaning unset: Integer.MIN_VALUE for int and long fields, Float.MIN_VALUE for floats, an empty
 * string for text and null for maps. The static put helpers copy a value into a caller's Map only
 * if it differs from that sentinel, so building a map field by field leaves out whatever was never
 * assigned. Callers assign the fields directly, and the constructor only records the debug flag.
 * Fields that start at 0, -1 or false, and the double fields, have no matching sentinel check in
 * these helpers.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

public class AnalyticsPayload
{
    public String referrer = "";
    public String userAgent = "";
    public String language = "";
    public String authToken = "";
    public String cookie = "";
    public String deviceId = "";
    public String appVersion = "";
    public String osVersion = "";
    public String model = "";
    public String brand = "";
    public String sessionId = "";
    /**
     * Integer.MIN_VALUE is the unset marker for int fields, and putInt compares against it, so a
     * real value of -2147483648 cannot be told apart from unset and is dropped.
     */
    public int width = Integer.MIN_VALUE;
    /**
     * Long fields start at Integer.MIN_VALUE widened to -2147483648, not at Long.MIN_VALUE.
     * putLong compares against the same widened value, so an unset long is skipped while
     * Long.MIN_VALUE would be put.
     */
    public long startTime = Integer.MIN_VALUE;
    public long endTime = Integer.MIN_VALUE;
    public long firstSeen = Integer.MIN_VALUE;
    public long lastSeen = Integer.MIN_VALUE;
    public long fileSize = Integer.MIN_VALUE;
    public long bytesSent = Integer.MIN_VALUE;
    public long bytesReceived = Integer.MIN_VALUE;
    public long latencyMs = Integer.MIN_VALUE;
    public long offsetMs = Integer.MIN_VALUE;
    public long lengthMs = Integer.MIN_VALUE;
    public long bitrate = Integer.MIN_VALUE;
    public long frameCount = Integer.MIN_VALUE;
    public long sampleRate = Integer.MIN_VALUE;
    public long timestamp = Integer.MIN_VALUE;
    public long deadline = Integer.MIN_VALUE;
    public long maxSize = Integer.MIN_VALUE;
    public long minSize = Integer.MIN_VALUE;
    public long cacheTtl = Integer.MIN_VALUE;
    public long retryDelay = Integer.MIN_VALUE;
    public long pollInterval = Integer.MIN_VALUE;
    public long quotaBytes = Integer.MIN_VALUE;
    public long uptime = Integer.MIN_VALUE;
    public long pauseAt = Integer.MIN_VALUE;
    public long resumeAt = Integer.MIN_VALUE;
    public int pageSize = Integer.MIN_VALUE;
    public int pageIndex = Integer.MIN_VALUE;
    public int retryCount = Integer.MIN_VALUE;
    /**
     * This raw ArrayList starts empty, so putList leaves it out until an element is added; the raw
     * type accepts elements of any type.
     */
    public ArrayList items = new ArrayList<String>();
    public int priority = Integer.MIN_VALUE;
    public int level = Integer.MIN_VALUE;
    public int quality = Integer.MIN_VALUE;
    public int channel = Integer.MIN_VALUE;
    public int codec = Integer.MIN_VALUE;
    public int profile = Integer.MIN_VALUE;
    public long seed = Integer.MIN_VALUE;
    public int flags = Integer.MIN_VALUE;
    public String locale = "";
    public String region = "";
    public String country = "";
    public String timezone = "";
    public String carrier = "";
    public int screenWidth = Integer.MIN_VALUE;
    public int screenHeight = Integer.MIN_VALUE;
    public int dpi = Integer.MIN_VALUE;
    public int orientation = Integer.MIN_VALUE;
    public int batteryLevel = Integer.MIN_VALUE;
    public int networkType = Integer.MIN_VALUE;
    public String networkName = "";
    /**
     * Map fields start null, and putMap skips both null and an empty map, so assigning an empty
     * map has the same effect as never assigning one.
     */
    public Map customData = null;
    public Map metadata = null;
    public String eventName = "";
    public String screenName = "";
    public String category = "";
    public String action = "";
    public String label = "";
    public String value = "";
    public String experimentId = "";
    public Map properties = null;
    public int sequence = Integer.MIN_VALUE;
    public int batchSize = Integer.MIN_VALUE;
    public String tag = "";
    public int retries = Integer.MIN_VALUE;
    public int delayMs = Integer.MIN_VALUE;
    public int maxRetries = Integer.MIN_VALUE;
    public int version = Integer.MIN_VALUE;
    public String deviceModel = "";
    public String price = "";
    public String sdkVersion = "";
    public int widthDp = Integer.MIN_VALUE;
    public int heightDp = Integer.MIN_VALUE;
    public int density = Integer.MIN_VALUE;
    public String userId = "";
    public String accountId = "";
    public Map attributes = null;
    public long sessionStart = Integer.MIN_VALUE;
    public long sessionEnd = Integer.MIN_VALUE;
    public long lastActive = Integer.MIN_VALUE;
    public long installTime = Integer.MIN_VALUE;
    public long updateTime = Integer.MIN_VALUE;
    public long expiresAt = Integer.MIN_VALUE;
    public long createdAt = Integer.MIN_VALUE;
    public long modifiedAt = Integer.MIN_VALUE;
    public long syncedAt = Integer.MIN_VALUE;
    public long batteryCheckedAt = Integer.MIN_VALUE;
    public long gpsLat = Integer.MIN_VALUE;
    public long gpsLng = Integer.MIN_VALUE;
    public long gpsAlt = Integer.MIN_VALUE;
    /**
     * Float.MIN_VALUE is the smallest positive float (about 1.4e-45), not the most negative one;
     * putFloat skips only that exact value, so a speed of 0 or a negative speed is put.
     */
    public float speed = Float.MIN_VALUE;
    public float heading = Float.MIN_VALUE;
    public long distance = Integer.MIN_VALUE;
    public int accuracy = Integer.MIN_VALUE;
    public long elapsed = Integer.MIN_VALUE;
    public long totalBytes = Integer.MIN_VALUE;
    public long chunkBytes = Integer.MIN_VALUE;
    public long ackBytes = Integer.MIN_VALUE;
    public long windowSize = Integer.MIN_VALUE;
    public String trackName = "";
    public long lastEventTime = Integer.MIN_VALUE;
    public long eventCount = Integer.MIN_VALUE;
    public long eventDuration = Integer.MIN_VALUE;
    public int sampleCount = Integer.MIN_VALUE;
    public int sampleIndex = Integer.MIN_VALUE;
    public int bitDepth = Integer.MIN_VALUE;
    public int channelCount = Integer.MIN_VALUE;
    public int bufferSize = Integer.MIN_VALUE;
    public int bufferOffset = Integer.MIN_VALUE;
    public int readCount = Integer.MIN_VALUE;
    public int writeCount = Integer.MIN_VALUE;
    public int errorCode = Integer.MIN_VALUE;
    public int statusCode = Integer.MIN_VALUE;
    public String errorMessage = "";
    public String stackTrace = "";
    public String logTag = "";
    public String logLevel = "";
    public int threadId = Integer.MIN_VALUE;
    public int processId = Integer.MIN_VALUE;
    public String hostName = "";
    public Map headerMap = null;
    public int port = Integer.MIN_VALUE;
    public int timeoutSec = Integer.MIN_VALUE;
    public int connectTimeout = Integer.MIN_VALUE;
    public int readTimeout = Integer.MIN_VALUE;
    public int writeTimeout = Integer.MIN_VALUE;
    public int maxConnections = Integer.MIN_VALUE;
    public int poolSize = Integer.MIN_VALUE;
    public int backoffMs = Integer.MIN_VALUE;
    public int jitterMs = Integer.MIN_VALUE;
    public int attemptCount = Integer.MIN_VALUE;
    public String scheme = "";
    public String path = "";
    public String query = "";
    public long fragmentOffset = Integer.MIN_VALUE;
    public long contentLength = Integer.MIN_VALUE;
    public long rangeStart = Integer.MIN_VALUE;
    public int rangeEnd = Integer.MIN_VALUE;
    public int chunkIndex = Integer.MIN_VALUE;
    public long chunkOffset = Integer.MIN_VALUE;
    public int chunkSize = Integer.MIN_VALUE;
    public String mimeType = "";
    public String fileName = "";
    public String fileExtension = "";
    public String checksum = "";
    public int retryLimit = Integer.MIN_VALUE;
    public int downloadSpeed = Integer.MIN_VALUE;
    public int uploadSpeed = Integer.MIN_VALUE;
    public int progressPercent = Integer.MIN_VALUE;
    public String sourceTag = "";
    public int maxBytes = Integer.MIN_VALUE;
    public int minBytes = Integer.MIN_VALUE;
    public int bufferLimit = Integer.MIN_VALUE;
    public int queueDepth = Integer.MIN_VALUE;
    public Map extraParams = null;
    public Map<String, Object> options = null;
    public int sortOrder = Integer.MIN_VALUE;
    public int pageLimit = Integer.MIN_VALUE;
    public int pageOffset = Integer.MIN_VALUE;
    public int cursorPosition = Integer.MIN_VALUE;
    public String cursorToken = "";
    public int filterMode = Integer.MIN_VALUE;
    public int sortMode = Integer.MIN_VALUE;
    public String searchQuery = "";
    public String searchScope = "";
    /**
     * Starts at 0 rather than the sentinel, so if it is passed to putInt it is always put, even
     * when never assigned.
     */
    public int viewMode = 0;
    public int layoutMode = Integer.MIN_VALUE;
    public int gridColumns = Integer.MIN_VALUE;
    public int gridRows = Integer.MIN_VALUE;
    public long cacheHits = Integer.MIN_VALUE;
    public long cacheMisses = Integer.MIN_VALUE;
    public long cacheSize = Integer.MIN_VALUE;
    public int connectionState = Integer.MIN_VALUE;
    public int authState = Integer.MIN_VALUE;
    public int syncState = Integer.MIN_VALUE;
    public int pendingCount = Integer.MIN_VALUE;
    public long pendingBytes = Integer.MIN_VALUE;
    public long uploadedBytes = Integer.MIN_VALUE;
    public long downloadedBytes = Integer.MIN_VALUE;
    public long queuedBytes = Integer.MIN_VALUE;
    public long lastSyncTime = Integer.MIN_VALUE;
    public long nextSyncTime = Integer.MIN_VALUE;
    public int wakeCount = Integer.MIN_VALUE;
    public long sleepDuration = Integer.MIN_VALUE;
    /**
     * Starts null. putString uses TextUtils.isEmpty, which treats null like an empty string, so
     * this field is skipped the same way.
     */
    public String deviceToken = null;
    /**
     * These start at 0L, which putLong does not treat as unset, so they would be put even when
     * never assigned.
     */
    public long ticks = 0L;
    public long tickOffset = 0L;
    public long tickBase = 0L;
    /**
     * Doubles start at Integer.MIN_VALUE widened to -2147483648.0; none of the helpers takes a
     * double, so no unset check applies to them here.
     */
    public double latitude = Integer.MIN_VALUE;
    public double longitude = Integer.MIN_VALUE;
    /**
     * -1 is not the int sentinel, so putInt would put -1 for these fields when they are
     * unassigned.
     */
    public int scaleX = -1;
    public int scaleY = -1;
    public int rotation = -1;
    public int anchorX = -1;
    public int anchorY = 0;
    public String fontFamily = "";
    public long animationDuration = Integer.MIN_VALUE;
    public long animationDelay = Integer.MIN_VALUE;
    public int frameRate = Integer.MIN_VALUE;
    public int maxFrames = Integer.MIN_VALUE;
    public int frameIndex = Integer.MIN_VALUE;
    public int opacity = Integer.MIN_VALUE;
    public int blurRadius = Integer.MIN_VALUE;
    public String shaderName = "";
    public int colorMode = Integer.MIN_VALUE;
    public long colorValue = Integer.MIN_VALUE;
    public long pixelOffset = 0L;
    public int pixelCount = 0;
    public long byteCount = 0L;
    public long totalCount = 0L;
    public long totalSize = 0L;
    public int rowCount = 0;
    public int columnCount = 0;
    public int cellCount = 0;
    public long startOffset = Integer.MIN_VALUE;
    public int endIndex = Integer.MIN_VALUE;
    public int startIndex = Integer.MIN_VALUE;
    public int selectionStart = Integer.MIN_VALUE;
    public int selectionEnd = Integer.MIN_VALUE;
    public int cursorIndex = 0;
    /**
     * Boolean fields default to false and no helper handles booleans, so a false that was set
     * cannot be told apart from one that was never set.
     */
    public boolean isVisible = false;
    public boolean isEnabled = false;
    public int focusIndex = 0;
    public int hoverIndex = 0;
    public int pressedIndex = 0;
    public int dragIndex = 0;
    public String dragLabel = "";
    public int dropIndex = Integer.MIN_VALUE;
    /**
     * Has no initializer, so it starts null; putString skips it until a non-empty string is
     * assigned.
     */
    public String sourceUrl;
    public int scrollOffset = Integer.MIN_VALUE;
    /**
     * Only the constructor writes this field within the class, but because it is public, callers
     * may still change it later.
     */
    public boolean isDebug;

    /**
     * The only constructor, so every instance is created with an explicit debug flag; all other
     * fields keep their declared starting values.
     */
    public AnalyticsPayload(boolean value)
    {
        this.isDebug = value;
    }

    // The helpers below only put a value that is set: not the sentinel, null or empty.
    public static void putInt(Map map, String key, int value)
    {
        // The value is autoboxed to Integer on put. An existing entry under the same key is
        // replaced, while a skipped value leaves any earlier entry untouched.
        if (value != Integer.MIN_VALUE)
            map.put(key, value);
    }

    public static void putFloat(Map map, String key, float value)
    {
        // Compares with !=, so NaN is put and only exactly Float.MIN_VALUE is dropped.
        if (value != Float.MIN_VALUE)
            map.put(key, value);
    }

    public static void putList(Map map, String key, ArrayList value)
    {
        // A list that holds only nulls or empty strings is still put, because only the emptiness
        // of the list itself is checked.
        if (value != null && !value.isEmpty())
            map.put(key, value);
    }

    public static void putString(Map map, String key, String value)
    {
        // An all-whitespace string such as a single space is not empty, so it is put.
        if (!TextUtils.isEmpty(value))
            map.put(key, value);
    }

    public static void putMap(Map map, String key, Map value)
    {
        // Checks only the outer map; values nested inside it are not filtered.
        if (value != null && !value.isEmpty())
            map.put(key, value);
    }

    public static void putLong(Map map, String key, long value)
    {
        // For example, -2147483648L is skipped, while 0L or Long.MIN_VALUE is put as a Long.
        if (value != Integer.MIN_VALUE)
            map.put(key, value);
    }

    /**
     * Declared without initializers, so the title starts null and putString skips it, and extras
     * starts null, which putMap also skips.
     */
    public String mediaTitle;
    public Map extras;
}
