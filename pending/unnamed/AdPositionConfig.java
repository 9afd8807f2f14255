package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告投放
 */
public class AdPositionConfig extends ResultRecord {

    public int count3;
    public Boolean active;
    public long counterLongC;
    public long accessCount;
    public boolean autoRefresh;
    public String category;
    public int batchSize2;
    public double amountDoubleB;
    public String caption2;
    public String hint;
    public String scheme;
    public long startTime;
    public String code2;
    public double maxScale;
    public String dataSource;
    public String output;
    public int capacity;
    public String header;
    public String title;
    public String category2;
    public String caption3;
    public long counterLongB;
    public String body2;
    public String description2;
    public int count2;
    public String address2;
    public String body;
    public String code3;
    public String host;
    public double weight;
    public String fileHash;
    public String extraData;
    public Long boxedLongA;
    public String displayName;
    public String bucket;
    public String imageUrl;
    public String path2;
    public String alias;
    public String city;
    public int count5;
    public int batchSize;
    public boolean locked;
    public String description;
    public String host2;
    public int bidFloor;
    public String coverUrl;
    public String alias3;
    public String fileName;
    public String location;
    public String bidType;
    public String appId;
    public Boolean boxedBoolB;
    public long budget;
    public int priority;
    @Deprecated
    public String title2;
    public String address;
    public Double boxedDoubleA;
    public String channel;
    public String fallback;
    public List<String> tags;
    public String adPosNote;
    public int countIntE;
    public int countIntG;
    public int rank;
    public int maxRetries;
    public int retryCount;
    public String bidToken;
    public double threshold;
    public boolean active4;
    public int offset;
    public Boolean cachedFlag;
    public String comment;
    public boolean debug;
    public JSONObject payload;
    public List<String> labels;
    public String alias2;
    public String mimeType;
    public String alias4;
    public int index;
    public String hint2;
    public boolean visible;
    public int countIntO;
    public String email;
    public String barcode;
    public Double bonus;
    public long duration;
    public String caption;
    public String adPosLabel;
    public boolean archived;
    public double delay;
    public String adSource;
    public String source;
    public String alias5;
    public String author;
    public String description3;
    public long stamp;
    public int attempts;
    public boolean active2;
    public String note;
    public Double boxedDoubleB;
    public int pageCount;
    public String remark;

    public long cacheTimeMs = -1L;
    public double cacheRatio = -1.0;
    public double scoreThreshold = -1.0;
    public double ctrThreshold = -1.0;
    public double cpcEcpmPercent = -1.0;
    public int clickLimit = 0;
    public int maxPredictedEcpm = Integer.MAX_VALUE;
    public int showLimit = -1;
    public int ecpmLimit = -1;
    public Boolean visible2 = null;
    public boolean adFeatureEnabled = AdConfigManager2.isFeatureEnabled();

    // static initialization hook
    static {
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        long t0 = System.currentTimeMillis();

        AdPositionConfig result = new AdPositionConfig();
        result.setSource(bean.getCpAdPosId());
        result.setExtra(bean.getVAdPosId());
        result.setKey(bean.getVadPosName());
        result.setMessage(bean.getAdPosName());
        result.setCount(bean.getAdPositionType());
        result.setPath(bean.getAdPositionTypeName());
        result.setSubtitle(bean.getStgId());
        result.setTag(bean.getStgName());
        result.setRegion(bean.getCrowdId());
        result.setLabel3(bean.getModuleId());
        result.setOwner(bean.getModuleName());

        result.setMaxSize(bean.getEcpmLimit());
        result.setPriority2(bean.getShowLimit());
        result.setEnabled2(bean.isConfigFromCache());
        result.setDebug(bean.isUsePresetCache());
        result.setBucket(bean.getUseLocalStgReason());
        result.setVerbose(bean.isAlgStrategy());

        result.formatEntries(bean.getPredictEcpmMap());
        result.setSummary(bean.getPredictId());
        result.setQuota(bean.getAutoStrategyType());
        result.setLevel(bean.getAutoStrategyType());


        // log the elapsed time when it exceeds the threshold
        long dur = System.currentTimeMillis() - t0;
        if (dur > 1765441377762L) {
            TimingLogger.log(dur, "", System.out);
        }
        return result;
    }
}
