/*
 * Wraps one asynchronous RPC call with retries driven by the result. Build collects the request,
 * the call to make, the caller's callback, a code extractor and an optional RetryConfig. go()
 * stamps the start time, fills in a default config matched by URL when none was given, and calls
 * doGo(), which invokes the method with the inner callback. On success the inner callback reads an
 * error code and sub-code from the result, then either hands the result to the outer callback or
 * counts a retry and posts or repeats the call. Each instance keeps its own retry count and start
 * time, so it serves a single request.
 */
package com.bytedance.sdk.pai.idl.net;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.model.RetryDefaultCfg;
import com.bytedance.sdk.pai.proguard.settings.SdkSettings;
import com.bytedance.sdk.pai.utils.Logger;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import unnamed.RetryRunnable;

public class RpcRetryHandler<R, T> {
    /**
     * Handler on one HandlerThread that starts when the class loads and is shared by every
     * instance; delayed retries are posted here, not to the caller's thread.
     */
    private static final Handler asyncHandler;

    static {
        HandlerThread thread = new HandlerThread("pai_retry_handler");
        thread.start();
        asyncHandler = new Handler(thread.getLooper());
    }

    private static final String TAG = "RpcRetryHandler";
    public R request;
    public BiConsumer<R, RpcCallback<T>> method;
    public RpcCallback<T> outer;
    public ICodeCallback<T> codeCallback;
    public int currentRetryCount = 0;
    /**
     * Set once in go() and kept across retries, so the timeout checked in canRetry bounds the
     * total time since the first attempt, not each attempt.
     */
    public long requestStartTime = 0;
    public RetryConfig retryConfig;
    public String url;

    /**
     * Passed to the wrapped method on every attempt; codeCallback must be non-null by the time a
     * success arrives.
     */
    public RpcCallback<T> inner = new RpcCallback<T>() {
        @Override
        public void onSuccess(T t) {
            Pair<Long, String> pair = codeCallback.getCode(t);
            // Example: with maxRetryCount 2 and a retryable code each time, attempts 1 and 2 see
            // counts 0 and 1 and retry, and attempt 3 sees 2 and passes its result to outer, so
            // the call runs at most three times.
            if (canRetry(pair.first, pair.second)) {
                currentRetryCount++;
                long delay = getRetryDelay(String.valueOf(pair.first), pair.second);
                // Delay is in milliseconds, as postDelayed takes it; zero retries at once on the
                // thread that delivered the success.
                if (delay > 0) {
                    asyncHandler.postDelayed(new RetryRunnable(RpcRetryHandler.this), delay);
                } else {
                    doGo();
                }
            } else {
                outer.onSuccess(t);
            }
        }

        @Override
        public void onFailure(@NonNull RpcException e) {
            // Transport failures go straight to the caller with no retry.
            outer.onFailure(e);
        }
    };

    public RpcRetryHandler(Build<R, T> builder) {
        this.request = builder.request;
        this.method = builder.method;
        this.outer = builder.callback;
        this.codeCallback = builder.codeCallback;
        this.retryConfig = builder.retryConfig;
        this.url = builder.url;
    }


    /**
     * Resets neither the count nor the start time, which is why retries come back here while go()
     * starts the first attempt.
     */
    public final void doGo() {
        Logger.log(TAG, "doGo: currentRetryCount = " + currentRetryCount + " currentCost = " + (SystemClock.elapsedRealtime() - requestStartTime) + " retryConfig = " + retryConfig + " url = " + url);
        method.accept(request, inner);
    }

    /**
     * Reads the interval map from the settings and checks the sub-code before the error code.
     * Example: with map {"5001": 200}, code "5001" and sub-code "x", the result is 200; with
     * neither key present, or with a null value, the result is 0.
     */
    private long getRetryDelay(String errorCode, String subRet) {
        Map<String, Long> retryIntervalMap = SdkSettings.getInstance().getConfig().getRetryCfg().getRetryIntervalMap();
        Logger.log(TAG, "getRetryDelay? errorCode = " + errorCode + " subRet = " + subRet + " currentRetryCount = " + currentRetryCount + " retryIntervalMap = " + retryIntervalMap);
        Long delay = 0L;
        if (retryIntervalMap.containsKey(subRet)) {
            delay = retryIntervalMap.get(subRet);
        } else if (retryIntervalMap.containsKey(errorCode)) {
            delay = retryIntervalMap.get(errorCode);
        }
        return delay != null ? delay : 0L;
    }

