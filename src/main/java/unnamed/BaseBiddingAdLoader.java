/*
 * Turns the bid price that comes with a loaded ad into an ecpm value and reports bidding results
 * back to the ad SDK object. resolvePrice decrypts an AES-encrypted, URL-safe Base64 price when a
 * key is configured, falls back to the plain data string, converts cents to yuan, and stores the
 * result in ecpm and through setPrice. transferFrom and copyStateFrom build ordered maps and pass
 * them to biddingFail or biddingSuccess on whichever of six SDK ad types getAdObject returns.
 * buildRequestParameters adds a cached, unexpired bid record to request parameters, and refresh
 * copies reflected response fields into BidReporter.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.meldavia.wkdgv.major.bean.BidRecordBean;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 具备ecpm上报能力的Ad加载器
 */
public abstract class BaseBiddingAdLoader extends AdLoader {

    /**
     * 初始化，尚未有ecpm数据
     */
    public double ecpm = Double.MIN_VALUE;

    /**
     * Passes every argument unchanged to AdLoader; this class adds no state at construction beyond
     * the ecpm field's initial value.
     */
    public BaseBiddingAdLoader(Context context, AdListener3 container,
            PositionConfigBean.PositionConfigItem config, AdCallback5 activity,
            AdContainer2 group, String positionId) {
        super(context, container, config, activity, group, positionId);
    }

