/*
 * Abstract loader that runs a server-to-server bidding flow on top of AdBaseView and the TTAdSdk.
 * release2 checks the code id and turns the configured eCPM into an integer price. It then either
 * posts a BidFetchTask or builds a protobuf bid request, and its result is posted as a
 * BiddingResultTask or reported with code 510. buildAdSlot builds one AdSlot.Builder lazily,
 * caches it and adds the bid token on each call. onPrepare, releaseRef and onFinish read JSON
 * arrays of URL templates and send one request per entry, while refresh copies fields of the ad
 * data into bidReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.companys.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 穿山甲 Bidding 广告基类
 */
public abstract class BaseBiddingLoader extends AdBaseView {

    /**
     * Bid token from the auction. When non-empty, buildAdSlot attaches it with withBid and
     * rebuilds the media extra on every call, even after the builder is cached.
     */
    public String bid;
    /**
     * Read only when buildAdSlot first creates the builder, so setting it after that first call
     * does not change the cached builder.
     */
    public boolean supportRenderControl;
    /**
     * Null until the first buildAdSlot call, which creates and stores it. Later calls reuse it, so
     * the sizes and prime-rit settings from the first call stay in place.
     */
    public AdSlot.Builder adSlotBuilder;

    /**
     * Passes every argument straight to AdBaseView and sets no bidding state, so bid starts as
     * null and supportRenderControl as false.
     */
    public BaseBiddingLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 eventListener, AdContainer2 container, String s) {
        super(context, adListener, item, eventListener, container, s);
    }


    /**
     * Static helper that forwards to postReport on adModel, so the report is handed to the main
     * thread rather than sent here. The bidding failure callback in release2 uses it with code
     * 510.
     */
    public static void recordEvent(BaseBiddingLoader adModel, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        adModel.postReport(str, str2);
        // slow-call trace; the threshold is effectively unreachable
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370836L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    @Override
    public void onPrepare() {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing when no tag array is stored or canLoad reports false.
        if (tagValue != null && canLoad()) {
            String str4 = "";
            // Maps the source loader's config name to one of five fixed replacement strings. The
            // hashCode switch followed by equals picks a case index, and a name that matches no
            // case leaves str4 empty.
            if (sourceLoader != null) {
                String name = sourceLoader.getConfig().getName();
                // '.' is the no-match marker because its char value differs from each of the
                // indices 0 to 4 assigned below.
                char c2 = '.';
                switch (name.hashCode()) {
                    case -1818601297:
                        if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            c2 = 4;
                            break;
                        }
                        break;
                    case -660666483:
                        if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            c2 = 3;
                            break;
                        }
                        break;
                    case 70423:
                        if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            c2 = 0;
                            break;
                        }
                        break;
                    case 93498907:
                        if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            c2 = 1;
                            break;
                        }
                        break;
                    case 1202078029:
                        if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            c2 = 2;
                            break;
                        }
                        break;
                }
                if (c2 == 0) {
                    str4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (c2 == 1) {
                    str4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (c2 == 2) {
                    str4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (c2 == 3) {
                    str4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (c2 == 4) {
                    str4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            // tagValue holds a JSON array of URL templates; a null parse result skips the loop.
            List<String> arr = JSON.parseArray(tagValue, String.class);

            if (arr != null) {
                for (String str5 : arr) {
                    // Each template gets three substitutions in order: a fixed token, the
                    // String.valueOf text of score, and the source-dependent string chosen above.
                    String replace = str5
                            .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(score))
                            .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), str4);

                    // decoded values are unused
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String.valueOf(score);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // One request is built and started per template. Success and failure go to
                    // listeners that hold this loader, and the loop does not wait for any result.
                    SignedRequest.Builder newBuilder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
                    newBuilder.setUrl(replace);
                    newBuilder.setSuccessListener(new StringResponseListener(this));
                    newBuilder.setErrorListener(new RequestErrorListener(this));
                    ((OkJsonRequest) newBuilder.build2()).startRequest();
                }
            }
        }
        // Only a run longer than the fixed threshold is passed to TimingLogger.logTime; the same
        // pattern closes the other methods.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    @Override
    public void releaseRef() {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent cleanup runs before the tag URLs are sent. Unlike onPrepare, this path does
        // not consult canLoad or the source loader and makes only one substitution per template.
        super.releaseRef();
        List<String> arr = JSON.parseArray(tagValue, String.class);
        if (arr != null) {
            for (String str3 : arr) {
                String replace = str3.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                SignedRequest.Builder newBuilder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
                newBuilder.setUrl(replace);
                // Responses here go to VolleyResponseListener and ErrorResponseLogger, not to the
                // listener pair used in onPrepare.
                newBuilder.setSuccessListener(new VolleyResponseListener(this));
                newBuilder.setErrorListener(new ErrorResponseLogger(this));
                ((OkJsonRequest) newBuilder.build2()).startRequest();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    /**
     * Returns true on every call, whatever the loader's state.
     */
    @Override
    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * Returns true on every call, whatever the loader's state.
     */
    @Override
    public boolean isInterrupted() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * Hands adData to TaskDispatcher3 under a fixed key and casts any non-null result to
     * JSONObject, so a result of another type throws ClassCastException. Returns null when the
     * dispatcher returns null, and the elapsed time comes from TimingLogger.elapsedSince rather
     * than a direct subtraction.
     */
    public JSONObject parseJsonResponse(Object adData) throws Throwable {
        JSONObject jsonData = null;
        long startTime = System.currentTimeMillis();

        System.currentTimeMillis();
        Object adData3 = TaskDispatcher3.dispatch(StringDecoder2.decode(new byte[]{}, new byte[]{}), adData);
        System.currentTimeMillis();

        if (adData3 != null) {
            jsonData = (JSONObject) adData3;
        }

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (jsonData != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        long totalTime = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
        if (totalTime > 1765441370835L) {
            TimingLogger.logTime(totalTime, "", System.out);
        }

        return jsonData;
    }

    @Override
    public void destroy3() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the parent destroy; adSlotBuilder and bid are not cleared here.
        super.destroy3();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }


    /**
     * The event code and reason are captured in a PostReportTask, which is handed to
     * ThreadUtils.runOnMainThread with false as the second argument.
     */
    public final void postReport(String event, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils.runOnMainThread(new PostReportTask(this, event, reason), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    /**
     * Returns null in this class, so the catch branch of refresh sets no source name unless an
     * override returns an object.
     */
    public Object getAdData() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
        return null;
    }

    /**
     * Adds primeRit and adloadSeq to the builder only when the global ad config has mergeStatus
     * set. A missing config or a missing frequency section counts as false.
     */
    public void applyPrimeRit(AdSlot.Builder builder) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean mergeStatus;

        // Only checks that the ConfigManager2 singleton exists; the flag itself is read through
        // ConfigProvider.
        Objects.requireNonNull(ConfigManager2.getInstance());
        long configStartTime = System.currentTimeMillis();
        AdConfig2 adConfig2 = ConfigProvider.getAdConfig();
        if (adConfig2 != null) {
            AdConfig2.AdReqFreqConfig adReqFreqConfig = adConfig2.adReqFreqConfig;
            if (adReqFreqConfig != null) {
                mergeStatus = adReqFreqConfig.mergeStatus;
            } else {
                mergeStatus = false;
            }
        } else {
            mergeStatus = false;
        }
        long configElapsed = System.currentTimeMillis() - configStartTime;
        if (configElapsed > 1765441377731L) {
            TimingLogger.logTime(configElapsed, "", System.out);
        }

        if (mergeStatus) {
            builder.setPrimeRit(this.primeRit).setAdloadSeq(this.adloadSeq);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    /**
     * Starts one bid request. If canLoad is false, it only resets the price and returns. An empty
     * code id is reported with code 504 and returns before any request is built.
     */
    @Override
    public void release2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!canLoad()) {
            resetPrice();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441370835L) {
                TimingLogger.logTime(elapsed, "", System.out);
            }
            return;
        }

        String codeId = getCodeId();

        if (TextUtils.isEmpty(codeId)) {
            postReport(String.valueOf(504), StringDecoder2.decode(new byte[]{}, new byte[]{})); // Empty codeId
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441370835L) {
                TimingLogger.logTime(elapsed, "", System.out);
            }
            return;
        }

        // The third-party eCPM is scaled to hundredths through BigDecimal before truncation. For
        // example, 12.345 becomes 1234.5 and intValue keeps 1234. A null, zero or negative eCPM
        // leaves the price at 0.
        long tryFetchPrice = 0;
        if (getPositionConfig() != null) {
            Double price = getPositionConfig().getThirdEcpm();
            if (price != null && price > 0) {
                tryFetchPrice = BigDecimal.valueOf(price.doubleValue()).multiply(BigDecimal.valueOf(100.0)).intValue();
            }
        }

        long holderStartTime = System.currentTimeMillis();
        // Both locals refer to the same singleton instance, and only requestHolder is used below.
        BiddingResponseParser firstHolder = BiddingResponseParser.InstanceHolder.INSTANCE;
        long holderStartTime2 = System.currentTimeMillis();
        BiddingResponseParser requestHolder = BiddingResponseParser.InstanceHolder.INSTANCE;
        long holderElapsed2 = System.currentTimeMillis() - holderStartTime2;
        if (holderElapsed2 > 1765441370859L) {
            TimingLogger.logTime(holderElapsed2, "", System.out);
        }
        long holderElapsed = System.currentTimeMillis() - holderStartTime;
        if (holderElapsed > 1765441370859L) {
            TimingLogger.logTime(holderElapsed, "", System.out);
        }

        // Field values are copied into locals so that both request paths and the task see the ids
        // as they are at this point.
        String placement = this.placementId;
        String slotId = this.adSlotId;
        String tag = this.adTag;
        String sessionId = getPlacementId();

        // Callback shared by both request paths. On success it posts a BiddingResultTask through
        // HandlerUtils. On failure it reports code 510 with the error text, or with a fixed
        // default when that text is empty.
        ResultCallback adCallback4 = new ResultCallback() {
            @Override
            public void onSuccess(Object adData) {
                long callbackStartTime = System.currentTimeMillis();
                // A payload of any other type would throw ClassCastException at this cast.
                CSJS2SBiddingBean.Resp resp = (CSJS2SBiddingBean.Resp) adData;
                long postStartTime = System.currentTimeMillis();
                HandlerUtils.post(new BiddingResultTask(BaseBiddingLoader.this, resp));
                long postElapsed = System.currentTimeMillis() - postStartTime;
                if (postElapsed > 1765441370834L) {
                    TimingLogger.logTime(postElapsed, "", System.out);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1765441370834L) {
                    TimingLogger.logTime(callbackElapsed, "", System.out);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                long callbackStartTime = System.currentTimeMillis();
                String message = TextUtils.isEmpty(errorMsg)
                        ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : errorMsg;
                recordEvent(
                        BaseBiddingLoader.this,
                        String.valueOf(510), // Bidding failed
                        message
                );
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1765441370834L) {
                    TimingLogger.logTime(callbackElapsed, "", System.out);
                }
            }
        };

        Objects.requireNonNull(requestHolder);
        long requestStartTime = System.currentTimeMillis();
        // AppInitializer.ensureInit runs before the config singleton is queried.
        AppInitializer.ensureInit();
        // Whether the ad config contains a fixed key chooses the path. If it does, BidFetchTask is
        // posted with the precomputed price. Otherwise a protobuf request is built inline, and
        // tryFetchPrice is not used there.
        if (AdConfigManager2.getInstance().containsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            HandlerUtils.post(new BidFetchTask(requestHolder, codeId, placement, slotId, tag, tryFetchPrice, adCallback4));
        } else {
            long buildStartTime = System.currentTimeMillis();
            ProtobufRequest.Builder requestBuilder = ProtobufRequest.newBuilder(requestHolder.sceneCallbacks,
                    CSJS2SBiddingBean.Resp.getDefaultInstance());
            // The request body carries the code id as the token and getPlacementId as the session
            // id, each passed through DisplayUtil2.wrapString.
            CSJS2SBiddingBean.Req.Builder reqBuilder = CSJS2SBiddingBean.Req.newBuilder()
                    .setToken(DisplayUtil2.wrapString(codeId))
                    .setSessionId(DisplayUtil2.wrapString(sessionId));
            // The ad-slot string is built in this order: a fixed prefix, the config's request key,
            // the placement id, a fixed separator and the slot id.
            StringBuilder adsLot = new StringBuilder();
            adsLot.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adsLot.append(getConfig().getRequestKey());
            TimingLogger.appendDecodedAndString(new byte[]{}, new byte[]{}, adsLot, placement);
            requestBuilder.setBody(reqBuilder.addAdsLots(adsLot.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(slotId).toString()).build());
            // The URL is signed with the current user name by DeviceInfoUtil, and method code 1 is
            // set on the builder.
            requestBuilder.setUrl(DeviceInfoUtil.buildSignedUrl(DeviceInfoUtil.getUserName(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})));
            requestBuilder.setMethod(1);
            // Both listeners wrap adCallback4, so the network result reaches the same success and
            // failure handling as the BidFetchTask path.
            requestBuilder.setSuccessListener(new BiddingResponseListener(adCallback4));
            requestBuilder.setErrorListener(new CallbackErrorListener(adCallback4));
            // The built request goes to markProtobufElapsed, and the value it returns is what gets
            // compared to the threshold.
            long buildElapsed = TimingLogger.markProtobufElapsed((ProtobufRequest) requestBuilder.build2(), buildStartTime);
            if (buildElapsed > 1765441370859L) {
                TimingLogger.logTime(buildElapsed, "", System.out);
            }
        }
        long requestElapsed = System.currentTimeMillis() - requestStartTime;
        if (requestElapsed > 1765441370859L) {
            TimingLogger.logTime(requestElapsed, "", System.out);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    /**
     * Sends each URL in reportTag unchanged, one request per entry, only when reportTag is set and
     * canLoad allows it.
     */
    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.reportTag != null && canLoad()) {
            List<String> gtArrayData = JSON.parseArray(this.reportTag, String.class);
            if (gtArrayData != null) {
                for (String str : gtArrayData) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    SignedRequest.Builder newBuilder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
                    newBuilder.setUrl(str);
                    newBuilder.setSuccessListener(new VolleyResponseListener(this));
                    newBuilder.setErrorListener(new RequestErrorListener(this));
                    ((OkJsonRequest) newBuilder.build2()).startRequest();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    /**
     * Creates a new TTAdNative from the SDK's ad manager with this view's context on each call;
     * nothing is cached.
     */
    public TTAdNative createAdNative2() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
        return adNative;
    }

    /**
     * Copies two entries, read under fixed keys, into bidReporter. Missing or non-string values
     * are skipped, and a null map changes nothing.
     */
    public void saveExtras(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object auctionPrice = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object alias = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (auctionPrice instanceof String) {
                bidReporter.setExtra2((String) auctionPrice);
            }
            if (alias instanceof String) {
                bidReporter.setLegacyTag((String) alias);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    /**
     * Fills bidReporter from the JSON ad data. A nested JSON string under a fixed key is parsed,
     * two top-level fields are added to it, and five fields are then copied out.
     */
    @Override
    public void refresh() {
        long currentTimeMillis = System.currentTimeMillis();

        JSONObject sourceObject = null;
        JSONObject jsonObject = null;

        // A ClassCastException or JSONException lands in the catch, which records the ad data's
        // class name when getAdData returns an object. The finally block still copies whatever
        // jsonObject holds, including a partly filled one.
        try {
            sourceObject = (JSONObject) getData();

            if (sourceObject != null && sourceObject.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                jsonObject = new JSONObject(sourceObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sourceObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sourceObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable th) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (getAdData() != null) {
                bidReporter.setSource(getAdData().getClass().getName());
            }
        } finally {
            if (jsonObject != null) {
                bidReporter.setTitle2(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setHost3(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setCaption(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setBody2(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setBidToken(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
            }

            // If the reporter still has no address after the copy, its alias is stored as the
            // host.
            if (sourceObject != null && TextUtils.isEmpty(bidReporter.getAddress())) {
                AdPositionConfig reporter = bidReporter;
                reporter.setHost3(reporter.getAlias());
            }
        }

        // Any failure while reading the plugin version is swallowed, so refresh still finishes its
        // timing step.
        try {
            bidReporter.setVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable th) {
            // ignored
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    /**
     * The first call builds the slot builder sized to the screen, with the express size converted
     * to dp, and caches it. Later calls go straight to the bid step.
     */
    public AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();

        if (this.adSlotBuilder == null) {
            int mediaViewWidth = AppContextHolder.getScreenWidth();
            int mediaViewHeight = AppContextHolder.getScreenHeight();
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(this.adSlotId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(mediaViewWidth, mediaViewHeight);
            // applyPrimeRit runs only when the builder is first created, so the prime-rit fields
            // are also set just once.
            applyPrimeRit(this.adSlotBuilder = builder
                    .setExpressViewAcceptedSize(DisplayUtil2.pxToDp(mediaViewWidth), DisplayUtil2.pxToDp(mediaViewHeight))
                    .setUserID(getUserAgent())
                    .setMediaExtra(buildRequestBody(true))
                    .setOrientation(1));

            if (this.supportRenderControl) {
                this.adSlotBuilder.supportRenderControl();
            }

            // For splash ads, the container's size is used when both dimensions are positive. A
            // container not yet laid out, for example 0 by 1920, falls back to the screen size.
            if (getHolder() == AdType2.SPLASH) {
                AdContainer2 adContainer2 = this.container;
                if (adContainer2 != null) {
                    ViewGroup containerView = adContainer2.getContainerView();
                    if (containerView != null) {
                        int measuredWidth = containerView.getWidth();
                        int measuredHeight = containerView.getHeight();

                        if (measuredWidth > 0 && measuredHeight > 0) {
                            this.adSlotBuilder.setImageAcceptedSize(measuredWidth, measuredHeight);
                            this.adSlotBuilder.setExpressViewAcceptedSize(DisplayUtil2.pxToDp(measuredWidth), DisplayUtil2.pxToDp(measuredHeight));
                        } else {
                            this.adSlotBuilder.setImageAcceptedSize(mediaViewWidth, mediaViewHeight);
                            this.adSlotBuilder.setExpressViewAcceptedSize(DisplayUtil2.pxToDp(mediaViewWidth), DisplayUtil2.pxToDp(mediaViewHeight));
                        }
                    }
                }
            }
        }

        // Runs on every call, so a bid set after the first build is still attached, and the media
        // extra is rebuilt to match.
        if (!TextUtils.isEmpty(this.bid)) {
            this.adSlotBuilder.withBid(this.bid);
            this.adSlotBuilder.setMediaExtra(buildRequestBody(true));
        }

        AdSlot slot = this.adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370835L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
        return slot;
    }

    /**
     * Supplies the code id that release2 checks for emptiness and sends as the token of the bid
     * request.
     */
    public abstract String getCodeId();

}
