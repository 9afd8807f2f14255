/*
 * Initializes the TTAdSdk mediation SDK and reports the outcome through dispatch, with initialize
 * calling start without a callback. Only the first call to start configures the SDK; later callers
 * are queued in pending while it is not yet initialized, or answered at once otherwise. The
 * configuring call resolves the app ID, turns optional extra JSON into a local mediation config,
 * installs CustomController and calls prepare before each success dispatch.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Mediation initializer backed by TTAdSdk. */
public class MediationSdkInitializer extends TaskDispatcher2 {

    @Override
    public String getName() {
        String bytecodeInspectNull = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        return bytecodeInspectNull;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void initialize(Context ctx, AppSettings cfg) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        start(ctx, cfg, null);
    }

    @Override
    public void start(final Context context,
                                       final AppSettings config,
                                       final AdListener3.InitCallback callback) {
        // compareAndSet flips running from false to true atomically, so when two threads call at
        // once exactly one goes on to configure the SDK and the other takes this branch.
        if (!running.compareAndSet(false, true)) {
            // Already started: queue the callback, or answer it at once when disabled
            if (callback != null && !isInitialized()) {
                // Locked because several late callers may add to the shared pending list at the
                // same time.
                synchronized (pending) {
                    pending.add(callback);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return;
            }
            if (callback != null) {
                callback.instance(true, null);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            return;
        }

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String settingsKey = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        // The primary URL is used as the app ID; when it is empty, the first value listed under
        // settingsKey is used instead, so values [a, b] give a.
        String appId = config.getPrimaryUrl();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = config.lookupValues(settingsKey);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }

        // With no app ID from either source the SDK is not initialized, and failure is dispatched
        // with a warning message.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String warnInvalidNull = StringDecoder2.decode(
                    new byte[]{}, new byte[]{});
            dispatch(false, warnInvalidNull, callback);
            return;
        }

        JSONObject localConfig = null;
        if (!TextUtils.isEmpty(config.getExtraConfig())) {
            // Malformed extra JSON is not fatal: the error is printed only in debug mode and
            // localConfig stays null, so no mediation config is attached.
            try {
                localConfig = new JSONObject(config.getExtraConfig());
            } catch (JSONException e) {
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    e.printStackTrace();
                }
            }
        }

        // Mediation is enabled, and SDK debug output follows the app's own debug setting.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(config.getHostName())
                .useMediation(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(AppInitializer.isDebugEnabled())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);
        builder.customController(new CustomController(context));

        if (localConfig != null) {
            MediationConfig mediationConfig = new MediationConfig.Builder()
                    .setCustomLocalConfig(localConfig)
                    .build();
            builder.setMediationConfig(mediationConfig);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // If the SDK is already ready, init and start are skipped and success is reported straight
        // after prepare.
        if (TTAdSdk.isSdkReady()) {
            prepare();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            dispatch(true, null, callback);
            return;
        }

        // init receives the built config before start is called; the result then arrives through
        // the callback below rather than on return.
        TTAdSdk.init(context, builder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                prepare();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                dispatch(true, null, callback);
            }

            @Override
            public void fail(int code, String msg) {
                // The failure code and message are formatted into the error text with the CHINA
                // locale, then dispatched as a failure.
                String fullErrNull = String.format(
                        Locale.CHINA,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        code, msg);
                dispatch(false, fullErrNull, callback);
            }
        });
    }

    /** Controller that denies location, phone state and Android ID access. */
    public static final class CustomController extends TTCustomController {
        /**
         * Holds the application context rather than the given one, so a short-lived context such
         * as an Activity is not retained.
         */
        public Context appContext;

        public CustomController(Context ctx) {
            appContext = ctx.getApplicationContext();
        }

        @Override
        public boolean isCanUseLocation() {
            return false;
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getDevImei() {
            return DeviceInfoUtils.getImei(appContext);
        }

        @Override
        public boolean isCanUseAndroidId() {
            return false;
        }

        @Override
        public String getAndroidId() {
            // Answers with the channel string for the current application from AppInitializer.
            return AppInitializer.getChannel(AppInitializer.getApplication());
        }

        @Override
        public String getDevOaid() {
            // ensureSharedState is called first so that sharedState is set up before its OAID is
            // read.
            AppInitializer.ensureSharedState();
            return AppInitializer.sharedState.getOaid();
        }
    }
}
