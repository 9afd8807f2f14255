/*
 * Adapts an AdItem2 to the AdListener3 contract and makes sure loading starts at most once. The
 * first start call flips started and passes the context, settings and callback to config.load
 * through a ChannelLoadCallback. Later calls only add their callbacks to pending. getName
 * delegates to config, and isAvailable always returns true. Each method times itself and calls
 * TimingLogger.report only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PushChannel extends AdListener3 {
    public final AdItem2 config;
    /**
     * Callbacks from start calls made after loading began. This class only ever adds to the list.
     */
    public final List<AdListener3.InitCallback> pending;
    /**
     * compareAndSet makes the check and the set a single atomic step, so exactly one start call
     * triggers loading even when calls run at the same time.
     */
    public final AtomicBoolean started;

    public PushChannel(AdItem2 adItem2) {
        this.config = adItem2;
        this.started = new AtomicBoolean();
        this.pending = new ArrayList<>();
    }

    @Override // unnamed.AdListener3
    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = this.config.getName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377817L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return name;
    }

    @Override // unnamed.AdListener3
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377817L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return true;
    }

    @Override // unnamed.AdListener3
    @Deprecated
    public void initialize(Context context, AppSettings appSettings) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377817L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    @Override // unnamed.AdListener3
    public void start(Context context, AppSettings appSettings, AdListener3.InitCallback initCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        getName();
        // Only the caller that wins the false-to-true switch loads and returns early. Every other
        // caller falls through to queue its callback.
        if (this.started.compareAndSet(false, true)) {
            this.config.load(context, appSettings, new ChannelLoadCallback(this, initCallback));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441377817L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return;
        }
        // already started: queue the callback until loading finishes
        this.pending.add(initCallback);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        getName();
        long elapsed = TimingLogger.elapsed(new byte[]{}, new byte[]{}, currentTimeMillis);
        if (elapsed > 1765441377817L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