    /**
     * 解析ecpm数据
     */
    public final void resolvePrice(String url, String data) {
        // All parsing is gated by isAdReady, so for any adType other than 5 neither ecpm nor the
        // stored price changes. When both an encrypted url and plain data are given, a successful
        // decryption wins and data is used only as the fallback.
        long t = System.currentTimeMillis();
        if (isAdReady()) {
            long t1 = System.currentTimeMillis();
            String price = null;
            // An empty url skips decryption entirely, leaving price null so the plain data string
            // is used below.
            if (TextUtils.isEmpty(url)) {
                long d1 = System.currentTimeMillis() - t1;
                if (d1 > 1765441367382L) TimingLogger.log(d1, "", System.out);
            } else {
                String k;
                // The decryption key comes from the app config's resolveValue; with no config, k
                // stays null and the decryption branch below is skipped.
                if (AppInitializer.getConfig() != null) {
                    AppSettings tm = AppInitializer.getConfig();
                    long startTime2 = System.currentTimeMillis();
                    k = tm.resolveValue(tm.agent, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                    long duration2 = System.currentTimeMillis() - startTime2;
                    if (duration2 > 1765441377791L) TimingLogger.log(duration2, "", System.out);
                } else {
                    k = null;
                }
                // Decryption needs both a non-empty key and API level 26 or later, because
                // java.util.Base64 only exists from Android O; otherwise price stays null and data
                // is used.
                if (!TextUtils.isEmpty(k) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (AppInitializer.isDebugEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        getConfig().getName();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    try {
                        // The decoded bytes are split into a 16-byte prefix, used as the IV, and
                        // the remaining ciphertext. For a 48-byte payload, bytes 0 to 15 form the
                        // IV and bytes 16 to 47 the 32 ciphertext bytes. A payload under 16 bytes
                        // makes the second copyOfRange throw, which the catch below absorbs.
                        byte[] variableA = Base64.getUrlDecoder().decode(url);
                        byte[] aesKey = Arrays.copyOfRange(variableA, 0, 16);
                        byte[] variableB = Arrays.copyOfRange(variableA, 16, variableA.length);

                        // 设置 AES 密钥和解密模式
                        IvParameterSpec ivSpec = new IvParameterSpec(aesKey);
                        // The secret key is the raw bytes of k under the charset and algorithm
                        // named by the decoded strings, so the key length must suit that algorithm
                        // or init throws.
                        SecretKeySpec secretKeySpec = new SecretKeySpec(k.getBytes(StringDecoder2.decode(new byte[]{}, new byte[]{})), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

                        // 进行解密
                        byte[] decryptedData = cipher.doFinal(variableB);
                        // The decrypted bytes are read with the platform default charset and must
                        // form a plain number for the parse below.
                        price = new String(decryptedData);
                    } catch (Exception ex) {
                        // Any failure, such as bad Base64, a wrong key or bad padding, leaves
                        // price null, so the plain data fallback still applies.
                        ex.printStackTrace();
                    }
                }
                long d1 = System.currentTimeMillis() - t1;
                if (d1 > 1765441367382L) TimingLogger.log(d1, "", System.out);
            }
            //解密优先于直发数据
            if (TextUtils.isEmpty(price)) {
                price = data;
            }
            long t2 = System.currentTimeMillis();
            double value;
            // Prices arrive in cents: "1234" parses to 1234.0 and becomes 12.34. Text that is not
            // numeric sets ecpm to -2, and a null or empty price sets it to -1, so -1 means no
            // price and -2 means an unreadable one.
            if (price != null && !price.isEmpty()) {
                try {
                    ecpm = Double.parseDouble(price);
                    //价格以分为单位，除以100换算为元
                    ecpm /= 100.0d;
                } catch (Exception e) {
                    ecpm = -2.0d;
                }
                value = ecpm;
            } else {
                value = -1.0d;
                ecpm = -1.0d;
            }
            long d2 = System.currentTimeMillis() - t2;
            if (d2 > 1765441367381L) TimingLogger.log(d2, "", System.out);

            // value always equals ecpm at this point, so the inherited price and the public field
            // agree after every call.
            setPrice(value);
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                getConfig().getName();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1765441367381L) TimingLogger.log(t3, "", System.out);
    }

    /**
     * 竞价失败时向广告对象上报竞价结果
     *
     * @param loader 竞价胜出的广告加载器
     */
    @Override
    public void transferFrom(AdLoader loader) {
        // The superclass runs first; with no ad object nothing is reported to the SDK.
        long t = System.currentTimeMillis();

        super.transferFrom(loader);
        Object ad = getAdObject();
        if (ad == null) {
            long d = System.currentTimeMillis() - t;
            if (d > 1765441367381L) TimingLogger.log(d, "", System.out);
            return;
        }
        long t1 = System.currentTimeMillis();
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        // The same boxed 2 is stored under two separate keys below.
        Integer two = 2;
        String a = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long t2 = System.currentTimeMillis();
        double price = ecpm;
        // The state label comes from ecpm: -1 (no price) picks one label; the untouched initial
        // Double.MIN_VALUE picks a label that depends on isAdReady; every other value, including
        // -2 and real prices, picks the last label.
        String state = price == -1.0
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : (price == Double.MIN_VALUE
                ? (isAdReady() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long d2 = System.currentTimeMillis() - t2;
        if (d2 > 1765441367381L) TimingLogger.log(d2, "", System.out);
        data.put(a, state);

        // The winner's price goes back to cents through BigDecimal to avoid double rounding: 12.34
        // becomes 1234. intValue truncates, so 12.345 also gives 1234.
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), BigDecimal.valueOf(loader.getPrice()).multiply(BigDecimal.valueOf(100.0)).intValue());

        // getSourceCode maps the winner's config name to 1 to 5, 9 or 10.
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSourceCode(loader));

        // The current time in whole seconds, narrowed to int.
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000L));

        // 3 when the winning loader canLoad, otherwise 1.
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader.canLoad() ? 3 : 1);

        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), two);
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), two);
        CopyOnWriteArraySet<String> keys = KeywordFilter.keywords;
        long t4 = System.currentTimeMillis();
        String k = null;
        // An optional label is resolved from the winner's tracker: the prefix is checked with
        // matchesKeyword, then matchesShortKeyword; only when neither matches is the tracker's
        // value checked the same way. Filter exceptions are swallowed and leave k null.
        if (loader.createTracker() != null) {
            // 先按关键词匹配，未匹配时再按取值匹配
            String keyword = loader.createTracker().getPrefix();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            boolean resolved = false;
            if (!TextUtils.isEmpty(keyword)) {
                try {
                    if (KeywordFilter.matchesKeyword(keyword)) {
                        k = KeywordFilter.primaryLabel;
                        resolved = true;
                    } else if (KeywordFilter.matchesShortKeyword(keyword)) {
                        k = KeywordFilter.secondaryLabel;
                        resolved = true;
                    }
                } catch (Throwable ignored) {
                }
            }
            if (!resolved) {
                String value = loader.createTracker().getValue();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (!TextUtils.isEmpty(value)) {
                    try {
                        if (KeywordFilter.matchesKeyword(value)) {
                            k = KeywordFilter.primaryLabel;
                        } else if (KeywordFilter.matchesShortKeyword(value)) {
                            k = KeywordFilter.secondaryLabel;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        long d4 = System.currentTimeMillis() - t4;
        if (d4 > 1765441367352L) TimingLogger.log(d4, "", System.out);
        // The label entry is added only when a match was found, so the map sent to the SDK may
        // lack this key.
        if (k != null) {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), k);
        }
        long d1 = System.currentTimeMillis() - t1;
        if (d1 > 1765441367382L) TimingLogger.log(d1, "", System.out);

        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            data.toString();
        }
        if (data.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) != null) {
            String.valueOf(data.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }

        // The callback holds this loader so the SDK's reply can reach it.
        BidFailCallback failResult = new BidFailCallback(this);
        try {
            // Dispatch is by runtime type across the six SDK ad classes; any other object gets no
            // report. Exceptions thrown by the SDK are swallowed so a failed report cannot break
            // the bidding flow.
            if (ad instanceof SplashAd) {
                ((SplashAd) ad).biddingFail(data, failResult);
            } else if (ad instanceof NativeResponse) {
                ((NativeResponse) ad).biddingFail(data, failResult);
            } else if (ad instanceof ExpressResponse) {
                ((ExpressResponse) ad).biddingFail(data, failResult);
            } else if (ad instanceof RewardVideoAd) {
                ((RewardVideoAd) ad).biddingFail(data, failResult);
            } else if (ad instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) ad).biddingFail(data, failResult);
            } else if (ad instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) ad).biddingFail(data, failResult);
            } else {
                String unsupported = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ad;
            }
        } catch (Exception ignored) {
        }

        long t7 = System.currentTimeMillis() - t;
        if (t7 > 1765441367381L) TimingLogger.log(t7, "", System.out);
    }

    /**
     * Every instance reports itself expired, whatever its state.
     */
    @Override
    public boolean isExpired() {
        long t = System.currentTimeMillis();
        long d = System.currentTimeMillis() - t;
        if (d > 1765441367381L) TimingLogger.log(d, "", System.out);
        return true;
    }

    /**
     * Starts a fresh SDK request builder and adds custom extension values only when BidRecordCache
     * holds a record for this loader's priority that has not expired. An expired record is removed
     * and the cache persisted, so later calls find nothing for that priority.
     */
    public RequestParameters.Builder buildRequestParameters() {
        long t = System.currentTimeMillis();

        RequestParameters.Builder builder = new RequestParameters.Builder();
        BidRecordCache manager = BidRecordCache.getInstance();
        int p = getPriority();
        boolean a = isAdReady();
        long t0 = System.currentTimeMillis();
        BidRecordBean data = manager.bidRecords.get(p);
        ArrayMap<String, String> info;
        if (data != null) {
            if (!manager.isExpired(data)) {
                info = new ArrayMap<>();
                // The record's sourceType is matched in order against the decoded names; the first
                // match sets the label and anything unmatched takes the else branch.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(data.sourceType)) {
                    info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(data.sourceType)) {
                    info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(data.sourceType)) {
                    info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(data.sourceType)) {
                    info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                String priceKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
                double recordEcpm = data.ecpm;
                // The price sent is ratio plus the record's ecpm, in cents, cut to an int: ratio
                // 0.5 and ecpm 12.0 give 12.5, then 1250, sent as "1250". The cast truncates
                // rather than rounds.
                info.put(priceKey, "" + (int) (100.0 * (AdConfigManager2.getInstance().getRatio().doubleValue() + recordEcpm)));

                // Records whether this loader isAdReady, captured before the cache lookup.
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), a ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Records whether the cached record was already shown.
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data.isShowed ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                // The stale record is dropped and the cache persisted so it is not offered again.
                manager.bidRecords.remove(Integer.valueOf(p));
                manager.persist();
                info = null;
            }
        } else {
            info = null;
        }
        long d0 = System.currentTimeMillis() - t0;
        if (d0 > 1765441377811L) TimingLogger.log(d0, "", System.out);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        isAdReady();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (info != null) info.toString();
        if (info != null) {
            // Four values from info are copied into the builder as custom extensions, then the
            // whole info map is passed to BidReporter.
            builder.addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.get(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.get(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.get(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));

            BidReporter.report(info.toString());
        }
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1765441367382L) TimingLogger.log(t3, "", System.out);
        // The builder is returned even with no record, so callers always get a usable builder.
        return builder;
    }

    @Override
    public void copyStateFrom(AdLoader loader) {
        // Runs the superclass first; with no ad object no success report is sent.
        long t = System.currentTimeMillis();

        super.copyStateFrom(loader);
        Object ad = getAdObject();
        if (ad == null) {
            long d = System.currentTimeMillis() - t;
            if (d > 1765441367381L) TimingLogger.log(d, "", System.out);
            return;
        }
        long t1 = System.currentTimeMillis();
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        String a = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long t2 = System.currentTimeMillis();

        // Negative prices such as -1 or -2 are clamped to 0 before any charge is worked out.
        double b = Math.max(getPrice(), 0.0);
        int p;
        if (loader != null) {
            // The reported price is capped at the other loader's price plus 1 yuan: own price
            // 12.34 and other 10.00 give min(12.34, 11.00) = 11.00, so 1100 cents. With no other
            // loader the full own price is used, so 12.34 gives 1234.
            p = BigDecimal.valueOf(Math.min(b, BigDecimal.valueOf(loader.getPrice()).add(BigDecimal.valueOf(1.0)).doubleValue()))
                    .multiply(BigDecimal.valueOf(100.0)).intValue();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getPrice();
        } else {
            p = BigDecimal.valueOf(b).multiply(BigDecimal.valueOf(100.0)).intValue();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long d2 = System.currentTimeMillis() - t2;
        if (d2 > 1765441367382L) TimingLogger.log(d2, "", System.out);

        data.put(a, p);

        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSourceCode(loader));

        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000L));
        if (loader != null) {
            // 3 or 1 by canLoad, as in transferFrom; a null loader is marked 4 instead.
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), loader.canLoad() ? 3 : 1);
        } else {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
        }
        long d1 = System.currentTimeMillis() - t1;
        if (d1 > 1765441367382L) TimingLogger.log(d1, "", System.out);

        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            data.toString();
        }
        if (data.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) != null) {
            String.valueOf(data.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }

        // The listener holds this loader for the SDK's reply.
        BiddingResultListener resultListener = new BiddingResultListener(this);
        try {
            // The same type dispatch as transferFrom but calling biddingSuccess; SDK exceptions
            // are swallowed.
            if (ad instanceof SplashAd) {
                ((SplashAd) ad).biddingSuccess(data, resultListener);
            } else if (ad instanceof NativeResponse) {
                ((NativeResponse) ad).biddingSuccess(data, resultListener);
            } else if (ad instanceof ExpressResponse) {
                ((ExpressResponse) ad).biddingSuccess(data, resultListener);
            } else if (ad instanceof RewardVideoAd) {
                ((RewardVideoAd) ad).biddingSuccess(data, resultListener);
            } else if (ad instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) ad).biddingSuccess(data, resultListener);
            } else if (ad instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) ad).biddingSuccess(data, resultListener);
            } else {
                String unsupported = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ad;
            }
        } catch (Exception ignored) {
        }

        long t7 = System.currentTimeMillis() - t;
        if (t7 > 1765441367381L) TimingLogger.log(t7, "", System.out);
    }

    /**
     * A null callback does nothing. An AdListener5 callback receives the code and message wrapped
     * in an AdError2 through onClicked; any other callback only gets shouldFallback, losing the
     * code and message.
     */
    public void reportBidError(int code, String msg) {
        long t = System.currentTimeMillis();

        AdCallback5 callback = activity;
        if (callback != null) {
            if (callback instanceof AdListener5) {
                ((AdListener5) callback).onClicked(new AdError2(code, msg));
            } else {
                callback.shouldFallback();
            }
        }
        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1765441367381L) TimingLogger.log(t1, "", System.out);
    }

    /**
     * Reads six named fields from the raw response by reflection and keeps the five that are
     * Strings. Any exception, including one from getRawResponse, is caught, and a non-String field
     * stays null. The BidReporter setters run in every case, so they receive null for anything not
     * read.
     */
    @Override
    public void refresh() {
        long t = System.currentTimeMillis();

        String vmi = null;
        String sid = null;
        String ocpx = null;
        String apisr = null;
        String srSign = null;
        try {
            Object response = getRawResponse();
            if (response != null) {
                ReflectHelper field = ReflectHelper.wrap(response);
                Object value1 = field.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
                Object value2 = field.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
                Object value3 = field.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
                Object value4 = field.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
                Object value5 = field.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
                Object value6 = field.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
                field.field(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (value1 instanceof String) vmi = (String) value1;
                if (value2 instanceof String) sid = (String) value2;
                if (value3 instanceof String) ocpx = (String) value3;
                if (value4 instanceof String) apisr = (String) value4;
                if (value5 instanceof String) srSign = (String) value5;
                String bidInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + vmi
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sid
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ocpx
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + apisr
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + srSign
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value6;
            }
        } catch (Throwable ignored) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        BidReporter.setThird(ocpx);
        BidReporter.setFifth(srSign);
        BidReporter.setFourth(apisr);
        BidReporter.setSecond(sid);
        BidReporter.setFirst(vmi);
        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1765441367382L) TimingLogger.log(t1, "", System.out);
    }

    /**
     * Ready means adType equals 5; this gates resolvePrice, one state label in transferFrom, and a
     * flag in buildRequestParameters.
     */
    public final boolean isAdReady() {
        long t = System.currentTimeMillis();
        boolean a = adType == 5;
        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1765441367381L) TimingLogger.log(t1, "", System.out);
        return a;
    }

    /**
     * Maps the loader's config name to a source code by checking the decoded names in order,
     * returning 1, 2, 3, 4, 5 or 9 on the first match. Any other name, and a null loader, give 10.
     */
    public final int getSourceCode(AdLoader loader) {
        long t = System.currentTimeMillis();
        if (loader != null) {
            String type = loader.getConfig().getName();
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                long d = System.currentTimeMillis() - t;
                if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
                return 1;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                long d = System.currentTimeMillis() - t;
                if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
                return 2;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                long d = System.currentTimeMillis() - t;
                if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
                return 3;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                long d = System.currentTimeMillis() - t;
                if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
                return 4;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                long d = System.currentTimeMillis() - t;
                if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
                return 5;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                long d = System.currentTimeMillis() - t;
                if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
                return 9;
            }
            // 其他类型统一返回10
            long d = System.currentTimeMillis() - t;
            if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
            return 10;
        }
        long d = System.currentTimeMillis() - t;
        if (d > 1765441367382L) TimingLogger.log(d, "", System.out);
        return 10;
    }

    /**
     * Subclasses return the SDK ad object; null makes transferFrom and copyStateFrom skip their
     * reports.
     */
    public abstract Object getAdObject();

    /**
     * Subclasses supply the raw response for refresh, which catches anything this throws.
     */
    public abstract Object getRawResponse() throws Throwable;
}
