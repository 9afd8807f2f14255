/*
 * Resolves a key to a local file path. If storage already has a readable file, it reports that
 * file's path at once. Otherwise it starts an OkHttp download, streams the body into the cache
 * file that storage gives for the key, and reports the absolute path or a failure message.
 * pendingKeys holds the keys whose download is in flight, so a second request for the same key
 * returns without calling its callback. The wrapper callback in download removes the key before
 * passing either outcome on. Results of a download arrive later on OkHttp's callback threads, not
 * on the caller's thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {


    /**
     * Synchronized because keys are added on the caller's thread and removed on OkHttp's callback
     * threads.
     */
    public final Set<String> pendingKeys;
    public final Map<String, Long> startTimes;
    public final StrategyCache storage;

    public FileDownloader(StrategyCache storage) {
        this.storage = storage;
        pendingKeys = Collections.synchronizedSet(new HashSet<String>());
        startTimes = new HashMap<>();
    }

    /**
     * Static accessor the anonymous callbacks use to reach pendingKeys of the enclosing
     * downloader.
     */
    public static Set pendingKeysOf(FileDownloader downloader) {
        long t = System.currentTimeMillis();
        Set<String> keys = downloader.pendingKeys;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377524L) {
            TimeUtil.log(elapsed, "", System.out);
        }
        return keys;
    }

    public void download(final String key, final String url, final ResultCallback<String> callback) {
        long t = System.currentTimeMillis();
        File cachedFile = storage.findReadableFile(key);
        // On a cache hit the callback runs synchronously on the caller's thread and pendingKeys is
        // not touched.
        if (null != cachedFile) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            callback.onSuccess(cachedFile.getAbsolutePath());
        } else {
            // A repeated request while this key is downloading returns here without notifying its
            // callback; only the first caller gets a result.
            boolean contains = pendingKeys.contains(key);
            if (contains) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long elapsed = TimeUtil.elapsed(new byte[]{}, new byte[]{}, t);
                if (elapsed > 1765441377524L) {
                    TimeUtil.log(elapsed, "", System.out);
                }
                return;
            }
            // The key is added before enqueueing, so any request that arrives during the download
            // counts as a duplicate.
            this.pendingKeys.add(key);
            this.downloadToFile(key, url, new ResultCallback() {
                @Override
                public void onFail(String result) {
                    long t = System.currentTimeMillis();
                    FileDownloader.pendingKeysOf(FileDownloader.this).remove(key);
                    if (null != callback) {

                        callback.onFail(result);
                    }
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1765441377523L) {
                        TimeUtil.log(elapsed, "", System.out);
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long t = System.currentTimeMillis();
                    // The result is the absolute path that downloadToFile passes on success.
                    String arg = (String) result;
                    long start = System.currentTimeMillis();
                    FileDownloader.pendingKeysOf(FileDownloader.this).remove(key);
                    if (null != callback) {

                        callback.onSuccess(arg);
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765441377523L) {
                        TimeUtil.log(elapsed, "", System.out);
                    }
                    long total = System.currentTimeMillis() - t;
                    if (total > 1765441377523L) {
                        TimeUtil.log(total, "", System.out);
                    }
                }
            });

        }

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377524L) {
            TimeUtil.log(elapsed, "", System.out);
        }
    }


    /**
     * Does not use pendingKeys; it returns right after enqueueing and reports through callback
     * from OkHttp's thread.
     */
    public final void downloadToFile(final String key, String
            url, final ResultCallback<String> callback) {
        long t = System.currentTimeMillis();
        DisplayUtil2.getHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long t = System.currentTimeMillis();
                if (null != callback) {

                    // Forwards the IOException message, which can be null.
                    callback.onFail(e.getMessage());
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765441377523L) {
                    TimeUtil.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long t = System.currentTimeMillis();
                long accessStart = System.currentTimeMillis();
                StrategyCache storage = FileDownloader.this.storage;
                long accessTime = System.currentTimeMillis() - accessStart;
                if (accessTime > 1765441377524L) {
                    TimeUtil.log(accessTime, "", System.out);
                }
                // Okio.sink(File) opens a FileOutputStream, so an existing file at this path is
                // overwritten.
                File file = storage.getCacheFile(key);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                Thread.currentThread().getName();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                file.getAbsolutePath();
                boolean success = false;
                BufferedSink sink = null;
                String failed = null;
                try {
                    sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = e.getMessage();
                } finally {
                    // Closes the sink when the write threw; after a successful write the sink is
                    // already closed, and closing it again does nothing.
                    if (null != sink) sink.close();
                }
                String msg;
                if (null != callback) {
                    if (success) {

                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        msg = StringDecoder2.decode(new byte[]{}, new byte[]{});

                        // The message is the decoded prefix joined to the exception message, which
                        // Java string concatenation renders as "null" when the message is null.
                        callback.onFail(msg + failed);
                    }
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765441377523L) {
                    TimeUtil.log(elapsed, "", System.out);
                }
            }
        });

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377524L) {
            TimeUtil.log(elapsed, "", System.out);
        }
    }

}
