/*
 * Abstract base for ad loaders that score themselves against another loader in a bidding step and
 * then hand off to subclass hooks. transferFrom and copyStateFrom each take over from a previous
 * loader, set one of two mutually exclusive state bits (8 or 4), store a score in hundredths of
 * eCPM and call onPrepare or onFinish. configure records slot, price and tags, sets state 2 and
 * joins an AdLoaderQueue session if there is one. Score reports fire only when configure has
 * already stored a non-empty tag, so configure must run before either hand-off method for
 * reporting to happen.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public abstract class AdBaseView extends AdLoader {

    /**
     * Loader this one took over from in transferFrom; its eCPM is the basis of score.
     */
    public AdLoader sourceLoader;

    /**
     * When non-empty, copyStateFrom reports loadValue with the flag true.
     */
    public String reportTag;

    /**
     * When non-empty, transferFrom reports score with the flag false.
     */
    public String tagValue;

    /**
     * Loader passed to copyStateFrom; computeScore reads its eCPM and falls back to this loader's
     * own eCPM while it is null.
     */
    public AdLoader previousLoader;

    /**
     * Source eCPM plus the configured ratio, in hundredths, truncated.
     */
    public int score;

    /**
     * Result of computeScore, set only by copyStateFrom.
     */
    public int loadValue;

    /**
     * Price as given to configure, kept even if the queue later resets the effective price to
     * zero.
     */
    public Double price;

    public String adKey;

    public AdBaseView(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem config, AdCallback5 eventCallback, AdContainer2 adContainer, String adSlotId) {
        super(context, adListener, config, eventCallback, adContainer, adSlotId);
    }

    /**
     * Hand-off path flagged false in the report: after super.transferFrom, an active loader sets
     * bit 8, clears bit 4, scores the source eCPM, prepares and loads.
     */
    @Override
    public void transferFrom(AdLoader previous) {
        long lastClickMs = System.currentTimeMillis();
        super.transferFrom(previous);
        // The state and score work runs only if the loader is still active after the superclass
        // transfer.
        if (isActive()) {
            // Bit 8 marks this path and bit 4 the copyStateFrom path, so each clears the other's
            // bit.
            addState(8);
            clearState(4);
            this.sourceLoader = previous;
            double sourceEcpm = previous.getEcpm();
            long startMs = System.currentTimeMillis();
            java.math.BigDecimal value = AdConfigManager2.getInstance().getRatio();
            // Example: source eCPM 1.234 plus ratio 0.5 gives 1.734, times 100 is 173.4, and
            // RoundingMode.DOWN truncates toward zero to 173.
            int localScore = BigDecimal.valueOf(sourceEcpm)
                    .add(value)
                    .multiply(BigDecimal.valueOf(100L))
                    .setScale(0, RoundingMode.DOWN)
                    .intValue();
            long endMs = System.currentTimeMillis();

            long deltaMs = endMs - startMs;
            if (deltaMs > 1765441377641L) {
                TimingLogger.record(deltaMs, "", System.out);
            }

            score = localScore;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            sourceLoader.getEcpm();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().enabledFlag();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            onPrepare();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().enabledFlag();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // While the config manager is paused, loadAd is skipped but the report below still
            // runs.
            if (!AdConfigManager2.getInstance().isPaused()) {
                loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(tagValue)) {
                EventReporter6.reportWithFlag(adPrice, false, score);
            }
        }

        long currentMs = System.currentTimeMillis();
        long elapsed = currentMs - lastClickMs;
        if (elapsed > 1765441377641L) {
            TimingLogger.record(elapsed, "", System.out);
        }
    }

    /**
     * Returns true on every call.
     */
    @Override
    public boolean isExpired() {
        long lastClickMs = System.currentTimeMillis();
        long currentMs = System.currentTimeMillis();
        long elapsed = currentMs - lastClickMs;
        if (elapsed > 1765441377641L) {
            TimingLogger.record(elapsed, "", System.out);
        }
        return true;
    }

    public abstract void onPrepare();

    /**
     * Returns true on every call.
     */
    @Override
    public boolean isAvailable() {
        long lastClickMs = System.currentTimeMillis();
        long currentMs = System.currentTimeMillis();
        long elapsed = currentMs - lastClickMs;
        if (elapsed > 1765441377641L) {
            TimingLogger.record(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * The StartTask is posted with delay bestWaitingMillis after pending work is cancelled;
     * onStart runs at once, before the posted task can fire.
     */
    public void startLoad() {
        long lastClickMs = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        getConfig().enabledFlag();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        long currentTimeMs = System.currentTimeMillis();
        cancelPending();
        handler.postDelayed(new StartTask(this), bestWaitingMillis);
        long endMs = System.currentTimeMillis();
        long delta1 = endMs - currentTimeMs;
        if (delta1 > 1765441377668L) {
            TimingLogger.record(delta1, "", System.out);
        }

        onStart();
        long elapsedMs = System.currentTimeMillis() - lastClickMs;
        if (elapsedMs > 1765441377641L) {
            TimingLogger.record(elapsedMs, "", System.out);
        }
    }

    public abstract void onStart();

    /**
     * Mirror of transferFrom, flagged true in the report: sets bit 4, clears bit 8, stores
     * computeScore in loadValue and calls onFinish.
     */
    @Override
    public void copyStateFrom(AdLoader previous) {
        long before = System.currentTimeMillis();
        super.copyStateFrom(previous);
        if (isActive()) {
            addState(4);
            clearState(8);
            // Must be assigned before computeScore, which reads previousLoader's eCPM.
            this.previousLoader = previous;
            int baseScore = computeScore();
            this.loadValue = baseScore;

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().enabledFlag();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            onFinish();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().enabledFlag();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (!TextUtils.isEmpty(reportTag)) {
                EventReporter6.reportWithFlag(adPrice, true, loadValue);
            }
        }

        long after = System.currentTimeMillis();
        long durMs = after - before;
        if (durMs > 1765441377641L) {
            TimingLogger.record(durMs, "", System.out);
        }
    }

    public abstract void onFinish();

    /**
     * Stores the bid inputs and applies the price, then adds state 2. In an AdLoaderQueue session
     * it registers this loader and either dispatches it at once or enqueues it, depending on
     * queue.immediate.
     */
    public void configure(String adSlotId, Double price, String reportTag, String tagValue) {
        long entry = System.currentTimeMillis();
        this.adKey = adSlotId;
        this.price = price;
        this.reportTag = reportTag;
        this.tagValue = tagValue;

        setPrice(price);
        cancelPending();
        adPrice.setUptime(SystemClock.uptimeMillis());
        String description = StringDecoder2.decode(new byte[]{}, new byte[]{}) + getConfig().enabledFlag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adSlotId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price;
        long startMs = System.currentTimeMillis();

        addState(2);
        AdWaterfall adWaterfall = getSession();
        if (adWaterfall instanceof AdLoaderQueue) {
            AdLoaderQueue queue = (AdLoaderQueue) adWaterfall;
            long queueStartMs = System.currentTimeMillis();
            // With ignorePrice the price set just above is overwritten with 0.0 before the queue
            // sees this loader, and state 2 is cleared again afterwards.
            if (queue.ignorePrice) {
                setPrice(0.0);
            }
            // Marked loaded before register, so the queue receives a loader already in that state.
            markLoaded();
            queue.register(this);
            if (queue.immediate) {
                queue.dispatch(this);
            } else {
                queue.enqueue(this);
            }
            if (queue.ignorePrice) {
                clearState(2);
            }
            long queueDeltaMs = System.currentTimeMillis() - queueStartMs;
            if (queueDeltaMs > 1765441377642L) {
                TimingLogger.record(queueDeltaMs, "", System.out);
            }
        }

        long endMs = System.currentTimeMillis();
        long deltaMs = endMs - startMs;
        if (deltaMs > 1765441377668L) {
            TimingLogger.record(deltaMs, "", System.out);
        }

        long elapsedMs1 = System.currentTimeMillis() - entry;
        if (elapsedMs1 > 1765441377641L) {
            TimingLogger.record(elapsedMs1, "", System.out);
        }
    }

    /**
     * Bids just under this loader's eCPM but never more than the previous eCPM plus the floor
     * price. Example: own eCPM 2.00, previous 1.50, floor 1, offset 3 gives min(1.97, 2.50) =
     * 1.97, which becomes 197.
     */
    public int computeScore() {
        long entry = System.currentTimeMillis();
        AdConfigManager2 configManager = AdConfigManager2.getInstance();
        Objects.requireNonNull(configManager);
        long lookupStart = System.currentTimeMillis();
        // The floor is set lazily to 1 on the shared config singleton, so this write is seen by
        // every later caller.
        if (configManager.floorPrice == null) {
            configManager.floorPrice = BigDecimal.valueOf(1L);
        }
        BigDecimal floorPrice = configManager.floorPrice;
        long lookupMs = System.currentTimeMillis() - lookupStart;
        if (lookupMs > 1765441377731L) {
            TimingLogger.record(lookupMs, "", System.out);
        }
        // Whole number from 1 to 5 inclusive.
        double randomOffset = Math.floor(Math.random() * 5.0D + 1.0D);

        double previousEcpm;
        if (this.previousLoader != null) {
            previousEcpm = this.previousLoader.getEcpm();
        } else {
            // Without a previous loader the cap is own eCPM plus floor, which is above own eCPM
            // minus the offset, so the offset always wins.
            previousEcpm = this.getEcpm();
        }

        // 1 to 5 hundredths below the own eCPM, capped at the other eCPM plus the floor; in hundredths, never negative
        double raw = Math.min(this.getEcpm() - randomOffset * 0.01D, floorPrice.doubleValue() + previousEcpm);
        int val = Math.max(0, BigDecimal.valueOf(raw)
                .multiply(BigDecimal.valueOf(100L))
                .intValue());
        long exit = System.currentTimeMillis();
        long devId = exit - entry;
        if (devId > 1765441377641L) {
            TimingLogger.record(devId, "", System.out);
        }

        return val;
    }
}
