/*
 * Abstract base that builds signed request URLs and request builders, with subclasses supplying
 * the key string through pendingKeys(). Building any instance makes sure a single Volley request
 * queue exists in a static field of VolleyRequestFactory, and every instance shares it. The URL
 * methods pick a user string, either from DeviceInfoUtil or by branching on the account config's
 * channel code. They pass it, with pendingKeys() and the caller's argument, to
 * DeviceInfoUtil.buildSignedUrl. Each method times itself with System.currentTimeMillis and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.Map;

public abstract class BaseBiddingSdk {
    /**
     * Application context taken from the constructor's argument; createBuilder hands it to
     * JsonApiRequest.newBuilder.
     */
    public Context sceneCallbacks;

    /**
     * Keeps the application context, not the one passed in, so a passed Activity is not held; the
     * argument must be non-null because getApplicationContext is called on it.
     */
    public BaseBiddingSdk(Context context) {
        Context appContext = sceneCallbacks = context.getApplicationContext();
        int state = VolleyRequestFactory.CPU_COUNT;
        // Lazily creates the shared request queue
        synchronized (VolleyRequestFactory.class) {
            long startTime = System.currentTimeMillis();
            // The null check runs inside the class lock, so when several instances are built at
            // once only the first creates the queue and the others reuse it.
            if (VolleyRequestFactory.requestQueue == null) {
                VolleyRequestFactory.requestQueue = VolleyRequestFactory.newRequestQueue(appContext);
            }
            RequestQueue queue = VolleyRequestFactory.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            // The elapsed time prints only when it exceeds this fixed threshold; the methods below
            // repeat the pattern with TimingLogger.printElapsed.
            if (elapsed > 1765441371254L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Each call returns a new builder bound to the stored application context, with
     * enableSkipUnsafeHeader already applied.
     */
    public JsonApiRequest.Builder createBuilder() {
        long startTime = System.currentTimeMillis();
        JsonApiRequest.Builder builder = JsonApiRequest.newBuilder(sceneCallbacks);
        builder.enableSkipUnsafeHeader();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371247L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return builder;
    }

    /**
     * Signs nameOrDomain with DeviceInfoUtil.getUserName() and the subclass's pendingKeys(), which
     * runs once per call.
     */
    public String buildUrl(String nameOrDomain) {
        long startTime = System.currentTimeMillis();
        String url = DeviceInfoUtil.buildSignedUrl(DeviceInfoUtil.getUserName(), pendingKeys(),
                nameOrDomain);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371247L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return url;
    }

    /**
     * Returns a string chosen by the account config's channel code, without signing it or changing
     * any state.
     */
    public String resolveAccessToken() {
        long startTime = System.currentTimeMillis();
        Map<String,String> map =  DeviceInfoUtil.normalCache;
        long selectStartTime = System.currentTimeMillis();
        AppInfoProvider accountConfig = DeviceInfoUtil.getAccountConfig();
        String username = "";
        // Codes 0, 2 and 3 each get a branch, and any other code, such as 1 or a negative one,
        // takes the final else.
        if (accountConfig.getChannelCode() == 0) {
            username = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        } else if (accountConfig.getChannelCode() == 2) {
            username = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        } else if (accountConfig.getChannelCode() == 3) {
            username = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        } else {
            username = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371247L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return username;
    }

    /**
     * Like buildUrl, but the user string depends on the channel code: 0 and 3 decode a string,
     * while 2 and every other code use AppStrings.TimedAccess.executeInternalStart(). For example,
     * code 5 fails the tests for 0, 2 and 3 and so takes executeInternalStart().
     */
    public String buildSignedToken(String nameOrDomain) {
        long startTime = System.currentTimeMillis();
        Map<String,String> map =  DeviceInfoUtil.normalCache;
        long selectStartTime = System.currentTimeMillis();
        AppInfoProvider accountConfig = DeviceInfoUtil.getAccountConfig();
        String username = "";
        if (accountConfig.getChannelCode() == 0) {
            username = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        } else if (accountConfig.getChannelCode() == 2) {
            username = AppStrings.TimedAccess.executeInternalStart();
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        } else if (accountConfig.getChannelCode() == 3) {
            username = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        } else {
            username = AppStrings.TimedAccess.executeInternalStart();
            long elapsed = System.currentTimeMillis() - selectStartTime;
            if (elapsed > 1765441371252L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
        }
        // The chosen string, the subclass keys and the caller's argument go to buildSignedUrl in
        // that order.
        String url = DeviceInfoUtil.buildSignedUrl(username, pendingKeys(),
                nameOrDomain);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371247L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return url;
    }

    public String buildSceneUrl(String mixS2SResultR) {
        long startTime = System.currentTimeMillis();
        // pendingKeys() runs before resolveAccessToken(), so the subclass code executes ahead of
        // the channel-code lookup.
        String keys = pendingKeys();
        long buildStartTime = System.currentTimeMillis();
        String username = resolveAccessToken();
        String url = DeviceInfoUtil.buildSignedUrl(username, keys,
                mixS2SResultR);
        // This inner measurement covers token resolution and signing, not the earlier
        // pendingKeys() call.
        long buildElapsed = System.currentTimeMillis() - buildStartTime;
        if (buildElapsed > 1765441371247L) {
            TimingLogger.printElapsed(buildElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371247L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return url;
    }

    /**
     * Key string that buildUrl, buildSignedToken and buildSceneUrl each fetch once per call and
     * pass as the second argument to DeviceInfoUtil.buildSignedUrl.
     */
    public abstract String pendingKeys();
}
