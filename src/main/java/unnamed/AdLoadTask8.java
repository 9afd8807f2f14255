/*
 * Runs one step of an AdLoadChain, which is used here as an AdWaterfall. If the chain has a
 * decoder and a first loader, it logs that loader's enabled flag, weight and cache key, the
 * chain's priority, and the decoder's cursor. It then passes the first loader to notifyShown,
 * which can receive null when the chain is empty. Last, it tells the adapter, if one is set, that
 * an ad loaded.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask8 implements Runnable {public final AdLoadChain owner;public AdLoadTask8(AdLoadChain owner) {this.owner = owner;}@Override public final void run() {
                AdWaterfall waterfall = this.owner;
                // A null owner fails here with NullPointerException, before any logging or
                // callbacks.
                Objects.requireNonNull(waterfall);
                long t = System.currentTimeMillis();
                // Logging depends on both the decoder and a first loader, so a chain without a
                // decoder skips straight to notifyShown.
                if (waterfall.decoder != null) {
                    AdLoader loader = waterfall.peekFirst();
                    if (loader != null) {
                        waterfall.decoder.log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getConfig().enabledFlag());
                        waterfall.decoder.log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + waterfall.priority);
                        waterfall.decoder.log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getWeight());
                        waterfall.decoder.log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + waterfall.decoder.findCursor());
                        waterfall.decoder.log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
                    }
                }
                // The first loader is looked up again outside the logging branch, so notifyShown
                // gets it even when there is no decoder.
                AdLoader loader = waterfall.peekFirst();
                if (loader != null) {
                    loader.getCacheKey();
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                waterfall.notifyShown(loader);
                AdCallback5 listener = waterfall.adapter;
                // With no adapter set, the step ends after notifyShown without a load callback.
                if (listener != null) {
                    listener.onAdLoaded();
                }

                long u = System.currentTimeMillis() - t;
                if (u > 1765441377652L) TimingLogger.dump(u, "", System.out);
            }
        }
