/*
 * Runs one bid request for a native ad. It asks the GDT ad manager for a buyer ID, and if the ID
 * is present it builds a request from app, screen, network and device identifiers. A
 * case-insensitive lookup in AdConfigManager2 picks the format: a BidParams object serialized with
 * fastjson and sent by JsonApiRequest, or a GDTS2SBiddingBean.Req sent by ProtobufRequest. The
 * success and error listeners of both formats lead back to one BidCallback that wraps the ad. An
 * empty buyer ID posts a BidFailTask to the main thread instead, and every stage is timed against
 * a fixed bound before TimingLogger is called.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.meldavia.wkdgv.companys.gdtsource.bidding.pb.GDTS2SBiddingBean;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds only the ad, and all work happens in run, so the caller's executor decides which thread
 * performs the lookups and builds the request.
 */
public final class BuyerIdBidTask implements Runnable {

    /**
     * The ad being bid for, read for its config, scene slot, tag and placement ID, and handed to
     * BidCallback or BidFailTask as the target of results.
     */
    public final BaseNativeAd context;

    @Override
    public final void run() {
        final BaseNativeAd ctx = context;

        // Start of the whole run, measured again at the end of whichever top-level branch is
        // taken.
        final long localStartTime1 = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and a zero-length ID as missing, which sends control
        // to the failure branch.
        final String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());

