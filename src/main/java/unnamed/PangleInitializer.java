/*
 * Initializes the Pangle ad SDK with mediation enabled, keyed by an app id set through setChannel.
 * The inherited running flag lets only the first start call do the setup work. Later callers get
 * an immediate true result if initialization has finished, or are added to the inherited pending
 * list. The first call reads the app key and optional mediation JSON from the settings and builds
 * a TTAdConfig. It then either reports success at once, if the SDK is already ready, or calls init
 * and start and reports the outcome from the SDK callback. PangleCustomController is handed to the
 * config to control what device data the SDK may read.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleInitializer extends TaskDispatcher2 {

    public static final String sdkName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public String appId;

    @Override
    public String getName() {
        return sdkName;
    }

    @Override
    public String getRequestKey() {
        // Uses the app id as the request key when it is non-empty, otherwise falls back to the SDK
        // name.
        return !TextUtils.isEmpty(appId) ? appId : getName();
    }

    @Override
    public void setChannel(String appId) {
        this.appId = appId;
    }

    @Override
    public void initialize(Context context, AppSettings settings) {
        // Delegates to start with no callback, so the outcome is only passed to dispatch with a
        // null callback.
        String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});

        start(context, settings, null);
    }

    @Override
    public void start(Context context, AppSettings settings, final InitCallback callback) {
        // Only the first call initializes the SDK; later callers are answered at once or queued.
        if (!running.compareAndSet(false, true)) {
            // A null callback from a repeat call is dropped; nothing is queued for it.
            if (callback != null) {
                if (isInitialized()) {
                    callback.instance(true, null);
                    String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    // Locks on the pending list itself, so this add cannot interleave with other
                    // code that locks the same list.
                    synchronized(pending) {
                        pending.add(callback);
                    }
                    
                    String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            return;
        }

        // The value passed to TTAdConfig as appId comes from the settings' primary URL; an empty
        // value is reported as a failure through dispatch straight away.
        String appKey = settings.getPrimaryUrl();
        if (TextUtils.isEmpty(appKey)) {
            String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String debugDetail = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String error = StringDecoder2.decode(new byte[]{}, new byte[]{});
            dispatch(false, error, callback);
            return;
        }

        // The app label defaults to empty, and any failure while reading it is swallowed so that
        // setup continues.
        String appName = "";
        try {
            appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Throwable ignored) {}

        // Stays null when the extra config is empty or is not valid JSON; the parse error is
        // printed only in debug mode.
        JSONObject mediationConfig = null;
        if (!TextUtils.isEmpty(settings.getExtraConfig())) {
            try {
                mediationConfig = new JSONObject(settings.getExtraConfig());
            } catch (JSONException e) {
                if (AppInitializer.isDebugEnabled()) {
                    String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    e.printStackTrace();
                }
            }
        }

        // Debug mirrors the app's debug flag, and mediation is always on.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appKey)
                .appName(appName)
                .debug(AppInitializer.isDebugEnabled())
                .useMediation(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .directDownloadNetworkType(4, 3, 5, 6, 2)
                .customController(new PangleCustomController(context));
        
        // A local mediation config is attached only when the extra config parsed as JSON.
        if (mediationConfig != null) {
            builder.setMediationConfig(new MediationConfig.Builder()
                    .setCustomLocalConfig(mediationConfig)
                    .build());
            String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        TTAdConfig config = builder.build();

        // Runs before the readiness check, so the permission request happens on both paths.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);

        // When the SDK is already ready, init is skipped and prepare plus the success dispatch run
        // synchronously; otherwise the same two steps run inside the start callback.
        if (TTAdSdk.isSdkReady()) {
            prepare();
            String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            dispatch(true, null, callback);
        } else {
            TTAdSdk.init(context, config);
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    prepare();
                    String debugMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    dispatch(true, null, callback);
                }

                @Override
                public void fail(int code, String msg) {
                    // The error text is built from the SDK's failure code and message.
                    String error = String.format(Locale.CHINA, StringDecoder2.decode(new byte[]{}, new byte[]{}), code, msg);
                    dispatch(false, error, callback);
                }
            });
        }
    }

    // Keeps the SDK from reading device identifiers itself; the app supplies them instead.
    public static final class PangleCustomController extends TTCustomController {
        /**
         * Keeps the application context instead of the passed one, so an Activity given to the
         * constructor is not retained.
         */
        public Context appContext;

        public PangleCustomController(Context context) {
            this.appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            return false;
        }

        /**
         * Each isCanUse method here returns false, while the getters return values the app looks
         * up itself.
         */
        @Override
        public boolean isCanUseWifiState() {
            return false;
        }

        @Override
        public boolean isCanUseLocation() {
            return false;
        }

        @Override
        public String getDevImei() {
            return DeviceInfoUtils.getImei(appContext);
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        /**
         * Returns the app's channel value from AppInitializer as the Android id.
         */
        @Override
        public String getAndroidId() {
            return AppInitializer.getChannel(AppInitializer.getApplication());
        }

        @Override
        public boolean isCanUseAndroidId() {
            return false;
        }

        @Override
        public String getDevOaid() {
            // Ensures the shared state exists before reading the OAID from it.
            AppInitializer.ensureSharedState();
            return AppInitializer.sharedState.getOaid();
        }
    }
}
