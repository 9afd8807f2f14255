/*
 * Manages a queue of interstitial ad loaders kept by AdLoaderQueue: it picks which queued loader
 * serves a show request, drops canceled or expired entries, swaps in better or fresher loaders,
 * and reports failures through setResult or the listener. showAd drives the main path. It peeks
 * the head, falls back to AdLoaderFactory when the queue is empty, and uses pollValidLoader to
 * find a usable successor. It then either recurses onto a replacement or initializes the chosen
 * loader and shows it. canLoad and chooseLoader repeat the same swap steps: remove a loader, cache
 * it under cacheKey and start its replacement.
 */
package unnamed;

import android.app.Activity;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

public class InterstitialAdManager extends AdLoaderQueue {

   public InterstitialAdManager(Settings2 settings) {
      super(settings);
      // Builds the timing tag from sceneListeners, the settings name and sceneCallbacks, joined by
      // decoded separators. These inherited fields are read only after super(settings) has
      // returned.
      this.timingTag = TimingLogger.buildTag(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.sceneListeners).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(settings.getName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.sceneCallbacks));
   }

   @Override
   public void chooseLoader(AdLoader newLoader, AdLoader oldLoader) {
      long stepStart = System.currentTimeMillis();

      // The outgoing loader is detached from any session holding it before it is parked, so that
      // session stops tracking it. A null oldLoader skips straight to the new one.
      if(oldLoader != null) {
         if(oldLoader.getSession() != null) {
            this.trace.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            oldLoader.getSession().removeLoader(oldLoader);
         }

         // Only a loader without a cached ad goes back under cacheKey; one already holding an ad
         // is left as it is.
         if(!oldLoader.hasCachedAd()) {
            this.cacheLoader(this.cacheKey, oldLoader);
         }
      }

      // A new loader with no cached ad is removed from the queue first, then cached and started,
      // so it is not queued twice. A new loader that already holds an ad is left untouched.
      if(!newLoader.hasCachedAd()) {
         this.trace.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
         this.removeLoader(newLoader);
         this.cacheLoader(this.cacheKey, newLoader);
         this.startLoader(newLoader);
      }

      long stepElapsed = System.currentTimeMillis() - stepStart;
      // The elapsed milliseconds are logged only past this fixed threshold; every exit of every
      // method here ends with the same check.
      if(stepElapsed > 1765441377676L) {
         TimingLogger.logElapsed(stepElapsed, "", System.out);
      }

   }

   @Override
   public void showAd(Activity activity, int position) {
    long stepStart = System.currentTimeMillis();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    AdLoader headLoader = this.peekHead();
    if(headLoader == null) {
        // nothing queued: fall back to a freshly created loader
        AdLoader[] createdLoaders = AdLoaderFactory.createLoaders(this.sceneListeners, this.sceneTypeC, null, true, false);
        if(createdLoaders.length > 0) {
            headLoader = createdLoaders[0];
        }

        // If the factory returned an empty array, headLoader stays null and the error path below
        // runs instead.
        if(headLoader != null) {
            this.loading = true;
            this.startLoader(headLoader);
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    // pollValidLoader also discards canceled or expired entries at the front of the queue, so this
    // call changes the queue even when the head turns out to be usable. Its result may be the head
    // itself or null.
    AdLoader nextLoader = this.pollValidLoader();
    if(headLoader == null) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.loading = false;
        int errorCode;
        String errorMessage;
        // With no loader at all, the error code depends on the config. If the placement is
        // reported available the request fails with 509, otherwise with 500.
        if(this.getConfig().isAvailable(this.placement)) {
            errorCode = 509;
            errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            errorCode = 500;
            errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        this.setResult(new AdError2(errorCode, errorMessage));

        long stepElapsed = System.currentTimeMillis() - stepStart;
        if(stepElapsed > 1765441377676L) {
            TimingLogger.logElapsed(stepElapsed, "", System.out);
        }

    } else {
        headLoader.setSession(this);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean isCanceled = headLoader.isCanceled();
        boolean isExpired = PrioritizedAdLoader.checkExpired(headLoader);
        // A head that is neither canceled nor expired, is allowed for its page count and priority,
        // and is accepted by tryPresent gets isCanceled set here. It therefore takes the
        // replacement branch below rather than the normal show path.
        if(!isCanceled && !isExpired && AdMaterialLoader.isPlacementAllowed(headLoader.getConfig().getPageCount(), headLoader.getPriority2(), headLoader.getState() == 0) && this.tryPresent(headLoader)) {
            isCanceled = true;
        }

        // For a canceled or expired head, the result built from both flags explains why, and ads
        // are requested on the head and on any successor. Without a queued successor, the head is
        // removed and selectBestLoader picks one; getting the same head back counts as no
        // successor.
        if(isCanceled || isExpired) {
            AdError2 expiredResult = this.buildResult(headLoader, isCanceled, isExpired);
            expiredResult.getCode();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            headLoader.requestAd();
            if(nextLoader != null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                nextLoader.requestAd();
            } else {
                this.removeLoader(headLoader);
                nextLoader = this.selectBestLoader(headLoader.isPaused(), true);
                if(nextLoader == headLoader) {
                    nextLoader = null;
                }

                if(nextLoader != null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    nextLoader.requestAd();
                }
            }

            // With a successor, the head is unlinked and the successor started, then showAd runs
            // again so the whole check repeats against the changed queue.
            if(nextLoader != null) {
                this.trace.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                this.unlinkLoader(headLoader, false);
                this.startLoader(nextLoader);
                this.showAd(activity, position);
            } else {
                // With no successor, the head is loaded with a message built from the result's
                // message and code. The request then fails with 503, whose message is that code as
                // text.
                String detailMessage = TimingLogger.startLog(new byte[]{}, new byte[]{}).append(expiredResult.getMessage()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(expiredResult.getCode()).toString();
                headLoader.load(this.getConfig(), detailMessage);
                this.setResult(new AdError2(503, String.valueOf(expiredResult.getCode())));
            }

            long stepElapsed = System.currentTimeMillis() - stepStart;
            if(stepElapsed > 1765441377676L) {
                TimingLogger.logElapsed(stepElapsed, "", System.out);
            }

        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            headLoader.requestAd();
            boolean hasNeArray = LoaderCache2.hasCachedValue(headLoader);
            // Without chaining, a negative compareLoaders value means the successor ranks ahead.
            // It is taken out of the queue, started and used as the head from here on.
            if(!this.chainEnabled) {
                int price = compareLoaders(headLoader, nextLoader);
                if(price < 0) {
                    this.trace.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    this.removeLoader(nextLoader);
                    this.startLoader(nextLoader);
                    headLoader = nextLoader;
                }

                AdLoader firstLoader = headLoader;
                // selectAndLoad may return a better loader. If so, the current head is removed,
                // the winner started, and the old head parked under cacheKey unless it still holds
                // an ad.
                nextLoader = this.selectAndLoad(headLoader, hasNeArray);
                if(nextLoader != null) {
                    this.trace.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    this.removeLoader(firstLoader);
                    this.startLoader(nextLoader);
                    if(!firstLoader.hasCachedAd()) {
                        this.cacheLoader(this.cacheKey, firstLoader);
                        this.getConfig().checkFlag(this.cacheKey);
                    }

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    nextLoader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    firstLoader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    headLoader = nextLoader;
                } else {
                    // When no better loader exists and the cache reports the head expired, loading
                    // stops and the tracker state is set to 1. The head is parked or released, the
                    // listener gets a -500 error, and the method returns without showing anything.
                    if(LoaderCache2.isExpired(headLoader)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        this.loading = false;
                        EventReporter6.updateState(headLoader.createTracker(), 1);
                        if(!headLoader.hasCachedAd()) {
                            this.cacheLoader(this.cacheKey, headLoader);
                            this.getConfig().checkFlag(this.cacheKey);
                        } else {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            headLoader.releaseRef();
                        }

                        if(this.listener != null) {
                            this.listener.onClicked(new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }

                        long stepElapsed = System.currentTimeMillis() - stepStart;
                        if(stepElapsed > 1765441377676L) {
                            TimingLogger.logElapsed(stepElapsed, "", System.out);
                        }

                        return;
                    }

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // Chained mode expects collectLoaders to return at least two entries. Index 0 is
                // the replacement for the head, and index 1 is a chain loader used only for
                // tracking.
                AdLoader[] firstLoader = this.collectLoaders(headLoader, hasNeArray);
                nextLoader = firstLoader[0];
                AdLoader chainLoader = firstLoader[1];
                if(nextLoader != null) {
                    if(headLoader.hasCachedAd()) {
                        headLoader.releaseRef();
                    }

                    this.trace.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The head is removed before the replacement starts, then parked under
                    // cacheKey if it has no ad, mirroring the unchained swap above.
                    this.removeLoader(headLoader);
                    this.startLoader(nextLoader);
                    if(!headLoader.hasCachedAd()) {
                        this.cacheLoader(this.cacheKey, headLoader);
                        this.getConfig().checkFlag(this.cacheKey);
                    }

                    if(LoaderCache2.isExpired(headLoader)) {
                        EventReporter6.updateState(headLoader.createTracker(), 1);
                    }

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    nextLoader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    headLoader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    // Same expired-head exit as in the unchained branch: stop loading, park or
                    // release the head, notify the listener with -500, and return.
                    if(LoaderCache2.isExpired(headLoader)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        this.loading = false;
                        EventReporter6.updateState(headLoader.createTracker(), 1);
                        if(!headLoader.hasCachedAd()) {
                            this.cacheLoader(this.cacheKey, headLoader);
                            this.getConfig().checkFlag(this.cacheKey);
                        } else {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            headLoader.releaseRef();
                        }

                        if(this.listener != null) {
                            this.listener.onClicked(new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }

                        long stepElapsed = System.currentTimeMillis() - stepStart;
                        if(stepElapsed > 1765441377676L) {
                            TimingLogger.logElapsed(stepElapsed, "", System.out);
                        }

                        return;
                    }

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // With no replacement, nextLoader is set to the head, so the tracking and
                    // display steps below work on a single variable.
                    nextLoader = headLoader;
                }

                // Tracking runs only when sceneTypeC exists and reports the loader's eCPM as not
                // below its limit.
                if(this.sceneTypeC != null && !this.sceneTypeC.isEcpmBelowLimit(null, nextLoader)) {
                    AdEventTracker.trackLoaders(nextLoader, headLoader, chainLoader);
                }

                headLoader = nextLoader;
            }

            // The same eCPM test decides whether to display. Failing it hands the loader to
            // setLoader without showing. Passing it initializes the loader with the scene objects,
            // config, placement and listener, binds it to this session, and shows it in the
            // activity at the given position.
            boolean hasValidLoader = this.sceneTypeC != null && !this.sceneTypeC.isEcpmBelowLimit(null, headLoader);
            if(!hasValidLoader) {
                this.setLoader(headLoader);
            } else {
                AdLoader initialized = headLoader.init(this.sceneTypeA, this.getConfig(), this.sceneTypeB, this.placement, this.listener);
                initialized.setSession(this);
                initialized.showInActivity(activity, position);
            }

            long stepElapsed = System.currentTimeMillis() - stepStart;
            if(stepElapsed > 1765441377676L) {
                TimingLogger.logElapsed(stepElapsed, "", System.out);
            }
        }
    }
}

   /**
    * Returns the first queued loader that is neither canceled nor expired, leaving it in the
    * queue. Every stale entry before it is removed; for example, a queue of expired, canceled,
    * valid returns the third entry and leaves only it and whatever follows. Returns null for a
    * null or empty list, when every entry is stale, or when the scan throws.
    */
   public final AdLoader pollValidLoader() {
      long stepStart = System.currentTimeMillis();
      List<AdLoader> list = this.loaders;
      if (list != null && list.size() != 0) {
         Iterator<AdLoader> iterator = this.loaders.iterator();
         try {
            while(iterator.hasNext()) {
               AdLoader loader = iterator.next();
               if (!loader.isCanceled() && !PrioritizedAdLoader.checkExpired(loader)) {
                  long stepElapsed = System.currentTimeMillis() - stepStart;
                  if (stepElapsed > 1765441377676L) {
                     TimingLogger.logElapsed(stepElapsed, "", System.out);
                  }

                  return loader;
               }

               // Removing through the iterator keeps this iteration valid while the list shrinks.
               iterator.remove();
            }
         } catch (Exception e) {
            // a failure while scanning the queue means no usable loader
         }

         long stepElapsed = System.currentTimeMillis() - stepStart;
         if (stepElapsed > 1765441377676L) {
            TimingLogger.logElapsed(stepElapsed, "", System.out);
         }

         return null;
      } else {
         long stepElapsed = System.currentTimeMillis() - stepStart;
         if (stepElapsed > 1765441377676L) {
            TimingLogger.logElapsed(stepElapsed, "", System.out);
         }

         return null;
      }
   }

   @Override
   public boolean canLoad() {
      long stepStart = System.currentTimeMillis();
      AdLoader headLoader = this.peekHead();
      if (headLoader != null) {
         // The head counts as stale only if it has a cached ad, a valid cache or is paused, and is
         // also canceled or expired. A canceled head with none of the first three properties skips
         // this branch and yields true.
         if ((headLoader.hasCachedAd() || headLoader.isCacheValid() || headLoader.isPaused()) && (headLoader.isCanceled() || PrioritizedAdLoader.checkExpired(headLoader))) {
            // findLoader receives the head's paused state, matching how selectBestLoader is called
            // in showAd.
            AdLoader newLoader = this.findLoader(headLoader.isPaused());
            if (newLoader != null) {
               StringDecoder2.decode(new byte[]{}, new byte[]{});
               newLoader.requestAd();
               this.trace.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
               this.removeLoader(headLoader);
               this.startLoader(newLoader);
               // After the swap, canLoad runs again so the new head goes through the same test.
               boolean ret = this.canLoad();
               long stepElapsed = System.currentTimeMillis() - stepStart;
               if (stepElapsed > 1765441377676L) {
                  TimingLogger.logElapsed(stepElapsed, "", System.out);
               }

               return ret;
            } else {
               long stepElapsed = System.currentTimeMillis() - stepStart;
               if (stepElapsed > 1765441377676L) {
                  TimingLogger.logElapsed(stepElapsed, "", System.out);
               }

               // A stale head with no replacement available means nothing can be served.
               return false;
            }
         } else {
            long stepElapsed = System.currentTimeMillis() - stepStart;
            if (stepElapsed > 1765441377676L) {
               TimingLogger.logElapsed(stepElapsed, "", System.out);
            }

            return true;
         }
      } else {
         long stepElapsed = System.currentTimeMillis() - stepStart;
         if (stepElapsed > 1765441377676L) {
            TimingLogger.logElapsed(stepElapsed, "", System.out);
         }

         return false;
      }
   }
}
