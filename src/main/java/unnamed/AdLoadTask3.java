/*
 * Runs one ad-load attempt for a single slot, reading and updating the shared AdCacheManager's
 * fields as it goes. Inside the labeled block it tries a series of cheaper outcomes in turn, and
 * each success breaks out: a shared-cache hit, a guard against a second start, reuse of a
 * still-valid existing loader, or a fresh loader. When none of these applies, it falls back to
 * submitting a disabled AdConfig3 request that carries a follow-up AdLoadTask. Every exit path
 * compares elapsed time against a threshold before logging.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask3 implements Runnable {
    /**
     * Elapsed milliseconds must exceed this before TimingLogger.info is called; all checks inside
     * the labeled block use it, while the final check after the block uses a separate local
     * threshold.
     */
    private static final long THRESHOLD = 1765441377775L;

    public final AdCacheManager controller;
    public final PositionConfigBean positionConfig;
    /**
     * Holds the constructor's slotId; run uses it as the stage id, the tracking display name, the
     * request label and the page key.
     */
    public final String adPositionType;

    public AdLoadTask3(AdCacheManager controller, PositionConfigBean positionConfigBean, String slotId) {
        this.controller = controller;
        this.positionConfig = positionConfigBean;
        this.adPositionType = slotId;
    }

    @Override
    public final void run() {
        AdCacheManager manager = controller;
        PositionConfigBean positionConfigBean = this.positionConfig;
        String slotId = this.adPositionType;
        AdCacheManager controller2 = manager;
        // Throws NullPointerException before any manager state is touched if the task was built
        // with a null controller.
        Objects.requireNonNull(controller2);
        long t0 = System.currentTimeMillis();
        long invocationStart = System.currentTimeMillis();

        // Stamped on every run with uptime rather than wall-clock time, before any branching.
        controller2.expiryTime = SystemClock.uptimeMillis();
        // A null config gives variant 0, which is then passed to typeName, isMode and
        // setTimeoutMs, so a null config submits a timeout of 0.
        int variant = positionConfigBean != null ? positionConfigBean.getBidStrategyType() : 0;

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        controller2.getStgId();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdConfig3.typeName(variant);
        controller2.stageId = slotId;

        load:
        {
            // When the manager is not initialized, the tracking event and the cache, start-guard
            // and loader steps are all skipped, and control goes straight to the
            // option/supported/fallback selection below.
            if (controller2.isInitialized()) {
                // The tracking event is sent before any cache lookup, so it fires even when the
                // run later ends early.
                AdPositionConfig tracking = new AdPositionConfig();
                tracking.setDescription(controller2.adType);
                tracking.setDisplayName(slotId);
                EventReporter6.sendAsync(tracking);

                // Try the cache first
                if (positionConfigBean != null) {
                    controller2.adKey = positionConfigBean.getVAdPosId();
                    controller2.positionType = positionConfigBean.getAdPositionType();
                    positionConfigBean.getAdPositionTypeName();

                    // applyConfig runs before getKey, so adKey2 is read only after the selector
                    // has been given this config and slot.
                    controller2.bidSelector.applyConfig(positionConfigBean, slotId);
                    controller2.adKey2 = controller2.getKey();

                    // A null or empty position id skips the shared cache entirely and continues to
                    // the start guard.
                    if (!TextUtils.isEmpty(controller2.adKey)) {
                        AdCache2 cache = AdCache2.getInstance();
                        boolean hit = cache.enqueue(controller2.adKey, controller2);
                        // A true result from enqueue means the manager was handed to the cache
                        // under adKey, and the run ends here without starting a load.
                        if (hit) {
                            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, invocationStart);
                            if (elapsed > THRESHOLD) {
                                TimingLogger.info(elapsed, "", System.out);
                            }
                            break load;
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }

                // Only the first run that flips started from false to true gets past this point;
                // later runs on the same manager stop here, because this method never resets the
                // flag.
                if (!controller2.started.compareAndSet(false, true)) {
                    long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, invocationStart);
                    if (elapsed > THRESHOLD) {
                        TimingLogger.info(elapsed, "", System.out);
                    }
                    break load;
                }

                if (!controller2.isAllReady()) {
                    AdLoader lo = controller2.getLoader();
                    // An existing loader is reused only if it is present, not canceled, not below
                    // the eCPM limit for this config, and not expired; failing any of these falls
                    // through to obtaining a new loader.
                    if (lo != null && !lo.isCanceled() && !controller2.isEcpmBelowLimit(positionConfigBean, lo)) {
                        if (!PrioritizedAdLoader.checkExpired(lo)) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            AdTask task = controller2.listener;
                            if (task != null) {
                                task.onAdLoaded();
                            }
                            long now = System.currentTimeMillis();
                            long elapsed = now - invocationStart;
                            if (elapsed > THRESHOLD) {
                                TimingLogger.info(elapsed, "", System.out);
                            }
                            break load;
                        }
                    }
                }

                // pageName stays null when the manager has no position config, and null is then
                // passed to setKey.
                String pageName = null;
                if (controller2.getPositionConfig() != null) {
                    pageName = controller2.getPositionConfig().getSourceName();
                }
                controller2.bidSelector.setKey(pageName);

                // The key and position type are assigned again here because this path is also
                // reached when the cache step was skipped.
                if (positionConfigBean != null) {
                    controller2.adKey = positionConfigBean.getVAdPosId();
                    controller2.positionType = positionConfigBean.getAdPositionType();
                    positionConfigBean.getAdPositionTypeName();

                    // The false flag distinguishes this request from the isSupported branch below,
                    // which passes true for the same config.
                    AdLoader loader = controller2.obtainAdLoader(positionConfigBean, false);
                    if (loader != null && !controller2.isEcpmBelowLimit(positionConfigBean, loader)) {
                        controller2.reportLoad(positionConfigBean, loader, slotId);
                        // When isMode(variant) is true the load is only reported; otherwise an
                        // AdConfig3 built from the manager's current fields is also submitted.
                        if (!AdConfig3.isMode(variant)) {
                            AdConfig3.Builder builder = AdConfig3.builder();
                            builder.setName(controller2.adSlotId);
                            builder.setUnitId(controller2.adType);
                            builder.setLoadCount(controller2.positionType);
                            builder.setLabel(slotId);
                            builder.setThreshold(controller2.getPrice());
                            builder.setRetryCount(controller2.getStatusCode());
                            builder.setTimeoutMs(variant);
                            AdConfig3 adConfig3 = builder.build();
                            AdConfigManager.getInstance(controller2.context).loadAd(adConfig3);
                        }
                        long now = System.currentTimeMillis();
                        long elapsed = now - invocationStart;
                        if (elapsed > THRESHOLD) {
                            TimingLogger.info(elapsed, "", System.out);
                        }
                        break load;
                    }
                }
            }

            // Set to true when neither of the two branches below produces a result, so that the
            // fallback request is built.
            boolean fellThrough = false;
            // This branch only reports the result of the manager's existing adLoader, if one
            // exists; it never obtains a new loader or notifies the listener.
            if (controller2.hasOption8() && positionConfigBean != null) {
                controller2.adKey = positionConfigBean.getVAdPosId();
                controller2.positionType = positionConfigBean.getAdPositionType();
                positionConfigBean.getAdPositionTypeName();

                controller2.adKey2 = controller2.getKey();

                AdLoader loader = controller2.adLoader;
                if (loader != null) {
                    controller2.reportLoadResult(positionConfigBean, loader);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                long now = System.currentTimeMillis();
                long elapsed = now - invocationStart;
                if (elapsed > THRESHOLD) {
                    String m4 = "";
                    TimingLogger.info(elapsed, m4, System.out);
                }
            } else if (controller2.isSupported() && positionConfigBean != null) {
                controller2.adKey = positionConfigBean.getVAdPosId();
                AdLoader loader = controller2.obtainAdLoader(positionConfigBean, true);
                // A loader that is null or priced below the eCPM limit sends this branch to the
                // fallback path instead.
                if (loader != null && !controller2.isEcpmBelowLimit(positionConfigBean, loader)) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    controller2.bidSelector.markShown(positionConfigBean);
                    AdTask task = controller2.listener;
                    if (task != null) {
                        task.onAdLoaded();
                    }
                    long now = System.currentTimeMillis();
                    long elapsed = now - invocationStart;
                    if (elapsed > THRESHOLD) {
                        TimingLogger.info(elapsed, "", System.out);
                    }
                } else {
                    fellThrough = true;
                }
            } else {
                fellThrough = true;
            }

            if (fellThrough) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                // The page for this slot has its cache version set to the current uptime before
                // the fallback request is built.
                controller2.getPage(slotId).setCacheVersion(SystemClock.uptimeMillis());

                // With no config, the position type is reset to 0 rather than keeping a value left
                // over from an earlier run.
                if (positionConfigBean != null) {
                    controller2.positionType = positionConfigBean.getAdPositionType();
                } else {
                    controller2.positionType = 0;
                }

                AdConfig3.Builder builder = AdConfig3.builder();
                builder.setName(controller2.adSlotId);
                builder.setUnitId(controller2.adType);
                builder.setLoadCount(controller2.positionType);
                builder.setLabel(slotId);
                builder.setThreshold(controller2.getPrice());
                builder.setRetryCount(controller2.getStatusCode());
                builder.setTimeoutMs(variant);
                // The target is a new AdLoadTask for the same manager and slot, so the follow-up
                // work goes through the manager rather than this instance.
                builder.setTarget(new AdCacheManager.AdLoadTask(controller2, slotId));

                AdPresenter presenter = controller2.target;
                if (presenter != null) {
                    presenter.getTarget();
                }

                // The fallback config is always built disabled, unlike the submission at the
                // isMode check, which never calls setEnabled.
                builder.setEnabled(false);
                AdConfig3 builderBuild2 = builder.build();

                AdConfigManager.getInstance(controller2.context).loadAd(builderBuild2);

                long now = System.currentTimeMillis();
                long elapsed = now - invocationStart;
                if (elapsed > THRESHOLD) {
                    TimingLogger.info(elapsed, "", System.out);
                }
            }
        }

        // Measured from t0, which covers the whole run including whichever branch was taken, and
        // compared against its own local threshold.
        long now = System.currentTimeMillis();
        long elapsed = now - t0;
        long threshold2 = 1765441377776L;
        if (elapsed > threshold2) {
            TimingLogger.info(elapsed, "", System.out);
        }
    }
}
