/*
 * Wraps the loader pool's lookup and storage operations behind the cache contract. Each public
 * method delegates to a base-class operation and measures it with System.currentTimeMillis,
 * logging through TimingLogger only when the elapsed time exceeds a fixed threshold constant.
 * refreshLoaders is the one method with its own logic. Against a cached price floor, it drops
 * canceled loaders from a key's pending set and moves ready ones into the shared loader map under
 * their priority. It then starts a batch preload and stores the updated set. The query methods
 * build a LoaderQuery with enabled set to true and hand it to selectLoaders or fetchLoader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderCache extends AdLoaderPool implements CacheContract {
   /**
    * Set only by the two-argument constructor; the no-argument constructor leaves it false.
    */
   public boolean enabled;

   public LoaderCache() {
      StringBuilder builder = new StringBuilder().append(tag);
      // Replaces the inherited tag with text that TimingLogger builds from a builder already
      // holding the current tag.
      this.tag = TimingLogger.decodeText(new byte[]{}, new byte[]{}, builder);
   }

   public LoaderCache(String key, boolean enabled) {
      super(key);
      this.enabled = enabled;
   }

   @Override
   public Set<PrioritizedAdLoader> findLoaders(String key, boolean flag) {
      long start = System.currentTimeMillis();
      // Calls the two-argument base overload, not this class's one-argument getLoaderSet override.
      Set<PrioritizedAdLoader> loaders = this.getLoaderSet(key, flag);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return loaders;
   }

   @Override
   public void refreshLoaders(String key, AdStateFlag state) {
      long start = System.currentTimeMillis();
      // The pending set comes from the state object, not from this pool; later removals change
      // that set in place.
      Set<PrioritizedAdLoader> loaders = state.getLoaderSet(key);
      if (loaders != null && !loaders.isEmpty()) {
         HashSet<PrioritizedAdLoader> handled = new HashSet<>();
         // Price gating runs only when the feature is enabled and a cached price exists; otherwise
         // handled stays empty and the set is stored unchanged.
         if (AdConfigManager2.isFeatureEnabled()) {
            Double cachedPrice = AdConfigManager2.getCachedPrice();
            if (cachedPrice != null) {
               double priceFloor = cachedPrice;
               if (priceFloor > 0.0) {
                  StringDecoder2.decode(new byte[]{}, new byte[]{});
               }

               // Ends up holding the priority of the last non-canceled entry visited. It stays -1
               // only if every entry was canceled.
               int priority = -1;

               // Canceled loaders, and ready ones priced at or above the floor, leave the pending set.
               for (PrioritizedAdLoader entry : loaders) {
                  AdLoader loader = entry.loader;
                  if (loader.isCanceled()) {
                     handled.add(entry);
                     continue;
                  }

                  priority = loader.getPriority2();
                  // With a floor of 0.0, any ready loader priced at 0.0 or more qualifies, because
                  // the priceFloor > 0.0 check below affects only the extra calls. Example: floor
                  // 1.5 with a ready loader of priority 3 priced 2.0 puts that loader in the map
                  // under "3".
                  if (loader.isReady3() && loader.getPrice() >= priceFloor) {
                     if (priceFloor > 0.0) {
                        loader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loader.getPrice();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                     }

                     BootstrapHook loaderMap = AdLoaderPool.getLoaderMap();
                     String priorityKey = String.valueOf(priority);
                     AdLoader readyLoader = entry.loader;
                     ((AdLoaderRepository) loaderMap).putLoader(priorityKey, readyLoader);
                     handled.add(entry);
                     continue;
                  }

                  if (!loader.isReady3()) {
                     StringDecoder2.decode(new byte[]{}, new byte[]{});
                     loader.getTitle();
                     StringDecoder2.decode(new byte[]{}, new byte[]{});
                     loader.getCacheKey();
                     StringDecoder2.decode(new byte[]{}, new byte[]{});
                  }
               }

               if (!handled.isEmpty()) {
                  // removeAll returns false when the set did not change; in that case each handled
                  // entry is removed one by one as a second pass.
                  if (!loaders.removeAll(handled)) {
                     for (PrioritizedAdLoader entry : handled) {
                        loaders.remove(entry);
                     }
                  }

                  BootstrapHook loaderMap = AdLoaderPool.getLoaderMap();
                  String priorityKey = String.valueOf(priority);
                  // Preloads every loader stored under the single priority key kept from the loop.
                  // With canceled loader B and ready loader A of priority 3, both are removed and
                  // the batch for "3" is preloaded.
                  AdPreloader.preloadBatch(((AdLoaderRepository) loaderMap).getAllLoaders(priorityKey), true);
               }

               StringDecoder2.decode(new byte[]{}, new byte[]{});
               loaders.size();
               StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
               StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
         } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
         }

         // Called on both gated and ungated paths, passing the possibly reduced set together with
         // the entries taken out of it.
         this.putLoaderSet(key, loaders, handled);
      } else {
         StringDecoder2.decode(new byte[]{}, new byte[]{});
         StringDecoder2.decode(new byte[]{}, new byte[]{});
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

   }

   @Override
   public AdLoader createLoader(String key, String name, int index) {
      long start = System.currentTimeMillis();
      // Despite the method name, this looks up a loader through the base findLoader and does not
      // build one.
      AdLoader loader = this.findLoader(key, name, index);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return loader;
   }

   @Override
   public void updateLoader(String key, AdLoader loader) {
      long start = System.currentTimeMillis();
      this.addLoader(key, loader);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

   }

   @Override
   public ConcurrentSkipListSet<PrioritizedAdLoader> filterExpired(ConcurrentSkipListSet<PrioritizedAdLoader> loaders) {
      long start = System.currentTimeMillis();
      // Calls super explicitly; calling this.filterExpired would recurse into this override.
      ConcurrentSkipListSet<PrioritizedAdLoader> filtered = super.filterExpired(loaders);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return filtered;
   }

   @Override
   public Set<PrioritizedAdLoader> getLoaderSet(String key) {
      long start = System.currentTimeMillis();
      Set<PrioritizedAdLoader> loaders = this.getLoaders(key);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return loaders;
   }

   @Override
   public AdLoader getLoader(String key) {
      long start = System.currentTimeMillis();
      // Goes through this class's own getLoaderWithOptions, so that timing runs nested inside this
      // one. The call passes no loader, with shared and debug both false.
      AdLoader loader = this.getLoaderWithOptions(key, null, false, false);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return loader;
   }

   @Override
   public void setLoader(String key, AdLoader loader) {
      long start = System.currentTimeMillis();
      // Routes through the timed updateLoader override, so addLoader is measured twice.
      this.updateLoader(key, loader);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

   }

   @Override
   public void removeLoader2(String key, AdLoader loader) {
      long start = System.currentTimeMillis();
      this.removeLoader(key, loader);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

   }

   @Override
   public boolean hasLoader(String key) {
      long start = System.currentTimeMillis();
      boolean available = this.hasAvailable(key);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return available;
   }

   @Override
   public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets2() {
      long start = System.currentTimeMillis();
      // The raw Collection is returned as a collection of sorted sets through an unchecked
      // conversion.
      Collection sets = this.getAllSets();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return sets;
   }

   @Override
   public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean shared) {
      long start = System.currentTimeMillis();
      LoaderQuery.Builder builder = LoaderQuery.Builder.create(key);
      builder.setEnabled(true);
      // Parent and callback are cleared explicitly here, and debug is always true. This differs
      // from getSingleLoader and getLoaderWithOptions, which leave these two unset and take debug
      // from the caller.
      builder.setParent(null);
      builder.setCallback(null);
      builder.setLoader(loader);
      builder.setSharedFlag(shared);
      builder.setDebug(true);
      AdLoader[] loaders = this.selectLoaders(builder.build());
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return loaders;
   }

   @Override
   public AdLoader getSingleLoader(String key, boolean debug) {
      long start = System.currentTimeMillis();
      LoaderQuery.Builder builder = LoaderQuery.Builder.create(key);
      builder.setEnabled(true);
      builder.setLoader(null);
      builder.setSharedFlag(false);
      builder.setDebug(debug);
      // Matches getLoaderWithOptions called with a null loader and shared set to false.
      AdLoader loader = this.fetchLoader(builder.build());
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return loader;
   }

   @Override
   public AdLoader getLoaderWithOptions(String key, @Nullable AdLoader loader, boolean shared, boolean debug) {
      long start = System.currentTimeMillis();
      LoaderQuery.Builder builder = LoaderQuery.Builder.create(key);
      builder.setEnabled(true);
      builder.setLoader(loader);
      builder.setSharedFlag(shared);
      builder.setDebug(debug);
      AdLoader result = this.fetchLoader(builder.build());
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377713L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      return result;
   }
}
