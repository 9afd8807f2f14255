/*
 * Adapts the Kuaishou ad SDK to the AdListener3 contract. initialize resolves an app id from
 * AppSettings, falling back to looked-up values, and returns without touching the SDK when none is
 * found. Otherwise it builds an SdkConfig whose custom controller lets location and network-state
 * access follow AppInitializer.isAgreed and denies phone state, installed packages and OAID use.
 * The same controller supplies IMEI, Android ID and OAID values. KsAdSDK.init must come before
 * KsAdSDK.start, and the inherited prepare() runs only after both.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * 快手广告 SDK 的初始化适配器
 */
public class KuaishouAdInitializer extends AdListener3 {

    @Override
    public String getName() {
        long tsStart = System.currentTimeMillis();
        // The adapter name is decoded again on every call rather than cached.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long tsElapsed = System.currentTimeMillis() - tsStart;
        if (tsElapsed > 1765441371014L) {
            TimingLogger.log(tsElapsed, "", System.out);
        }
        return str;
    }

    @Override
    public void initialize(final Context context, AppSettings appExtend) {

        long tsStart = System.currentTimeMillis();
        // This key is used only by the fallback lookup when getLabel yields no app id.
        String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appId = appExtend.getLabel();
        long tsStart2 = System.currentTimeMillis();
        // A null appKey is not an error; it is replaced by an empty string when the config is
        // built.
        String appKey = appExtend.resolveValue(appExtend.agent,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long tsElapsed2 = System.currentTimeMillis() - tsStart2;
        if (tsElapsed2 > 1765441377791L) {
            TimingLogger.log(tsElapsed2, "", System.out);
        }
        long tsStart3 = System.currentTimeMillis();
        // webKey is read directly and, like appKey, becomes an empty string in the config when
        // null.
        String pageId = appExtend.webKey
        ;

        long tsElapsed3 = System.currentTimeMillis() - tsStart3;
        if (tsElapsed3 > 1765441377791L) {
            TimingLogger.log(tsElapsed3, "", System.out);
        }
        // Only the first looked-up value is used; a null or empty list leaves appId empty and
        // leads to the early return.
        if (TextUtils.isEmpty(appId)) {
            List<String> metaValues = appExtend.lookupValues(lookupKey);
            if (metaValues != null && metaValues.size() > 0) {
                appId = metaValues.get(0);
            }
        }
        // With no app id the SDK is never initialised or started and prepare() is not called;
        // elapsed time is measured from tsStart through TimingLogger.elapsedSince.
        if (TextUtils.isEmpty(appId)) {
            long tsElapsedEmpty = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, tsStart);
            if (tsElapsedEmpty > 1765441371014L) {
                TimingLogger.log(tsElapsedEmpty, "", System.out);
            }
            return;
        }

        // appName comes from getHostName, notifications are always on, and the debug flag follows
        // AppInitializer.isDebugEnabled when the config is built.
        KsAdSDK.init(context,
                new SdkConfig.Builder()
                        .appId(appId)//配置appId
                        .appName(appExtend.getHostName())//配置appName
                        .showNotification(true)
                        .debug(AppInitializer.isDebugEnabled())
                        .appKey(appKey == null ? "" : appKey)
                        .appWebKey(pageId == null ? "" : pageId)
                        .customController(new KsCustomController() {
                            // Reads AppInitializer.isAgreed each time it is asked, so location
                            // access follows the agreement state at the moment of the call.
                            @Override
                            public boolean canReadLocation() {
                                long tsStart4 = System.currentTimeMillis();
                                boolean mtdResult = AppInitializer.isAgreed();
                                long tsElapsed4 = System.currentTimeMillis() - tsStart4;
                                if (tsElapsed4 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed4, "", System.out);
                                }
                                return mtdResult;
                            }

                            @Override
                            public boolean canUsePhoneState() {
                                long tsStart4 = System.currentTimeMillis();
                                boolean mtdResult = false;
                                long tsElapsed4 = System.currentTimeMillis() - tsStart4;
                                if (tsElapsed4 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed4, "", System.out);
                                }
                                return mtdResult;
                            }

                            @Override
                            public boolean canReadInstalledPackages() {
                                long tsStart5 = System.currentTimeMillis();
                                boolean mtdResult = false;

                                long tsElapsed5 = System.currentTimeMillis() - tsStart5;
                                if (tsElapsed5 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed5, "", System.out);
                                }
                                return mtdResult;
                            }

                            @Override
                            public String getImei() {
                                long tsStart6 = System.currentTimeMillis();
                                String mtdResult =DeviceInfoUtils.getImei(context);
                                long tsElapsed6 = System.currentTimeMillis() - tsStart6;
                                if (tsElapsed6 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed6, "", System.out);
                                }
                                return mtdResult;
                            }

                            @Override
                            public String getOaid() {
                                long tsStart6 = System.currentTimeMillis();
                                AppInitializer.ensureSharedState();
                                String mtdResult = AppInitializer.sharedState.getOaid();
                                long tsElapsed6 = System.currentTimeMillis() - tsStart6;
                                if (tsElapsed6 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed6, "", System.out);
                                }
                                return mtdResult;
                            }

                            @Override
                            public boolean canUseOaid() {
                                long tsStart6 = System.currentTimeMillis();
                                boolean mtdResult = false;
                                long tsElapsed6 = System.currentTimeMillis() - tsStart6;
                                if (tsElapsed6 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed6, "", System.out);
                                }
                                return mtdResult;
                            }

                            @Override
                            public boolean canUseNetworkState() {
                                long tsStart7 = System.currentTimeMillis();
                                boolean mtdResult = AppInitializer.isAgreed();
                                long tsElapsed7 = System.currentTimeMillis() - tsStart7;
                                if (tsElapsed7 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed7, "", System.out);
                                }
                                return mtdResult;
                            }

                            @Override
                            public String getAndroidId() {
                                long tsStart8 = System.currentTimeMillis();
                                String mtdResult = DeviceInfoUtils.getAndroidId(context);
                                long tsElapsed8 = System.currentTimeMillis() - tsStart8;
                                if (tsElapsed8 > 1765441371014L) {
                                    TimingLogger.log(tsElapsed8, "", System.out);
                                }
                                return mtdResult;
                            }
                        }).build());
        // start is called only after init has been given the built config.
        KsAdSDK.start();
        // The inherited prepare() runs only on the successful path, never after the early return.
        prepare();

        // Total time is measured from the start of initialize, including SDK init and start.
        long tsElapsed = System.currentTimeMillis() - tsStart;
        if (tsElapsed > 1765441371014L) {
            TimingLogger.log(tsElapsed, "", System.out);
        }
    }
}
