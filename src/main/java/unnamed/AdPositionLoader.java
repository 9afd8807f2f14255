/*
 * Tracks one ad position's report state and works out which node of its ad waterfall is serving
 * it. A single TrackState built in the constructor is shared by most methods: applyConfig and the
 * strategy methods copy a PositionConfigBean into it, requestAd and initialize add the request
 * URL, Android ID and uptime, and handleRequest, loadChain and resolveStatus write waterfall
 * results into it. The waterfall is a chain of AdWaterfall nodes walked through getNext, after
 * unwrapNode swaps a priority-0 AdLoaderQueue for its active request. The state is posted to the
 * main thread through EventReporter6 twice: by requestAd with a ReportRunnable and by loadChain
 * with a ReportTask9.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {

    /**
     * Set by initialize and cleared, together with pending, by handleRequest just before it
     * reloads the chain.
     */
    public final AtomicBoolean ready;
    public final String posName;
    /**
     * Only cleared in this class, by handleRequest before a reload.
     */
    public final AtomicBoolean pending;
    /**
     * The one report record for this position, created in the constructor, so every write from any
     * method lands on the same object; its text starts as posName and applyConfig sets it back to
     * posName.
     */
    public final TrackState state;
    /**
     * Only touched by reset, which sets it back to null.
     */
    public Long positionType;
    /** When the last load was asked for (null until one was). */
    public Long loadTime;

    static {
        StringCipher.apply(new byte[] {}, new byte[] {});
    }

    /**
     * Both flags start false, so the position counts as neither ready nor pending until initialize
     * or another caller sets them.
     */
    public AdPositionLoader(String adPosName) {
        this.posName = adPosName;
        state = new TrackState();
        state.setText(adPosName);
        ready = new AtomicBoolean(false);
        pending = new AtomicBoolean(false);
    }

    /**
     * Only a node whose priority is 0 and which is an AdLoaderQueue is replaced, by that queue's
     * active request; any other node comes back unchanged. The argument must not be null because
     * getPriority is called on it first, and both callers, loadChain and resolveStatus, check the
     * result for null.
     */
    public final AdWaterfall unwrapNode(AdWaterfall node) {
        // In this method and the ones below, each timed step's elapsed milliseconds are written to
        // System.out by TimingLogger only when they exceed the long constant in its check.
        long _t = System.currentTimeMillis();
        if (node.getPriority() == 0 && node instanceof AdLoaderQueue) {
            node = ((AdLoaderQueue) node).getActiveRequest();
        }

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }

        return node;
    }

    /**
     * Puts the report fields back to their defaults, with rank 2 and layer 0, the values the
     * strategy methods later overwrite; loadTime and both flags are left as they are.
     */
    public void reset() {
        long _t = System.currentTimeMillis();
        state.setTimestamp(0L);
        positionType = null;
        state.setRank(2);
        state.setEnabled(null);

        state.setLimit(null);
        state.setMode(-1);
        state.setScale(0.0);
        state.setSpeed(0.0);
        state.setRatio(-1.0);
        state.setHint("");
        state.setPath("");
        state.setLayer(0);

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377792L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Stores the device's Android ID in the state, reads the caption without keeping it, and only
     * then sets ready; requestAd calls it only on its secure-mode path.
     */
    public final void initialize() {
        long _t = System.currentTimeMillis();
        long _ti41 = System.currentTimeMillis();
        state.deviceId = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        long _e41 = System.currentTimeMillis() - _ti41;
        if (_e41 > 1765441377760L) {
            TimingLogger.logElapsed(_e41, "", System.out);
        }
        StringCipher.apply(new byte[] {}, new byte[] {});
        state.getCaption();
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377793L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }

        ready.set(true);
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Records the URL, then, only in secure mode, stamps the uptime, runs initialize and posts a
     * report of the state.
     */
    public void requestAd(String url) {
        long _t = System.currentTimeMillis();
        // An empty or null URL keeps whatever URL the state already holds.
        if (!TextUtils.isEmpty(url)) {
            long _ti52 = System.currentTimeMillis();
            state.url = url;
            long _e52 = System.currentTimeMillis() - _ti52;
            if (_e52 > 1765441377760L) {
                TimingLogger.logElapsed(_e52, "", System.out);
            }
        }

        // Outside secure mode the method returns here, so the URL stored above stays but no
        // uptime, initialize or report follows.
        if (!AppInitializer.getConfig().isSecureMode()) {
            long duration = TimingLogger.elapsedSince(new byte[] {}, new byte[] {}, this, _t);
            if (duration > 1765441377793L) {
                TimingLogger.logElapsed(duration, "", System.out);
            }
            return;
        }

        // Uptime from SystemClock excludes deep sleep, so the offset measures time since boot
        // while awake, not wall-clock time.
        long uptime = SystemClock.uptimeMillis();
        long _ti59 = System.currentTimeMillis();
        state.offset = uptime;
        long _e59 = System.currentTimeMillis() - _ti59;
        if (_e59 > 1765441377760L) {
            TimingLogger.logElapsed(_e59, "", System.out);
        }

        StringCipher.apply(new byte[] {}, new byte[] {});
        recordTiming();
        initialize();

        long st_inner = System.currentTimeMillis();
        // The ReportRunnable is given the shared state and EventReporter6 runs it on the main
        // thread.
        EventReporter6.runOnMainThread(new ReportRunnable(state));
        long dur_inner = System.currentTimeMillis() - st_inner;
        if (dur_inner > 1765441377749L) {
            TimingLogger.logElapsed(dur_inner, "", System.out);
        }

        long duration = System.currentTimeMillis() - _t;
        if (duration > 1765441377793L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    /**
     * Only acts when a config exists and the app is in the foreground; otherwise nothing changes.
     */
    public final void activate(int type, String url) {
        long _t = System.currentTimeMillis();
        AppConfig config = AppInitializer.getConfig();
        if (config != null && AppInitializer.isForeground()) {
            long _ti = System.currentTimeMillis();
            config.activated = true;
            long _e1 = System.currentTimeMillis() - _ti;
            if (_e1 > 1765441377791L) {
                TimingLogger.logElapsed(_e1, "", System.out);
            }
            // With type 1 and no caption yet, a request starts; with type 2, or once a caption is
            // set, only the activated flag on the config changes.
            if (type == 1 && TextUtils.isEmpty(state.getCaption())) {
                requestAd(url);
            }
        }
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    public final void recordTiming() {
        long _t = System.currentTimeMillis();
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Copies the position config into the state field by field, with adPositionK stored as the
     * note that handleRequest later uses as its cache key.
     */
    public void applyConfig(PositionConfigBean config, String adPositionK) {
        long _t = System.currentTimeMillis();
        state.setText(posName);

        long st0 = System.currentTimeMillis();
        state.posName = config.getAdPosName();
        long duration0 = System.currentTimeMillis() - st0;
        if (duration0 > 1765441377760L) {
            TimingLogger.logElapsed(duration0, "", System.out);
        }

        long st1 = System.currentTimeMillis();
        state.capacity = config.getAdPositionType();
        long duration1 = System.currentTimeMillis() - st1;
        if (duration1 > 1765441377760L) {
            TimingLogger.logElapsed(duration1, "", System.out);
        }

        long st2 = System.currentTimeMillis();
        state.reportKey = config.getAdPositionTypeName();
        long duration2 = System.currentTimeMillis() - st2;
        if (duration2 > 1765441377760L) {
            TimingLogger.logElapsed(duration2, "", System.out);
        }

        long st3 = System.currentTimeMillis();
        state.description = config.getVAdPosId();
        long duration3 = System.currentTimeMillis() - st3;
        if (duration3 > 1765441377760L) {
            TimingLogger.logElapsed(duration3, "", System.out);
        }

        long st4 = System.currentTimeMillis();
        state.alias = config.getVadPosName();
        long duration4 = System.currentTimeMillis() - st4;
        if (duration4 > 1765441377760L) {
            TimingLogger.logElapsed(duration4, "", System.out);
        }

        long st5 = System.currentTimeMillis();
        state.extra = config.getStgId();
        long duration5 = System.currentTimeMillis() - st5;
        if (duration5 > 1765441377760L) {
            TimingLogger.logElapsed(duration5, "", System.out);
        }

        long st6 = System.currentTimeMillis();
        state.summary = config.getStgName();
        long duration6 = System.currentTimeMillis() - st6;
        if (duration6 > 1765441377760L) {
            TimingLogger.logElapsed(duration6, "", System.out);
        }

        long st7 = System.currentTimeMillis();
        state.comment = config.getCrowdId();
        long duration7 = System.currentTimeMillis() - st7;
        if (duration7 > 1765441377760L) {
            TimingLogger.logElapsed(duration7, "", System.out);
        }

        long st8 = System.currentTimeMillis();
        state.note = adPositionK;
        long duration8 = System.currentTimeMillis() - st8;
        if (duration8 > 1765441377760L) {
            TimingLogger.logElapsed(duration8, "", System.out);
        }

        // Only the last entry of the ad config list is used: with three entries, index 2 supplies
        // priorityS; a null or empty list gives 0.
        PositionConfigBean.PositionConfigItem adConfig =
                (config.getAdConfig() != null && config.getAdConfig().size() > 0) ? config.getAdConfig().get(config.getAdConfig().size() - 1) : null;
        int s = adConfig != null ? adConfig.getPriorityS() : 0;

        long st9 = System.currentTimeMillis();
        state.layerField = s;
        long duration9 = System.currentTimeMillis() - st9;
        if (duration9 > 1765441377760L) {
            TimingLogger.logElapsed(duration9, "", System.out);
        }

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /** The page the position's ad is asked for from, reported with the position's state. */
    public void setKey(String pageName) {
        state.subtitle = pageName;
    }

    /** The position is served by a loader it already holds for this config: records the config's strategy, no load. */
    public void markShown(PositionConfigBean config) {
        state.setLabel(config.getAutoStrategyId());
        state.setStep(config.getAutoStrategyType());
    }

    /**
     * Rank 0 marks this path, against 1 from loadStrategyAlt and 2 from reset; the layer becomes 1
     * when the config has ad entries and 2 when the list is null or empty.
     */
    public void loadStrategy(PositionConfigBean config) {
        long _t = System.currentTimeMillis();
        state.setRank(0);
        state.setLabel(config.getAutoStrategyId());
        state.setStep(config.getAutoStrategyType());
        boolean isValid = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (isValid) {
            loadHighPriority();
        } else {
            loadLowPriority();
        }

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377792L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Same as loadStrategy except the rank is 1, so the report tells the two paths apart.
     */
    public void loadStrategyAlt(PositionConfigBean config) {
        long _t = System.currentTimeMillis();
        state.setRank(1);
        state.setLabel(config.getAutoStrategyId());
        state.setStep(config.getAutoStrategyType());
        boolean isValid = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (isValid) {
            loadHighPriority();
        } else {
            loadLowPriority();
        }

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }


    /**
     * Decides whether a cached page can be reused or the loader chain must be walked again, and
     * always records resolveStatus's result as the state's mode.
     */
    public final void handleRequest(AdCacheManager cache) {
        long _t = System.currentTimeMillis();
        boolean requiresReload = true;
        // Reuse is only tried when the state's index is 500 and a note is set; the cached page for
        // that note is marked active and no reload happens only while it is not expired.
        if (state.getIndex() == 500) {
            long _ti163 = System.currentTimeMillis();
            String url = state.note;
            long _e163 = System.currentTimeMillis() - _ti163;
            if (_e163 > 1765441377760L) {
                TimingLogger.logElapsed(_e163, "", System.out);
            }

            if (!TextUtils.isEmpty(url)) {
                CachedPage page = cache.getPage(url);
                if (!page.isExpired()) {
                    page.setActive(true);
                    requiresReload = false;
                }
            }
        }

        // Computed on both branches, so the mode is refreshed even when the cached page is reused.
        state.setMode(resolveStatus(cache.getLoaderHolder()));
        if (requiresReload) {
            // Both flags are cleared before the walk so the position is no longer counted as ready
            // or pending while the chain is re-evaluated.
            pending.set(false);
            ready.set(false);
            loadChain(cache.getLoaderHolder());
        } else {
            StringCipher.apply(new byte[] {}, new byte[] {});
            recordTiming();
        }

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Walks the given chain exactly as handleRequest does on reload, but leaves the ready and
     * pending flags untouched.
     */
    public void load(AdWaterfall adTargetHolder) {
        long _t = System.currentTimeMillis();

        StringCipher.apply(new byte[] {}, new byte[] {});

        recordTiming();
        loadChain(adTargetHolder);

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Layer 2 is what the strategy methods set when the config has no ad entries.
     */
    public void loadLowPriority() {
        long _t = System.currentTimeMillis();
        state.setLayer(2);
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377792L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Layer 1 is what the strategy methods set when the config has ad entries.
     */
    public void loadHighPriority() {
        long _t = System.currentTimeMillis();
        state.setLayer(1);
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377792L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Finds the priority of the node that answers for this position, stores it as the state's
     * rating and posts a ReportTask9 with the state. A null holder gives -1, a holder that unwraps
     * to null gives -2, and an AdController gives -1 without walking.
     */
    public final void loadChain(AdWaterfall adTargetHolder) {
        long _t = System.currentTimeMillis();
        long startTimeMs = System.currentTimeMillis();
        // Default for the null-holder case, -1; a non-null holder starts at -2, which stands when
        // unwrapping yields null.
        int priorityS = adTargetHolder != null ? -2 : -1;

        StringCipher.apply(new byte[] {}, new byte[] {});

        recordTiming();

        if (adTargetHolder != null) {
            adTargetHolder = unwrapNode(adTargetHolder);

            if (adTargetHolder == null) {
                priorityS = -2;
                long dur1 = TimingLogger.elapsedSince(new byte[] {}, new byte[] {}, this, startTimeMs);
                if (dur1 > 1765441377793L) {
                    TimingLogger.logElapsed(dur1, "", System.out);
                }
            } else if (adTargetHolder instanceof AdController) {
                priorityS = -1;
                long dur2 = TimingLogger.elapsedSince(new byte[] {}, new byte[] {}, this, startTimeMs);
                if (dur2 > 1765441377793L) {
                    TimingLogger.logElapsed(dur2, "", System.out);
                }
            } else {
                // set when the last node is ready; that case logs its own elapsed time
                boolean stoppedAtEnd = false;
                // For each node in turn: an initialized node wins at once, a ready last node gives
                // -1, a loaded node gives its own priority, and otherwise the walk moves on;
                // running off the end gives -1. Example: A neither initialized, ready nor loaded,
                // then B initialized with priority 3, gives 3.
                while (adTargetHolder != null) {
                    StringCipher.apply(new byte[] {}, new byte[] {});
                    adTargetHolder.getPriority();
                    recordTiming();
                    long st_init = System.currentTimeMillis();
                    boolean init = adTargetHolder.initialized;
                    long dur_init = System.currentTimeMillis() - st_init;
                    if (dur_init > 1765441377655L) {
                        TimingLogger.logElapsed(dur_init, "", System.out);
                    }
                    // Checked before ready and loaded, so an initialized node's priority wins even
                    // if it is also the ready last node.
                    if (init) {
                        priorityS = adTargetHolder.getPriority();
                        StringCipher.apply(new byte[] {}, new byte[] {});
                        recordTiming();
                        break;
                    }

                    boolean nextNull = adTargetHolder.getNext() == null;
                    long st_ready = System.currentTimeMillis();
                    boolean readyStatus = adTargetHolder.ready;
                    long dur_ready = System.currentTimeMillis() - st_ready;
                    if (dur_ready > 1765441377655L) {
                        TimingLogger.logElapsed(dur_ready, "", System.out);
                    }
                    // Only the last node can end the walk this way; a ready node with a successor
                    // is passed over unless it is loaded.
                    if (nextNull && readyStatus) {
                        priorityS = -1;
                        long dur_ind = TimingLogger.elapsedSince(new byte[] {}, new byte[] {}, this, startTimeMs);
                        if (dur_ind > 1765441377793L) {
                            TimingLogger.logElapsed(dur_ind, "", System.out);
                        }
                        stoppedAtEnd = true;
                        break;
                    }

                    if (adTargetHolder.isLoaded()) {
                        priorityS = adTargetHolder.getPriority();
                        break;
                    } else {
                        adTargetHolder = adTargetHolder.getNext();
                        if (adTargetHolder == null) {
                            priorityS = -1;
                        }
                    }
                }

                if (!stoppedAtEnd) {
                    long dur_loop = System.currentTimeMillis() - startTimeMs;
                    if (dur_loop > 1765441377793L) {
                        TimingLogger.logElapsed(dur_loop, "", System.out);
                    }
                }
            }
        } else {
            long dur3 = TimingLogger.elapsedSince(new byte[] {}, new byte[] {}, this, startTimeMs);
            if (dur3 > 1765441377793L) {
                TimingLogger.logElapsed(dur3, "", System.out);
            }
        }

        long _ti4 = System.currentTimeMillis();
        // Written after the walk so the report posted below carries this run's result.
        state.rating = priorityS;
        long _e4 = System.currentTimeMillis() - _ti4;
        if (_e4 > 1765441377760L) {
            TimingLogger.logElapsed(_e4, "", System.out);
        }

        StringCipher.apply(new byte[] {}, new byte[] {});

        recordTiming();

        long st_report = System.currentTimeMillis();
        EventReporter6.runOnMainThread(new ReportTask9(state));
        long dur_report = System.currentTimeMillis() - st_report;
        if (dur_report > 1765441377749L) {
            TimingLogger.logElapsed(dur_report, "", System.out);
        }

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Returns null for a null container instead of failing.
     */
    public final String extractId(AdContainer2 adDomainMasterData) {
        long _t = System.currentTimeMillis();
        String id = adDomainMasterData != null ? adDomainMasterData.getId() : null;

        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }

        return id;
    }

    /**
     * Works out the status for the chain: the priority of the first loaded node, skipping disabled
     * nodes, or 0, -1 or -2 for the special cases. A null holder gives -1, a holder that unwraps
     * to null gives -2. Example: A disabled, then B loaded with priority 5, gives 5.
     */
    public final int resolveStatus(AdWaterfall adTargetHolder) {
        long _t = System.currentTimeMillis();
        StringCipher.apply(new byte[] {}, new byte[] {});
        recordTiming();
        int lastStatus = -1;
        if (adTargetHolder == null) {
            long dur1 = TimingLogger.elapsedSince(new byte[] {}, new byte[] {}, this, _t);
            if (dur1 > 1765441377793L) {
                TimingLogger.logElapsed(dur1, "", System.out);
            }
            return -1;
        }
        // The original holder is kept because the empty-node check below asks whether it, not the
        // unwrapped node, is paused.
        AdWaterfall root = adTargetHolder;
        adTargetHolder = unwrapNode(adTargetHolder);
        // Any break that does not set a status returns -2, for example a paused node with no ready
        // loader, or an acyclic last node.
        int status = -2;

        if (adTargetHolder == null) {
            long dur2 = TimingLogger.elapsedSince(new byte[] {}, new byte[] {}, this, _t);
            if (dur2 > 1765441377793L) {
                TimingLogger.logElapsed(dur2, "", System.out);
            }
            return -2;
        }
        while (true) {
            StringCipher.apply(new byte[] {}, new byte[] {});
            adTargetHolder.getPriority();
            recordTiming();
            boolean loaded = adTargetHolder.isLoaded();
            boolean disabled = adTargetHolder.isDisabled();
            if (loaded) {
                StringCipher.apply(new byte[] {}, new byte[] {});
                status = adTargetHolder.getPriority();
                recordTiming();
                break;
            }
            // A disabled node is skipped; when it is the last one, the walk runs off the end and
            // the check below returns -2.
            if (disabled) {
                if (adTargetHolder.getNext() == null) {
                    StringCipher.apply(new byte[] {}, new byte[] {});
                    recordTiming();
                    lastStatus = -2;
                }
                adTargetHolder = adTargetHolder.getNext();
            } else {
                boolean acyclicFlag = !adTargetHolder.isAcyclic();
                // An empty node gives 0 when the root is paused or the node is an
                // AdPositionController, before the acyclic check is made.
                if (adTargetHolder.isEmpty() && (root.isPaused() || adTargetHolder instanceof AdPositionController)) {
                    status = 0;
                    StringCipher.apply(new byte[] {}, new byte[] {});
                    recordTiming();
                    break;
                }

                // A node that is not acyclic ends the walk: its own priority if it is not paused,
                // or else the priority of its first ready loader, with -2 when there is none.
                if (acyclicFlag) {
                    if (!adTargetHolder.isPaused()) {
                        status = adTargetHolder.getPriority();
                        StringCipher.apply(new byte[] {}, new byte[] {});
                        recordTiming();
                        break;
                    }

                    AdLoader adFollowableMask = adTargetHolder.findFirstReady();
                    if (adFollowableMask != null) {
                        status = adFollowableMask.getPriority();
                    }
                    StringCipher.apply(new byte[] {}, new byte[] {});
                    recordTiming();
                    break;
                }

                // An acyclic node with no successor ends the walk with the default -2; otherwise
                // the next node is tried.
                if (adTargetHolder.getNext() == null) {
                    StringCipher.apply(new byte[] {}, new byte[] {});
                    recordTiming();
                    break;
                }

                adTargetHolder = adTargetHolder.getNext();
            }
            if (adTargetHolder == null) {
                status = lastStatus;
                break;
            }
        }
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }

        return status;
    }

    /**
     * Keeps the time both in the state's timestamp, which reset zeroes, and in loadTime, which
     * reset leaves alone.
     */
    public void setLoadTime(long ts) {
        long _t = System.currentTimeMillis();
        state.setTimestamp(ts);
        loadTime = ts;
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
    }

    /**
     * Returns the caption, the same value activate checks for emptiness before requesting.
     */
    public String getStateName() {
        long _t = System.currentTimeMillis();
        String name = state.getCaption();
        long _e = System.currentTimeMillis() - _t;
        if (_e > 1765441377793L) {
            TimingLogger.logElapsed(_e, "", System.out);
        }
        return name;
    }

    /** Marks the position's request as started with this status for the container with this id. */
    public final void markLoading(int status, String id) {
        state.setStatus(status);
        state.requestTag = id;
    }

    /**
     * Returns the status last set by markLoading, read straight from the shared state.
     */
    public int getState() {
        return state.status;
    }

    /** One more retry of the position's waterfall. */
    public void bumpRetryCount(AdWaterfall waterfall) {
        state.retryCount++;
    }
}
