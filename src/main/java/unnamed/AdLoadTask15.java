/*
 * Runnable that logs details of an AdLoaderQueue's first loader to the queue's config, then tells
 * the queue's adapter an ad loaded and times the work. It keeps only the host set in the
 * constructor, and run reads peekFirst, config and adapter afresh on each call.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask15 implements Runnable {

    public final AdLoaderQueue host;

    @Override
    public final void run() {
        // Throws NullPointerException at once if the task was built with a null queue.
        Objects.requireNonNull(this.host);
        long currentTimeMillis = System.currentTimeMillis();

        // 获取加载器和配置
        AdLoader peekFirst = this.host.peekFirst();
        AdCacheManager adPolicy = this.host.config;

        // 记录加载配置信息
        if (adPolicy != null && peekFirst != null) {
            adPolicy.appendLog(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + peekFirst.getConfig().getEnabledFlag());
            this.host.config.appendLog(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + peekFirst.getState());
            this.host.config.appendLog(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + peekFirst.getWeight());
            this.host.config.appendLog(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + this.host.config.isReady());
            this.host.config.appendLog(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + peekFirst.getCacheKey());
        }

        if (peekFirst != null) {
            peekFirst.getCacheKey();
        }
        // 加载流程日志
        StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        // 回调加载成功事件
        AdCallback5 adListener = this.host.adapter;
        // With no adapter set, the callback is skipped and run still finishes.
        if (adListener != null){
            adListener.onAdLoaded();
        }
        // 记录耗时
        long dur =  System.currentTimeMillis() - currentTimeMillis;
        // The elapsed milliseconds are printed only when they exceed this fixed threshold.
        if(dur > 1765441377643L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

    public AdLoadTask15(AdLoaderQueue adLoaderQueue) {
        this.host = adLoaderQueue;
    }
}