        if (!TextUtils.isEmpty(buyerId)) {
            // Bidding path
            String parserTag = BiddingResponseParser.TAG;
            final long localStartTime2 = System.currentTimeMillis();
            BiddingResponseParser parserInstance = BiddingResponseParser.InstanceHolder.INSTANCE;
            final long holderStart = System.currentTimeMillis();
            // Both holder reads give the same singleton; instance is the one used later for the
            // app name, the network type and sceneCallbacks.
            BiddingResponseParser instance = BiddingResponseParser.InstanceHolder.INSTANCE;
            long holderElapsed = System.currentTimeMillis() - holderStart;
            // A measured time reaches TimingLogger only when it exceeds this fixed bound, and
            // every timing block below follows the same pattern with its own bound.
            if (holderElapsed > 1765441376453L) {
                TimingLogger.log(holderElapsed, "", System.out);
            }
            long lookupElapsed = System.currentTimeMillis() - localStartTime2;
            if (lookupElapsed > 1765441376454L) {
                TimingLogger.log(lookupElapsed, "", System.out);
            }

            final long configStart = System.currentTimeMillis();
            // The cast assumes the ad's config is an AdSdkInitializer2; any other type throws out
            // of run before a request is built or a callback fires.
            AdSdkInitializer2 config = (AdSdkInitializer2) ctx.getConfig();
            final long appIdStart = System.currentTimeMillis();
            config.getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            final String appId = config.appId;
            long appIdElapsed = System.currentTimeMillis() - appIdStart;
            if (appIdElapsed > 1765441376457L) {
                TimingLogger.log(appIdElapsed, "", System.out);
            }
            long configElapsed = System.currentTimeMillis() - configStart;
            if (configElapsed > 1765441376459L) {
                TimingLogger.log(configElapsed, "", System.out);
            }

            // sceneTypeD becomes the impression tag ID and the key for getSDKInfo in both formats,
            // tag goes only into the JSON device, and the placement ID is used only as the
            // protobuf session ID.
            final String slotId = ctx.sceneTypeD;
            final String tag = ctx.tag;
            final String bidId = ctx.getPlacementId();

            // The same object is the result callback for parsing and the target of both error
            // listeners, so success and failure of one request land on one BidCallback.
            final BidCallback bidCallback = new BidCallback(ctx);
            final ResultCallback resultCallback = bidCallback;

            final long checkStart = System.currentTimeMillis();
            // Initialization is ensured before the config lookup and before the getApplication
            // calls used by both branches.
            AppInitializer.ensureInit();
            // True selects the JSON body and false selects the protobuf body; everything from here
            // is timed from checkStart.
            boolean containsKey = AdConfigManager2.getInstance().containsIgnoreCase(
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
            );

            if (containsKey) {
                long startedAt = System.currentTimeMillis();

                BidParams bidParams = new BidParams();
                bidParams.sessionId = EventReporter6.getSessionId();
                BidParams.Imp imp = new BidParams.Imp();
                // The impression ID repeats the request's session ID, both taken from
                // EventReporter6.
                imp.id = EventReporter6.getSessionId();
                imp.bidFloorCurrency = StringDecoder2.decode(new byte[]{}, new byte[]{});

                BidParams.Imp.ImpVideo video = new BidParams.Imp.ImpVideo();
                // The video size and the device width come from AppContextHolder, while the device
                // height below comes from ScreenUtils, so the two heights may come from different
                // sources.
                video.height = AppContextHolder.getScreenHeight();
                video.width = AppContextHolder.getScreenWidth();
                imp.video = video;
                imp.tagId = slotId;

                ArrayList<BidParams.Imp> imps = new ArrayList<>();
                imps.add(imp);
                bidParams.imps = imps;

                BidParams.AppInfo app = new BidParams.AppInfo();
                app.id = appId;
                app.bundle = AppContextHolder.getPackageName();
                app.name = instance.getAppName(AppInitializer.getApplication());
                bidParams.app = app;

                BidParams.Device device = new BidParams.Device();
                device.userAgent = DeviceInfoUtils.getUserAgent();
                device.height = ScreenUtils.getScreenHeight();
                device.width = AppContextHolder.getScreenWidth();
                device.connectionType = instance.getNetworkType();
                device.imei = DeviceInfoUtils.getImei(AppInitializer.getApplication());
                // ifa is the wrapped IMEI, so it follows whatever getImei returns for this device.
                device.ifa = DisplayUtil2.wrapString(device.imei);
                device.tag = tag;
                BidParams.Device.DeviceExt deviceExt = new BidParams.Device.DeviceExt();
                deviceExt.oaidType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                device.deviceExt = deviceExt;
                device.manufacturer = Build.MANUFACTURER;
                device.model = Build.MODEL;
                device.os = StringDecoder2.decode(new byte[]{}, new byte[]{});
                device.osVersion = Build.VERSION.RELEASE;
                device.language = StringDecoder2.decode(new byte[]{}, new byte[]{});
                device.deviceType = StringDecoder2.decode(new byte[]{}, new byte[]{});

                BidParams.Device.DeviceIds deviceIds = new BidParams.Device.DeviceIds();
                // The return value is discarded; the OAID is then read from the static sharedState
                // field, and the protobuf branch makes the same call in the same order.
                AppInitializer.getSharedState();
                deviceIds.oaid = AppInitializer.sharedState.getOaid();
                deviceIds.deviceId = DeviceInfoUtils.getAndroidId(AppInitializer.getApplication());
                device.deviceIds = deviceIds;
                bidParams.device = device;

                BidParams.SdkInfo sdkInfo = new BidParams.SdkInfo();
                // The buyer ID goes in unwrapped here, while the protobuf branch passes it through
                // DisplayUtil2.wrapString.
                sdkInfo.buyerId = buyerId;
                sdkInfo.wxInstalled = BiddingResponseParser.isPackageInstalled();
                sdkInfo.opensdkVer = BiddingResponseParser.readStaticStringField();
                sdkInfo.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(slotId);
                bidParams.sdkInfo = sdkInfo;

                String bidUrl = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                try {
                    // The request is serialized with fastjson and parsed again into the org.json
                    // JSONObject type that setParams accepts.
                    String bidJson = JSON.toJSONString(bidParams);
                    JSONObject jsonObject = new JSONObject(bidJson);

                    JsonApiRequest.Builder jsonBuilder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
                    jsonBuilder.enableSkipUnsafeHeader();
                    jsonBuilder.setDirectParse();
                    jsonBuilder.disableTransform();
                    jsonBuilder.setUrl(bidUrl);
                    jsonBuilder.setMethod(1);
                    jsonBuilder.setParams(jsonObject);
                    // The success listener casts the response to JSONObject and passes it to the
                    // parser together with the original bidParams and the shared callback.
                    jsonBuilder.setSuccessListener(response -> BiddingResponseParser.parseBidResponse(bidParams,
                            resultCallback, (JSONObject) response));
                    jsonBuilder.setErrorListener(new CallbackErrorListener(bidCallback));

                    OkJsonRequest request = (OkJsonRequest) jsonBuilder.build2();
                    // An exception from serialization, JSON parsing, building or starting is
                    // caught below and reported through onFail with its message, which can be
                    // null.
                    request.startRequest();
                } catch (Exception e) {
                    bidCallback.onFail(e.getMessage());
                }

                long elapsed = System.currentTimeMillis() - startedAt;
                String logMsg = "";
                if (elapsed > 1765441376454L) {
                    TimingLogger.log(elapsed, logMsg, System.out);
                }
            } else {
                long startedAt = System.currentTimeMillis();

                int networkType = instance.getNetworkType();
                // In this format each string field goes through DisplayUtil2.wrapString, and the
                // decoded constant strings are set directly.
                GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                        .setBuyerId(DisplayUtil2.wrapString(buyerId))
                        .setWxInstalled(BiddingResponseParser.isPackageInstalled())
                        .setOpensdkVer(BiddingResponseParser.readStaticStringField())
                        .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(slotId))
                        .build();

                GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                        .setId(DisplayUtil2.wrapString(appId))
                        .setBundle(DisplayUtil2.wrapString(AppContextHolder.getPackageName()))
                        .setName(DisplayUtil2.wrapString(instance.getAppName(AppInitializer.getApplication())))
                        .build();

                GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                        .setBidfloorcur(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .setTagid(DisplayUtil2.wrapString(slotId))
                        .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                                .setH(AppContextHolder.getScreenHeight())
                                .setW(AppContextHolder.getScreenWidth())
                                .build())
                        .build();

                GDTS2SBiddingBean.Device.Builder builder = GDTS2SBiddingBean.Device.newBuilder()
                        .setUa(DisplayUtil2.wrapString(DeviceInfoUtils.getUserAgent()))
                        .setH(ScreenUtils.getScreenHeight())
                        .setW(AppContextHolder.getScreenWidth())
                        .setConnectiontype(networkType)
                        .setIfa(DisplayUtil2.wrapString(DeviceInfoUtils.getImei(AppInitializer.getApplication())))
                        .setMake(DisplayUtil2.wrapString(Build.MANUFACTURER))
                        .setModel(DisplayUtil2.wrapString(Build.MODEL))
                        .setOsv(DisplayUtil2.wrapString(Build.VERSION.RELEASE))
                        .setOs(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .setDevicetype(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .setLanguage(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                                .setCountry(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .build());

                GDTS2SBiddingBean.DeviceExt.Builder extBuilder = GDTS2SBiddingBean.DeviceExt.newBuilder();
                AppInitializer.getSharedState();
                GDTS2SBiddingBean.Device device = builder
                        .setExt(extBuilder
                                .setOaid(DisplayUtil2.wrapString(AppInitializer.sharedState.getOaid()))
                                .setAndroidId(DisplayUtil2.wrapString(DeviceInfoUtils.getAndroidId(AppInitializer.getApplication())))
                                .build())
                        .build();

                // The response is parsed against the Resp default instance, and the request is
                // built on the parser singleton's sceneCallbacks.
                ProtobufRequest.Builder bidBuilder = ProtobufRequest.newBuilder(instance.sceneCallbacks,
                        GDTS2SBiddingBean.Resp.getDefaultInstance());
                bidBuilder.setBody(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setSessionId(DisplayUtil2.wrapString(bidId))
                        .setDevice(device)
                        .build()
                );
                // The URL comes from DeviceInfoUtil.buildSignedUrl, using the current login type
                // and two decoded strings.
                bidBuilder.setUrl(DeviceInfoUtil.buildSignedUrl(
                        DeviceInfoUtil.getLoginType(),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                ));
                bidBuilder.setMethod(1);
                bidBuilder.setSuccessListener(new BiddingResponseListener2(bidCallback));
                bidBuilder.setErrorListener(new CallbackErrorListener(bidCallback));

                // The built request and this branch's start time go to
                // TimingLogger.markProtobufElapsed, whose return value is the elapsed time checked
                // next; this branch has no try block, so an exception leaves run.
                long elapsed2 = TimingLogger.markProtobufElapsed((ProtobufRequest) bidBuilder.build2(), startedAt);
                String logMsg = "";
                if (elapsed2 > 1765441376454L) {
                    TimingLogger.log(elapsed2, logMsg, System.out);
                }
            }
            // Covers the initialization, the config lookup and whichever request branch ran.
            long elapsedOuter = System.currentTimeMillis() - checkStart;
            String outerLog = "";
            if (elapsedOuter > 1765441376454L) {
                TimingLogger.log(elapsedOuter, outerLog, System.out);
            }

            long elapsedAll = System.currentTimeMillis() - localStartTime1;
            String logStr2 = "";
            if (elapsedAll > 1765441376460L) {
                TimingLogger.log(elapsedAll, logStr2, System.out);
            }
        } else {
            // With no buyer ID, no request is made and the ad's failure is reported by a
            // BidFailTask on the main thread.
            ThreadUtils.postOnMainThread(new BidFailTask(ctx));
            long elapsed = System.currentTimeMillis() - localStartTime1;
            String logStrErr = "";
            if (elapsed > 1765441376460L) {
                TimingLogger.log(elapsed, logStrErr, System.out);
            }
        }
    }

    /**
     * Stores the ad; nothing runs until run is called.
     */
    public BuyerIdBidTask(BaseNativeAd baseNativeAd) {
        context = baseNativeAd;
    }
}
