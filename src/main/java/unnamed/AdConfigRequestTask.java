/*
 * Builds a protobuf ad-config request for one ad position and hands it, through a ProtobufRequest
 * builder, to TimingLogger together with a start timestamp. The constructor only stores the
 * provider, position and both listeners, and run() does all the work. The request is filled from
 * the position, from static config in ConfigProvider and AdCacheManager, and from SetRegistry's
 * enabledTypes and activeIds sets, which it both reads and updates under their own locks. A custom
 * retry policy is attached only when the position's type is enabled.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.pb.AdConfigProto;

/**
 * AdConfig网络请求任务
 */
public final class AdConfigRequestTask implements Runnable {
    public final AdConfigProvider configProvider;
    public final AdConfig3 adPosition;
    public final Response.Listener successListener;
    public final Response.ErrorListener errorListener;

    public AdConfigRequestTask(AdConfigProvider provider, AdConfig3 position,
                        Response.Listener successListener,
                        Response.ErrorListener errorListener) {
        this.configProvider = provider;
        this.adPosition = position;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        AdConfigProvider provider = configProvider;
        AdConfig3 position = adPosition;
        Response.Listener success = successListener;
        Response.ErrorListener error = errorListener;
        
        // The start time is taken before any request fields are built, so the elapsed time passed
        // to TimingLogger at the end includes building the request.
        long time = System.currentTimeMillis();

        // The endpoint comes from the provider's config, looked up with a key chosen by
        // AppInitializer.getConfig().canShowRewarded().
        String url = AppInitializer.getConfig().canShowRewarded()
                ? provider.getConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : provider.getConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // nonNullString wraps every string value because protobuf builder setters reject null.
        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(DisplayUtil2.nonNullString(position.getUnitId()))
                .setSessionId(DisplayUtil2.nonNullString(position.label))
                .setRealtimeBid(true);
        AppInitializer.getApplication();
        requestBuilder = requestBuilder
                .setNetworkType(DisplayUtil2.nonNullString(com.blankj.utilcode.util.NetworkUtils.getNetworkType().name()))
                .setOperationCount((int) ResponseHolder.current().count())
                .setRealTimeBidType(position.timeoutMs);
        String unitId = position.getUnitId();
        // A pre-strategy id is sent only for unit ids in filterSet. It is the entry's stgId only
        // when the entry exists and its limit strategy is empty; otherwise val stays null and goes
        // through nonNullString.
        if (ConfigProvider.filterSet.contains(unitId)) {
            PositionConfigBean dataEntry = ConfigProvider.getPositionConfig(position.getUnitId());
            String val = null;
            if (dataEntry != null && TextUtils.isEmpty(dataEntry.getLimitStg())) {
                val = dataEntry.getStgId();
            }
            requestBuilder.setPreStgId(DisplayUtil2.nonNullString(val));
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            position.getUnitId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            position.getUnitId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        AdPlatformRegistry.AdPlatformInfo adNetwork = AdPlatformRegistry.findPlatformInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Bid support is flagged only when the platform is found and its priority is at least 220,
        // so a priority of 219 leaves the field at its default.
        if (adNetwork != null && adNetwork.priority >= 220) {
            requestBuilder.setBidSupport(true);
        }
        // Each optional field below is set only when the position has a positive or non-null
        // value, so absent values keep the protobuf defaults.
        if (position.getRetryCount() > 0) {
            requestBuilder.setStgType(position.getRetryCount());
        }
        if (position.getThreshold() != null) {
            requestBuilder.setCachePrice(position.getThreshold());
        }
        if (position.getWeights() != null) {
            requestBuilder.putAllMaxBidEcpmMap(position.getWeights());
        }
        if (AdCacheManager.PositionCacheHelper.hasPages()) {
            requestBuilder.putAllCustomTagMap(AdCacheManager.PositionCacheHelper.getPages());
        }
        // The first load of a given load-count value reports 1 and later ones report 0. For
        // example, if enabledTypes lacks 3, the type is 1; SetRegistry.register is then called
        // with 3.
        if (position.getLoadCount() > 0) {
            int loadCountDef = position.getLoadCount();
            boolean loaded;
            synchronized (SetRegistry.enabledTypes) {
                loaded = SetRegistry.enabledTypes.contains(loadCountDef);
            }
            requestBuilder.setFirstAdPositionType(loaded ? 0 : 1);
            SetRegistry.register(position.getLoadCount());
        }
        // firstSessionId
        requestBuilder.setFirstSessionId(DisplayUtil2.nonNullString(ConfigProvider.getDefaultSessionId()));
        String posId = position.getUnitId();
        boolean isActive;
        // The unit id is marked as seen under the same lock used for the check. The first request
        // for an id in this set therefore sends firstAdPosId 1, and later ones send 0.
        synchronized (SetRegistry.activeIds) {
            isActive = SetRegistry.activeIds.contains(posId);
        }
        boolean isFirstAdPos = !isActive;
        if (isFirstAdPos) {
            String activeId = position.getUnitId();
            synchronized (SetRegistry.activeIds) {
                SetRegistry.activeIds.add(activeId);
            }
        }
        requestBuilder.setFirstAdPosId(isFirstAdPos ? 1 : 0);
        AdConfig2 configDto = null;
        AdPreferences prefs = AdPositionManager.getInstance();
        String posIdent = position.getUnitId();
        AdPositionManager manager = (AdPositionManager) prefs;
        boolean posEnabled = manager.isPositionEnabled(manager.getPositionType(posIdent));
        com.android.volley.DefaultRetryPolicy policy = null;
        if (posEnabled) {
            // The timeout is presetStrategyTimeout when positive, else 5000 ms, with zero retries
            // and a backoff multiplier of 1. A configured 0 therefore gives 5000. When the
            // position is disabled, policy stays null.
            int timeoutMs = (configDto = ConfigProvider.getAdConfig()) != null && configDto.presetStrategyTimeout > 0 ? configDto.presetStrategyTimeout : 5000;
            policy = new com.android.volley.DefaultRetryPolicy(timeoutMs, 0, 1);
        }

        ProtobufRequest.Builder builder = ProtobufRequest.newBuilder(
                AppInitializer.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance());
        builder.setBody(requestBuilder.build());
        builder.setUrl(url);
        builder.setMethod(Request.Method.POST);
        builder.setRetryPolicy(policy);
        // Only the success listener is wrapped in ListenerWrapper; the error listener is passed
        // through unchanged.
        builder.setSuccessListener(new ListenerWrapper(success));
        builder.setErrorListener(error);
        time = TimingLogger.markProtobufElapsed((ProtobufRequest) builder.build2(), time);
    }
}