    /**
     * A retry needs a RetryConfig, a retryable code, fewer retries than the maximum and elapsed
     * time under the timeout. Because && binds tighter than ||, a code is retryable when the code
     * as a string is in the settings code list and subRet is in the sub-code list, or when it is
     * -1, -2, -3 or -4 whatever the sub-code.
     */
    public boolean canRetry(long errorCode, String subRet) {
        Logger.log(TAG, "canRetry? errorCode = " + errorCode + " subRet = " + subRet + " currentRetryCount = " + currentRetryCount + " currentCost = " + (SystemClock.elapsedRealtime() - requestStartTime) + " retryConfig = " + retryConfig + " url = " + url);
        if (retryConfig == null) {
            return false;
        }


        if (

                (SdkSettings.getInstance().getConfig().getRetryCfg().getRetryErrorCodeList().contains(String.valueOf(errorCode))) &&
                        (SdkSettings.getInstance().getConfig().getRetryCfg().getRetrySubRetList().contains(subRet)) ||
                        errorCode == -1 ||
                        errorCode == -3 ||
                        errorCode == -2 ||
                        errorCode == -4) {
            if (currentRetryCount >= retryConfig.getMaxRetryCount()) {
                return false;
            }
            // Example: with a timeout of 3000 and a start 2500 ms ago the call retries; at 3000 ms
            // it returns false. Units follow elapsedRealtime, which is in milliseconds.
            long currentCost = SystemClock.elapsedRealtime() - requestStartTime;
            if (currentCost < retryConfig.getTimeout()) {
                return true;
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * Call once per instance to start the first attempt.
     */
    public void go() {
        requestStartTime = SystemClock.elapsedRealtime();
        if (retryConfig == null) {
            Map<String, RetryDefaultCfg> defaultCfgMap = SdkSettings.getInstance().getConfig().getRetryCfg().getDefaultCfgMap();
            Set<String> urlKeys = defaultCfgMap.keySet();
            // Uses the first key found in the URL, in the map's iteration order. The break ends
            // the search even when that key maps to null, which leaves retryConfig null and turns
            // retries off. url must be non-null here unless the map is empty.
            for (String urlKey : urlKeys) {
                if (url.contains(urlKey)) {
                    RetryDefaultCfg cfg = defaultCfgMap.get(urlKey);
                    if (cfg != null) {
                        retryConfig = RetryDefaultCfg.toRetryConfig(cfg);
                    }
                    break;
                }
            }
        }
        doGo();
    }

    /**
     * Only method is set by the constructor; every other field stays null unless set, and a null
     * retryConfig makes go() look up the URL defaults.
     */
    public static class Build<R, T> {
        public R request;
        public BiConsumer<R, RpcCallback<T>> method;
        public RpcCallback<T> callback;
        public ICodeCallback<T> codeCallback;
        public RetryConfig retryConfig;
        public String url;

        public Build(BiConsumer<R, RpcCallback<T>> method) {
            this.method = method;
        }

        public Build<R, T> request(R request) {
            this.request = request;
            return this;
        }

        public Build<R, T> codeCallback(ICodeCallback<T> codeCallback) {
            this.codeCallback = codeCallback;
            return this;
        }

        public Build<R, T> rpcCallback(RpcCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Build<R, T> retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        public Build<R, T> url(String url) {
            this.url = url;
            return this;
        }

        public RpcRetryHandler<R, T> build() {
            return new RpcRetryHandler<>(this);
        }
    }

    /**
     * Maps a successful result to the error code and sub-code that feed canRetry and
     * getRetryDelay.
     */
    public interface ICodeCallback<T> {
        Pair<Long, String> getCode(T rpcResult);
    }
}
