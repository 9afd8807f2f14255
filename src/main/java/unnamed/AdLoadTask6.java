/*
 * Runs once to replay a stored fallback load result for an ad cache manager. It first sets the
 * manager's source to a decoded prefix followed by its ad type. If there is no fallback result, it
 * reports a failure to the listener. Otherwise it stamps the current session's page and sends the
 * result to a new AdLoadTask for that session: a success goes to placement, anything else to
 * onLoadResult. Wall-clock time around the work is measured for optional logging.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class AdLoadTask6 implements Runnable {
    public final AdCacheManager manager;

    public AdLoadTask6(AdCacheManager adCacheManager) {
        this.manager = adCacheManager;
    }

    @Override
    public final void run() {
        AdCacheManager adCacheManager = this.manager;
        Objects.requireNonNull(adCacheManager);
        long mirror = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        adCacheManager.setSource(prefix + adCacheManager.adType);
        long closer;
        // A null fallback and a fallback with a null result are treated alike; with no listener,
        // nothing is reported.
        if (adCacheManager.fallback == null || adCacheManager.fallback.getResult() == null) {
            if (adCacheManager.listener != null) {
                adCacheManager.listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The same session id is used for the page stamp and the task, so both refer to one
            // session.
            String sessionId = EventReporter6.getSessionId();
            adCacheManager.getPage(sessionId).setCacheVersion(SystemClock.uptimeMillis());
            if (adCacheManager.fallback.getResult().isSuccess()) {
                new AdCacheManager.AdLoadTask(adCacheManager, sessionId).placement(adCacheManager.fallback.getResult());
            } else {
                // A failed result is passed on with code -1 and its own error message.
                new AdCacheManager.AdLoadTask(adCacheManager, sessionId).onLoadResult(-1, adCacheManager.fallback.getResult().errorMsg);
            }
        }
        closer = System.currentTimeMillis() - mirror;
        // Dumps timing only when the elapsed time exceeds the threshold
        if (closer > 1765441377776L) {
            TimingLogger.dump(closer, "", System.out);
        }
    }
}
