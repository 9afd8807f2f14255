/*
 * Bids for a Kuaishou ad slot and reports the outcome. release2 gets a bid token from the KsAdSDK
 * load manager and sends a server bid request, either as JSON or as protobuf. On a winning reply
 * it puts the first bid's eCPM into that bid and its win-notice URL, stores the serialized reply
 * in bidResponse and passes the price and notice URLs to configure. buildScene later attaches
 * bidResponse to the scene. onPrepare and onFinish fill placeholders in the tagValue and reportTag
 * URLs and fire them, and every failure goes through reportStatus on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.companys.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class KuaiShouBiddingAd extends AdBaseView {

    /**
     * Serialized winning reply written by release2's success callback; buildScene passes it on
     * only when it is non-empty, so a scene built before a successful bid carries no bid response.
     */
    public String bidResponse;

    public KuaiShouBiddingAd(Context context, AdListener3 requestConfig, PositionConfigBean.PositionConfigItem configItem, AdCallback5 listener, AdContainer2 stateCallback, String adRequestId) {
        super(context, requestConfig, configItem, listener, stateCallback, adRequestId);
    }

    /**
     * A null map, a missing key or a null value leaves BidReporter untouched; otherwise the
     * value's toString becomes the request id.
     */
    public void applyExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object onceTag = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (onceTag != null) {
                BidReporter.setRequestId(onceTag.toString());
            }
        }
    }

    /**
     * When the SDK load manager is absent, the action is dropped: the load is finished and loadAd
     * gets a fixed message. Otherwise the action runs at once on the caller's thread.
     */
    public void runWhenSdkReady(Runnable action) {
        if (KsAdSDK.getLoadManager() == null) {
            finishLoad();
            loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        action.run();
    }

    @Override
    public boolean isInterrupted() {
        return true;
    }

    /**
     * Copies advertiser details from the loaded AdInfo into BidReporter; a null result, or any
     * throwable from getData or the cast, ends the method without reporting.
     */
    @Override
    public void refresh() {
        AdInfo adInfo;
        try {
            adInfo = (AdInfo) getData();
            if (adInfo == null) {
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return;
        }
        // With no adBaseInfo nothing is reported. An empty appName falls back to productName, and
        // in that case corporation and package name are not set.
        if (adInfo.adBaseInfo != null) {
            if (TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                BidReporter.setAppName(adInfo.adBaseInfo.productName);
            } else {
                BidReporter.setAppName(adInfo.adBaseInfo.appName);
                BidReporter.setCorporation(adInfo.adBaseInfo.corporationName);
                BidReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
            }
            BidReporter.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    @Override
    public int computeScore() {
        // eCPM lowered by a random 1 to 5 hundredths, scaled by 100
        double noise = Math.random() * 5.0 + 1.0;
        // Math.random lies in [0, 1), so noise lies in [1, 6) before flooring and is a whole
        // number from 1 to 5 after it.
        noise = Math.floor(noise);
        double bPrice = getEcpm() - 0.01 * noise;
        // Scaled by 100 and truncated by intValue, then clamped at zero. An eCPM of 2.5 with noise
        // 3 gives about 2.47, so 247, or 246 if the inexact subtraction lands just below. An eCPM
        // of 0.02 with noise 5 gives -0.03, which clamps to 0.
        return Math.max(0, BigDecimal.valueOf(bPrice).multiply(BigDecimal.valueOf(100)).intValue());
    }

    @Override
    public void onPrepare() {
        // Runs only when a tagValue URL template exists.
        if (tagValue != null) {
            int cfgMediaId = 1;
            String cfgMediaIdField = "";
            // With no sourceLoader the platform stays an empty string, so it matches none of the
            // fixed names below unless a name equals that string.
            if (sourceLoader != null) {
                cfgMediaIdField = sourceLoader.getConfig().getPlatform();
            }
            // The media id is 1 for one fixed platform name and 2 for every other platform.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cfgMediaIdField)) {
                cfgMediaId = 1;
            } else {
                cfgMediaId = 2;
            }
            String cfgKsBanner7Bd = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // For media id 2 the third placeholder value is chosen by matching the platform
            // against further fixed names, with a default for unmatched platforms. For media id 1
            // the initial value is kept.
            if (cfgMediaId == 2) {
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cfgMediaIdField)) {
                    cfgKsBanner7Bd = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cfgMediaIdField)) {
                    cfgKsBanner7Bd = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cfgMediaIdField)) {
                    cfgKsBanner7Bd = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    cfgKsBanner7Bd = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            // String.replace swaps every occurrence of each placeholder: the first for the scaled
            // score, then the media id, then the chosen value. A placeholder absent from the
            // template leaves the URL unchanged.
            String finalRequestUrl = tagValue.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(score)).replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(cfgMediaId)).replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), cfgKsBanner7Bd);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The finished URL is fired as a request whose success and error listeners both hold
            // this ad.
            SignedRequest.Builder okJsonRequestBuilder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
            okJsonRequestBuilder.setUrl(finalRequestUrl);
            okJsonRequestBuilder.setSuccessListener(new ConfigResponseListener(this));
            okJsonRequestBuilder.setErrorListener(new ErrorTimingListener2(this));
            ((OkJsonRequest) okJsonRequestBuilder.build2()).startRequest();
        }
    }

    @Override
    public void onFinish() {
        // Sends the win notice only when a reportTag template exists.
        if (reportTag != null) {
            // This uses the raw eCPM, for example "2.5", not the ×100 integer that computeScore
            // produces.
            double bPrice = getEcpm();
            String finalWinNoticeUrl = reportTag.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(bPrice)).replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(loadValue));
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            SignedRequest.Builder okJsonRequestBuilder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
            okJsonRequestBuilder.setUrl(finalWinNoticeUrl);
            okJsonRequestBuilder.setSuccessListener(new ClickListener2(this));
            okJsonRequestBuilder.setErrorListener(new ErrorReportListener(this));
            ((OkJsonRequest) okJsonRequestBuilder.build2()).startRequest();
        }
    }

    /**
     * Posting to the main thread lets network callbacks on other threads call this.
     */
    public final void reportStatus(String advLossType, String errorReason) {
        ThreadUtils.postOnMainThread(new ReportTask7(this, advLossType, errorReason));
    }

    /**
     * Static bridge used by the anonymous callback in release2 to reach reportStatus.
     */
    public static void reportFailure(KuaiShouBiddingAd callback, String advLossType, String errorReason) {
        callback.reportStatus(advLossType, errorReason);
    }

    public KsScene.Builder buildScene() {
        // Long.parseLong throws NumberFormatException if sceneTypeD is not a whole number.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(sceneTypeD));
        Map<String, String> rewardExtraData = new HashMap<>();
        rewardExtraData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getUserAgent());
        // The reward callback extras carry the user agent and the request body built with false.
        rewardExtraData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), buildRequestBody(false));
        builder.rewardCallbackExtraData(rewardExtraData);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }


    @Override
    public void release2() {
        // When canLoad is false the bid is skipped entirely through skipLoad.
        if (canLoad()) {
            // A missing load manager gives a null token, which is handled the same as an empty
            // one.
            String decode = KsAdSDK.getLoadManager() == null ? null : KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
            if (TextUtils.isEmpty(decode)) {
                // Without a token no bid request is sent; status 504 is reported and the method
                // stops.
                reportStatus(String.valueOf(504), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            BiddingResponseParser bidRequestHolder = BiddingResponseParser.InstanceHolder.INSTANCE;
            BaseBiddingSdk baseBiddingSdk = BiddingResponseParser.InstanceHolder.INSTANCE;
            // slotId is the scene type string; the protobuf branch parses it as a long for the
            // position id.
            String slotId = this.sceneTypeD;
            String requestId = this.adTag;
            String sessionId = this.getPlacementId();

            ResultCallback callback = new ResultCallback() {
                @Override
                public void onFail(String msg) {
                    // Transport and request-building failures are reported with status 510 and the
                    // given message.
                    reportFailure(KuaiShouBiddingAd.this, String.valueOf(510), msg);
                }

                @Override
                public void onSuccess(Object t) {
                    KuaiShouS2SBiddingBean.Resp resp = (KuaiShouS2SBiddingBean.Resp) t;
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String code = String.valueOf(ksOriginResponse.getResult());
                    String errorMsg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> bidsList = ksOriginResponse.getAdBidsList();
                    // Only a result of 1 with at least one bid counts as a win, and only the first
                    // bid is used.
                    if (ksOriginResponse.getResult() == 1 && !bidsList.isEmpty()) {
                        KuaiShouS2SBiddingBean.AdBids bids = bidsList.get(0);
                        String adBids = String.valueOf(bids.getBidEcpm());
                        if (!TextUtils.isEmpty(adBids)) {
                            String winNoticeUrl = bids.getWinNoticeUrl();
                            // The bid's eCPM replaces the price placeholder in the win-notice URL
                            // and is also written as that bid's bidEcpm in the rebuilt message.
                            long newPrice = bids.getEcpm();
                            if (!TextUtils.isEmpty(winNoticeUrl)) {
                                winNoticeUrl = winNoticeUrl.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(newPrice));
                            }
                            try {
                                KuaiShouS2SBiddingBean.KsOriginResponse newMsg = ksOriginResponse.toBuilder()
                                        .setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder()
                                                .setBidEcpm(newPrice)
                                                .setWinNoticeUrl(winNoticeUrl)
                                                .build())
                                        .build();
                                bidResponse = BidResponseParser.parse(newMsg);
                                // The eCPM is divided by 100 to get the price, so 1234 becomes
                                // 12.34, the inverse of computeScore's scaling.
                                Double price = (bids.getEcpm() / 100.00d);
                                configure(bidResponse, price, winNoticeUrl, bids.getLossNoticeUrl());
                                // Returning here skips the failure report below.
                                return;
                            } catch (Exception e) {
                                // A failure while rebuilding or serializing the reply turns into
                                // status 512 with a fixed message.
                                code = String.valueOf(512);
                                errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                    // Any reply that does not reach configure ends up here: the server's result
                    // code and message are reported, and an empty code or message is replaced by
                    // 512 or a fixed default.
                    code = TextUtils.isEmpty(code) ? String.valueOf(512) : code;
                    errorMsg = TextUtils.isEmpty(errorMsg) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : errorMsg;
                    reportFailure(KuaiShouBiddingAd.this, code, errorMsg);
                }
            };
            // Ensures the application exists before getApplication is used by either request
            // builder.
            AppInitializer.ensureInit();
            // The bid request goes either as a JSON body or as a protobuf message
            if (AdConfigManager2.getInstance().containsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                MediaInfo mediaInfo = MediaInfoStore.get();
                // Without stored media info the app id is sent as an empty string.
                String appId = mediaInfo != null ? mediaInfo.appId : "";
                String bidUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
                try {
                    JSONObject body = new JSONObject();
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appId);
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestId);
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), decode);
                    // A single impression is placed at index 0, holding the slot id and the number
                    // 1.
                    JSONArray impressions = new JSONArray();
                    JSONObject impression = new JSONObject();
                    impression.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), slotId);
                    impression.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                    impressions.put(0, impression);
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), impressions);
                    JsonApiRequest.Builder jsonRequestBuilder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
                    jsonRequestBuilder.setDirectParse();
                    jsonRequestBuilder.disableTransform();
                    jsonRequestBuilder.enableSkipUnsafeHeader();
                    jsonRequestBuilder.setUrl(bidUrl);
                    jsonRequestBuilder.setMethod(1);
                    jsonRequestBuilder.setParams(body);
                    jsonRequestBuilder.setSuccessListener(new SuccessAdapter(callback));
                    jsonRequestBuilder.setErrorListener(new CallbackErrorListener(callback));
                    ((OkJsonRequest) jsonRequestBuilder.build2()).startRequest();
                } catch (Exception e) {
                    // Errors from building the JSON or starting the request go to onFail, and so
                    // to a 510 report.
                    callback.onFail(e.getMessage());
                }
            } else {
                // Taken before the request is built so that TimingLogger receives the elapsed time
                // for the whole request.
                long startTime = System.currentTimeMillis();
                // The default Resp instance serves as the prototype for parsing the protobuf
                // reply.
                ProtobufRequest.Builder protoRequestBuilder = ProtobufRequest.newBuilder(baseBiddingSdk.sceneCallbacks, KuaiShouS2SBiddingBean.Resp.getDefaultInstance());
                protoRequestBuilder.setBody(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(DisplayUtil2.wrapString(decode))
                        .setSessionId(DisplayUtil2.wrapString(sessionId))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(slotId)).build())
                        .build());
                // The URL is signed with the device user name and two fixed values.
                protoRequestBuilder.setUrl(DeviceInfoUtil.buildSignedUrl(DeviceInfoUtil.getUserName(),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
                protoRequestBuilder.setMethod(1);
                protoRequestBuilder.setSuccessListener(new ProtoBidSuccessListener(callback));
                protoRequestBuilder.setErrorListener(new CallbackErrorListener(callback));
                // The built protobuf request goes to TimingLogger together with the start time.
                TimingLogger.markProtobufElapsed((ProtobufRequest) protoRequestBuilder.build2(), startTime);
            }
        } else {
            skipLoad();
        }
    }

}
