/*
 * Builds and starts a Volley RequestQueue that uses a disk cache and a HurlStack, and also exposes
 * a shared thread pool sized from the CPU count. In the main debug process, the stack uses an
 * SSLContext initialised with the default trust managers and applies its socket factory to
 * matching connections; otherwise a plain HurlStack is used. Timing checks around several steps
 * log the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class VolleyRequestFactory {
    public static RequestQueue requestQueue;

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * With 4 CPUs, CORE_POOL_SIZE is 5 and MAXIMUM_POOL_SIZE is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * Names each thread through TimingLogger.appendAndIncrement, using the counter and a prefix
     * from StringDecoder2. The AtomicInteger keeps numbers distinct under concurrent thread
     * creation, starting at 1.
     */
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long started = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String name = TimingLogger.appendAndIncrement(threadNumber, builder);
            Thread thread = new Thread(r, name);
            long spent = System.currentTimeMillis() - started;
            if (spent > 1765441371253L) {
                TimingLogger.logElapsed(spent, "", System.out);
            }
            return thread;
        }
    };

    /**
     * Capacity 128. ThreadPoolExecutor starts threads beyond the core count only when this queue
     * is full, and the default AbortPolicy rejects tasks beyond that.
     */
    public static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<>(128);

    static {
        new ArrayDeque<Runnable>();
    }

    /**
     * An {@link Executor} that can be used to execute tasks in parallel.
     */
    public static final Executor DEFAULT_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            1,
            TimeUnit.SECONDS,
            POOL_WORK_QUEUE,
            THREAD_FACTORY);

    /**
     * Each call creates and starts a new queue with its own dispatcher threads.
     */
    public static RequestQueue newRequestQueue(Context context) {

        long started = System.currentTimeMillis();
        long started2 = System.currentTimeMillis();
        // The custom SSL path is taken only when the process is both the main process and a debug
        // build.
        boolean mainTest =
                AppContext.mainProcess && AppContext.isDebug;
        long spent3 = System.currentTimeMillis() - started2;
        if (spent3 > 1765441371224L) {
            TimingLogger.logElapsed(spent3, "", System.out);
        }
        HurlStack stack;
        // 主进程并且是测试Ci 使用自定义SSLSocketFactory
        if (mainTest) {
            if (FeatureFlags.isEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            long started1 = System.currentTimeMillis();
            SSLSocketFactory sslSocketFactory;
            try {
                // The protocol name comes from StringDecoder2. Any failure in this block is
                // wrapped in a RuntimeException, so newRequestQueue throws an unchecked exception.
                SSLContext sslContext = SSLContext.getInstance(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long started3 = System.currentTimeMillis();
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                long spent = System.currentTimeMillis() - started3;
                if (spent > 1765441371254L) {
                    System.out.println(spent + "");
                }
                // Null key managers mean no client certificate is offered.
                sslContext.init(null, trustManagers, new SecureRandom());
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {
                RuntimeException exception = new RuntimeException(e);
                long spent2 = System.currentTimeMillis() - started1;
                if (spent2 > 1765441371254L) {
                    TimingLogger.logElapsed(spent2, "", System.out);
                }
                throw exception;
            }
            long spent1 = System.currentTimeMillis() - started1;
            if (spent1 > 1765441371254L) {
                TimingLogger.logElapsed(spent1, "", System.out);
            }
            // The factory is passed to HurlStack, and createConnection is also overridden so that
            // the factory is set on each matching connection.
            stack = new HurlStack(null, sslSocketFactory) {
                @Override
                public HttpURLConnection createConnection(URL hurlUrl) throws IOException {
                    long started = System.currentTimeMillis();
                    // Only URLs whose protocol equals the decoded string are cast to
                    // HttpsURLConnection and given the custom factory.
                    if (StringDecoder2.decode(new byte[]{}, new byte[]{})
                            .equals(hurlUrl.getProtocol())) {
                        HttpsURLConnection urlConnection = (HttpsURLConnection) hurlUrl
                                .openConnection();
                        urlConnection.setSSLSocketFactory(sslSocketFactory);
                        long spent1 = System.currentTimeMillis() - started;
                        if (spent1 > 1765441371253L) {
                            TimingLogger.logElapsed(spent1, "", System.out);
                        }
                        return urlConnection;
                    } else {
                        // Other protocols open an ordinary connection with no SSL changes.
                        HttpURLConnection urlConnection = (HttpURLConnection) hurlUrl
                                .openConnection();
                        long spent = System.currentTimeMillis() - started;
                        if (spent > 1765441371253L) {
                            TimingLogger.logElapsed(spent, "", System.out);
                        }
                        return urlConnection;
                    }
                }
            };
        } else {
            stack = new HurlStack();
            FeatureFlags.isEnabled();
        }
        BasicNetwork basicNetwork = new BasicNetwork(stack);
        // The cache lives in a subdirectory of the app cache directory, named by StringDecoder2.
        File cacheDir = new File(context.getCacheDir(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        DiskBasedCache diskCache = new DiskBasedCache(cacheDir);
        // MAXIMUM_POOL_SIZE is at least 3, so the result always lies in 4..6. For example, 1 CPU
        // gives 4, 2 CPUs give 5, and 4 CPUs (max pool 9) give 6.
        int threadPoolSize = Math.min(6, Math.max(MAXIMUM_POOL_SIZE, 4));
        RequestQueue queue = new RequestQueue(diskCache, basicNetwork, threadPoolSize);

        // The queue is started before it is returned, so requests added to it are dispatched
        // without another call.
        queue.start();
        long spent = System.currentTimeMillis() - started;
        if (spent > 1765441371254L) {
            TimingLogger.logElapsed(spent, "", System.out);
        }
        return queue;
    }

}
