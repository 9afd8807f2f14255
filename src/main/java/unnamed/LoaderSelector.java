/*
 * Picks, for each ad priority, one cached ad loader candidate by running a chain of filters and a
 * composite selector that are both built in the constructor. A candidate passes only if it has not
 * expired and has reached the configured cache age, its price reaches the threshold configured for
 * its position, and its loader is not canceled. Each selector walks two groups of sorted cache
 * sets, taken from the dispatcher and from the loader map held by AdLoaderPool. The selector keeps
 * the first accepted candidate per priority, and the merging selector keeps the higher-priced one
 * on clashes. With flush set, pending candidates claim their priority and are then dropped from
 * the final map. Configuration is read from ConfigProvider on every filter call.
 */
package unnamed;

import android.os.SystemClock;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import unnamed.AdConfig2.AdReqFreqConfig;
import unnamed.AdConfig2.HighPriceUnshowField;

/**
 * The two final fields work as a pair: the filter chain built here is the Filter that
 * selector.select expects, together with the caller's flush flag.
 */
public class LoaderSelector {
  public static final String instance = StringDecoder2.decode(
      new byte[]{}, new byte[]{});

  public final ConfigMarker provider;
  public final Filter filter;
  public final Selector selector;

  public LoaderSelector(ConfigMarker provider) {
    this.provider = provider;
    // Each wrapper asks its delegate first and runs its own check only if the delegate accepted.
    // So a candidate is tested for age, then price threshold, then cancellation, and stops at the
    // first rejection.
    Filter filter = new TimeoutFilter(null);
    filter = new ValueFilter(filter);
    this.filter = new AvailabilityFilter(filter);

    // Order matters in MergingSelector. On equal price and equal timestamp, the entry from the
    // selector listed first, PrioritySelector, stays in the result.
    Selector sr1 = new PrioritySelector();
    Selector sr2 = new SortedSelector();
    this.selector = new MergingSelector(new Selector[]{sr1, sr2});
  }


  /**
   * The interface of filter which figures out if a candidate is acceptable.
   */
  public interface Filter {
    /**
     * Judge the candidate if is acceptable
     * @param candidate the candidate to be judged
     * @return true if the candidate is acceptable
     */
    public boolean accept(final PrioritizedAdLoader candidate);
  }

  /**
   * Base class for all filters. It doesn't decide whether a candidate
   * is acceptable, but it's a convenience provider for its children.
   */
  public abstract static class AbstractFilter implements Filter {
    /**
     * The filter consulted before this one. When it is null, only this filter's own check decides.
     */
    public Filter delegate;

    public AbstractFilter(Filter delegate) {
      this.delegate = delegate;
    }

    /**
     * Reads the request frequency config on every call, so config changes take effect on the next
     * candidate. Returns null when no ad config is loaded, and callers then fall back to their own
     * defaults. The elapsed time is logged only above a fixed threshold.
     */
    public AdReqFreqConfig getConfig() {
      long t1 = System.currentTimeMillis();
      AdReqFreqConfig ret = null;
      if (ConfigProvider.getAdConfig() != null) {
        ret = ConfigProvider.getAdConfig().adReqFreqConfig;
      }
      long takes = System.currentTimeMillis() - t1;
      if (takes > 1765441377516L) {
        TimingLogger.log(takes, "", System.out);
      }
      return ret;
    }
  }

  /**
   * Filter which refuses expired candidates and accepts the others
   * only once their age reaches the configured cache time
   */
  public static final class TimeoutFilter extends AbstractFilter {
    public TimeoutFilter(Filter filter) {
      super(null);
    }

    @Override
    public boolean accept(final PrioritizedAdLoader candidate) {
      long t1 = System.currentTimeMillis();
      boolean ret = true;
      if (this.delegate != null) {
        if (!this.delegate.accept(candidate)) {
          ret = false; //rejected by delegated filter
        }
      }
      // 过滤掉过期的广告
      if (ret) {
        // Default in minutes, used when no config is loaded. The value is scaled by 60 * 1000
        // below to compare with milliseconds.
        long ttl = 10;
        if (this.getConfig() != null) {
          ttl = this.getConfig().highPriceCacheTime;
        }
        long expire_time = candidate.getTimestamp();
        long t = SystemClock.elapsedRealtime();
        // The age is measured against SystemClock.elapsedRealtime, so it only makes sense if
        // getTimestamp is on the same milliseconds-since-boot base.
        long diff = t - expire_time;
        PrioritizedAdLoader _loader = candidate;
        AdLoader loader = _loader.loader;
        loader.getPriority();
        loader.getCacheKey();
        if (candidate.isExpired()) {
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          ret = false; //refuse because the candidate is already expired
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          // ret is already set, so converting diff to seconds here does not change the result.
          diff = diff / 1000;
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
        } else {
          // The 1000l literal makes the product a long. With a ttl of 0, every non-expired
          // candidate with a non-negative age passes.
          ret = (diff >= ttl * 60 * 1000l) ? true : false;
          StringDecoder2.decode(
              new byte[]{},
              new byte[]{});
          StringDecoder2.decode(
              new byte[]{},
              new byte[]{});
          StringDecoder2.decode(
              new byte[]{},
              new byte[]{});
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          diff = diff / 1000;
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          if (ret) {
            StringDecoder2.decode(
                new byte[]{13, 66, 98, 71, 67, 95, 127, -89, -93, 72, -30, 108, -123, -123, 102, -17},
                new byte[]{});
          } else {
            StringDecoder2.decode(
                new byte[]{60, 69, -27, -44, -100, 6, -95, -93, 18, -112, 51, 33, 7, 32, -9, 103},
                new byte[]{});
          }
        }
      }
      long takes = System.currentTimeMillis() - t1;
      if (takes > 1765441377517L) {
        TimingLogger.log(takes, "", System.out);
      }
      return ret;
    }
  }

  /**
   * Filter which accepts a candidate only if its position has a configured
   * threshold and the candidate's price reaches it
   */
  public static final class ValueFilter extends AbstractFilter {
    public ValueFilter(Filter filter) {
      super(filter);
    }

    @Override
    public boolean accept(final PrioritizedAdLoader candidate) {
      long t1 = System.currentTimeMillis();
      boolean ret = true;
      if (this.delegate != null) {
        if (!this.delegate.accept(candidate)) {
          ret = false; //rejected by delegated filter
        }
      }

      if (ret) {
        PrioritizedAdLoader _loader = candidate;
        AdLoader loader = _loader.loader;
        int pos_id = loader.getPriority();
        double ecpm = loader.getPrice();
        boolean flag = false;
        List<HighPriceUnshowField> uploads = null;
        // Without config, uploads stays null, flag stays false, and the candidate is refused
        // below.
        if (this.getConfig() != null) {
          uploads = this.getConfig().highPriceUnShowRecycleFields;
        }
        if (uploads != null) {
          Iterator<HighPriceUnshowField> itr1 = uploads.iterator();
          while (itr1.hasNext()) {
            HighPriceUnshowField upload = itr1.next();
            if (pos_id == upload.positionType) {
              if (ecpm >= upload.ecpm) {
                ret = true;
              } else {
                ret = false; //refuse because the ecpm is too low
              }
              // This text describes the position, cache key, price, threshold and outcome.
              // Building it does not change ret.
              StringBuilder buff = TimingLogger.newBuilder(
                  new byte[]{}, new byte[]{});
              TimingLogger.appendInt(
                  new byte[]{}, new byte[]{},
                  buff, pos_id);
              buff.append(StringDecoder2.decode(
                  new byte[]{}, new byte[]{}));
              buff.append(loader.getCacheKey());
              buff.append(StringDecoder2.decode(
                  new byte[]{}, new byte[]{}));
              buff.append(ecpm);
              buff.append(StringDecoder2.decode(
                  new byte[]{}, new byte[]{}));
              buff.append(upload.ecpm);
              buff.append(StringDecoder2.decode(
                  new byte[]{}, new byte[]{}));
              buff.append(ret ?
                  StringDecoder2.decode(
                      new byte[]{-113, -128, 113, 42, -72, -74, -127, 88, 124, 41, 70, 87, 89, 18, -79, -31},
                      new byte[]{}) : StringDecoder2.decode(
                  new byte[]{54, -38, -5, 35, 109, 72, 52, -13, -116, 7, 19, 9, 109, -49, -102, 73},
                  new byte[]{}));
              flag = true;
              buff.toString();

              break;
            }
          }
        }
        // no threshold configured for this position: refuse
        if (!flag) {
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          loader.getCacheKey();
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          StringDecoder2.decode(
              new byte[]{}, new byte[]{});
          ret = false;
        }
      }
      long takes = System.currentTimeMillis() - t1;
      if (takes > 1765441377515L) {
        TimingLogger.log(takes, "", System.out);
      }
      return ret;
    }
  }

  /**
   * Filter which refuses canceled candidates
   */
  public static final class AvailabilityFilter extends AbstractFilter {
    public AvailabilityFilter(Filter filter) {
      super(filter);
    }

    @Override
    public boolean accept(final PrioritizedAdLoader candidate) {
      long t1 = System.currentTimeMillis();
      boolean ret = true;
      if (this.delegate != null) {
        if (!this.delegate.accept(candidate)) {
          ret = false; //rejected by delegated filter
        }
      }
      if (ret) {
        // The result comes from this single isCanceled read. The later calls do not alter ret.
        ret = !candidate.loader.isCanceled();
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        candidate.loader.getPriority();
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        candidate.loader.getCacheKey();
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        candidate.loader.isCanceled();
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        if (ret) {
          StringDecoder2.decode(
              new byte[]{-86, -33, 94, -119, 60, -26, -117, 1, -21, 61, 106, -17, 63, -86, -90, -97},
              new byte[]{});
        } else {
          StringDecoder2.decode(
              new byte[]{1, -4, -108, -42, 54, -40, -107, 57, 101, -36, 59, -60, -67, 123, -52, -16},
              new byte[]{});
        }
      }
      long takes = System.currentTimeMillis() - t1;
      if (takes > 1765441377516L) {
        TimingLogger.log(takes, "", System.out);
      }
      return ret;
    }
  }


  /**
   * The interface of selector which select the best hits from the candidates
   */
  public interface Selector {
    /**
     * Returns winners keyed by loader priority. When flush is true, a pending accepted candidate
     * overwrites whatever its priority already holds.
     */
    public HashMap<Integer, PrioritizedAdLoader> select(
        final Filter filter, final boolean flush);
  }

  /**
   * Selector which takes, keyed by priority, the first acceptable candidate
   * of each cache set held by the dispatcher
   */
  public static final class PrioritySelector implements Selector {

    public PrioritySelector() {}

    @Override
    public HashMap<Integer, PrioritizedAdLoader> select(
        final Filter filter, final boolean flush) {
      long t1 = System.currentTimeMillis();
      // The cast throws ClassCastException if the dispatcher is of any other type.
      AdLoaderManager3 manager = (AdLoaderManager3) AdLoaderPool.getDispatcher();
      Collection<? extends SortedSet<PrioritizedAdLoader>> collections = manager.getCacheSets();
      // An empty collection yields an empty map, not null.
      if (collections.size() == 0) {
        StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
        StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
      }
      HashMap<Integer, PrioritizedAdLoader> ucands = new HashMap<>();
      Iterator<?> itr1 = collections.iterator();
      while (itr1.hasNext()) {
        SortedSet<PrioritizedAdLoader> caches =
            (SortedSet<PrioritizedAdLoader>)itr1.next();
        Iterator<PrioritizedAdLoader> itr2 = caches.iterator();
        while (itr2.hasNext()) {
          PrioritizedAdLoader cand = itr2.next();
          if (filter.accept(cand)) {
            AdLoader loader = cand.loader;
            int priority = loader.getPriority();
            // In flush mode a pending candidate replaces an earlier winner of the same priority.
            // Example: A gives a ready priority-3 loader and B a pending one; the result holds
            // B's.
            if (flush && cand.isPending()){
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getPriority();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getCacheKey();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getPrice();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              ucands.put(priority, cand);
              break;
            }
            // Outside the flush case, the first set that yields a priority keeps it, so set
            // iteration order decides ties.
            if (null == ucands.get(priority)) {
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              StringDecoder2.decode(
                  new byte[]{},
                  new byte[]{});
              loader.getPriority();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getCacheKey();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getPrice();

              ucands.put(priority, cand);
            }
            // Stops scanning this set after its first accepted candidate, even when that candidate
            // was not stored.
            break;
          }
        }
      }
      // Only builds a description of each winner's key, cache key and price. The map is not
      // changed.
      if (ucands.size() > 0) {
        Iterator<?> itr3 = ucands.keySet().iterator();
        while (itr3.hasNext()) {
          Integer key = (Integer)itr3.next();
          PrioritizedAdLoader prApdloader = ucands.get(key);
          AdLoader adloader = null;
          if (null != prApdloader) {
            adloader = prApdloader.loader;
          }
          if (null != adloader) {
            StringBuilder buff = TimingLogger.newBuilder(
                new byte[]{},
                new byte[]{});
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(key);
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(adloader.getCacheKey());
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(adloader.getPrice());
            buff.toString();
          }
        }
      } else {
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
      }
      long takes = System.currentTimeMillis() - t1;
      if (takes > 1765441377517L) {
        TimingLogger.log(takes, "", System.out);
      }
      return ucands;
    }
  }

  /**
   * Selector which takes, keyed by priority, the first acceptable candidate
   * of each cache set held by the loader map
   */
  public static final class SortedSelector implements Selector {

    public SortedSelector() {}

    @Override
    public HashMap<Integer, PrioritizedAdLoader> select(
        final Filter filter, final boolean flush) {
      long t1 = System.currentTimeMillis();
      // Throws ClassCastException if the loader map is not an AdLoaderRepository.
      AdLoaderRepository repos = (AdLoaderRepository) AdLoaderPool.getLoaderMap();
      Collection<? extends SortedSet<PrioritizedAdLoader>> collections = repos.getCacheSets();
      if (collections.size() == 0) {
        StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
      }
      HashMap<Integer, PrioritizedAdLoader> ucands = new HashMap<>();
      Iterator<?> itr1 = collections.iterator();
      while (itr1.hasNext()) {
        SortedSet<PrioritizedAdLoader> caches =
            (SortedSet<PrioritizedAdLoader>)itr1.next();
        Iterator<PrioritizedAdLoader> itr2 = caches.iterator();
        while (itr2.hasNext()) {
          PrioritizedAdLoader cand = itr2.next();
          if (filter.accept(cand)) {
            AdLoader loader = cand.loader;
            int priority = loader.getPriority();
            if (flush && cand.isPending()){
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getPriority();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getCacheKey();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getPrice();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              ucands.put(priority, cand);
              break;
            }
            if (null == ucands.get(priority)) {
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              StringDecoder2.decode(
                  new byte[]{},
                  new byte[]{});
              loader.getPriority();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getCacheKey();
              StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
              loader.getPrice();

              ucands.put(priority, cand);
            }
            // Ends the scan of this set even when the priority was already taken.
            break;
          }
        }
      }
      if (ucands.size() > 0) {
        Iterator<?> itr3 = ucands.keySet().iterator();
        while (itr3.hasNext()) {
          Integer key = (Integer)itr3.next();
          PrioritizedAdLoader prApdloader = ucands.get(key);
          AdLoader adloader = null;
          if (null != prApdloader) {
            adloader = prApdloader.loader;
          }
          if (null != adloader) {
            StringBuilder buff = TimingLogger.newBuilder(
                new byte[]{},
                new byte[]{});
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(key);
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(adloader.getCacheKey());
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(adloader.getPrice());
            buff.toString();
          }
        }
      } else {
        StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
      }
      long takes = System.currentTimeMillis() - t1;
      if (takes > 1765441377518L) {
        TimingLogger.log(takes, "", System.out);
      }
      return ucands;
    }
  }


  /**
   * This selector merges other selectors' result and figures out the really best candidates
   */
  public static final class MergingSelector implements Selector {

    /**
     * A fixed-size list view over the constructor's array, so writes to that array show here, and
     * add or remove throws UnsupportedOperationException.
     */
    public final List<Selector> selectors;

    public MergingSelector(Selector[] selectors) {
      this.selectors = Arrays.asList(selectors);
    }

    @Override
    public HashMap<Integer, PrioritizedAdLoader> select(
        final Filter filter, final boolean flush) {
      long t1 = System.currentTimeMillis();
      HashMap<Integer, PrioritizedAdLoader> ucands = new HashMap<>();
      Iterator<Selector> itr1 = this.selectors.iterator();
      while (itr1.hasNext()) {
        Selector selector = itr1.next();
        // A selector returning null is skipped instead of failing the merge.
        HashMap<Integer, PrioritizedAdLoader> candidates = selector.select(filter, flush);
        if (candidates != null) {
          Iterator<?> itr2 = candidates.entrySet().iterator();
          while (itr2.hasNext()) {
            Map.Entry<Integer, PrioritizedAdLoader> entry =
                (Map.Entry<Integer, PrioritizedAdLoader>)itr2.next();
            Integer idx = entry.getKey();
            PrioritizedAdLoader cand = entry.getValue();

            long t2 = System.currentTimeMillis();
            PrioritizedAdLoader prevCand = null;
            if (!ucands.containsKey(idx)) {
              ucands.put(idx, cand);
            } else {
              prevCand = ucands.get(idx);
              // A missing earlier candidate or loader counts as price 0, so any positive current
              // price replaces it.
              double prevEcpm = (null != prevCand) ? ( (null != prevCand.loader) ? prevCand.loader.getPrice() : 0d ) : 0d;
              double curEcpm = cand.loader.getPrice();
              // Double.compare orders NaN above every number and -0.0 below 0.0. Example: previous
              // 1.2, current 1.5 gives a positive result, so the current candidate replaces it.
              int result = Double.compare(curEcpm, prevEcpm);
              if (result > 0) { //greater
                ucands.put(idx, cand);
              } else if (result == 0){ //equals
                // The earlier candidate is kept but marked pending if either tied one was, so the
                // flush pass below removes this priority entirely. setPending changes the shared
                // candidate object, not a copy held by this map.
                if (flush) {
                  if (prevCand.isPending() || cand.isPending()) {
                    prevCand.setPending(true);
                  }
                } else {
                  // Strictly newer wins, so an equal timestamp keeps the entry from the earlier
                  // selector.
                  if (prevCand.getTimestamp() < cand.getTimestamp()){
                    ucands.put(idx, cand);
                  }
                }
              }
            }
            long t3 = System.currentTimeMillis() - t2;
            if (t3 > 1765441377516L) {
              TimingLogger.log(t3, "", System.out);
            }
          }
        }
      }
      // Keys are collected first and removed in a second loop, because removing while iterating
      // entrySet would throw ConcurrentModificationException. Example: with priorities 1 (ready)
      // and 2 (pending), only 1 remains.
      if (flush) {
        long t2 = System.currentTimeMillis();
        if (ucands.size() > 0) {
          ArrayList<Integer> pendings = new ArrayList<>();
          Iterator<?> itr3 = ucands.entrySet().iterator();
          while (itr3.hasNext()) {
            Map.Entry<Integer, PrioritizedAdLoader> entry = (Map.Entry<Integer, PrioritizedAdLoader>)itr3.next();
            if (entry.getValue().isPending()) {
              pendings.add(entry.getKey());
            }
          }  //while
          if (pendings.size() > 0) {
            Iterator<?> itr4 = pendings.iterator();
            while (itr4.hasNext()) {
              Integer key = (Integer)itr4.next();
              PrioritizedAdLoader removed = ucands.remove(key);
              if (removed != null) {
                AdLoader loader = removed.loader;
                // The error flag takes precedence over the paused state when choosing the label
                // for the removed loader.
                String flag = null;
                if (loader.hasErrorFlag()) {
                  flag = StringDecoder2.decode(
                      new byte[]{}, new byte[]{});
                } else if (loader.isPaused()) {
                  flag = StringDecoder2.decode(
                      new byte[]{}, new byte[]{});
                }else{
                  flag = StringDecoder2.decode(
                      new byte[]{},
                      new byte[]{});
                }
                StringBuilder buff = TimingLogger.newBuilder(
                    new byte[]{},
                    new byte[]{});
                TimingLogger.appendText(
                    new byte[]{}, new byte[]{},
                    buff, flag);
                buff.append(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
                buff.append(key);
                buff.append(StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
                buff.append(loader.getTitle());
                buff.append(StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
                buff.append(loader.getCacheKey());
                buff.append(StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
                buff.append(loader.getPrice());
                TimingLogger.appendTail(
                    new byte[]{}, new byte[]{},
                    buff);
              }
            } //while for removing pendings
          }
        }
        long t3 = System.currentTimeMillis() - t2;
        if (t3 > 1765441377516L) {
          TimingLogger.log(t3, "", System.out);
        }
      }
      long t2 = System.currentTimeMillis();
      long t3 = System.currentTimeMillis();
      // A final read-only pass that describes each surviving winner. It does not change the map.
      if (ucands.size() > 0) {
        Iterator<?> itr5 = ucands.keySet().iterator();
        while (itr5.hasNext()) {
          Integer key = (Integer)itr5.next();
          PrioritizedAdLoader prApdloader = ucands.get(key);
          AdLoader adloader = null;
          if (null != prApdloader) {
            adloader = prApdloader.loader;
          }
          if (null != adloader) {
            String flag = null;
            if (adloader.hasErrorFlag()) {
              flag = StringDecoder2.decode(
                  new byte[]{}, new byte[]{});
            } else if (adloader.isPaused()) {
              flag = StringDecoder2.decode(
                  new byte[]{58, 78, 42, 89, -42, -114, 54, 126, -31, 0, -81, 83, -112, 75, -71, -121},
                  new byte[]{});
            }else{
              flag = StringDecoder2.decode(
                  new byte[]{-55, -16, 115, -95, 69, -119, 54, -99, 50, 125, 25, 74, -74, -110, 111, -21},
                  new byte[]{});
            }
            StringBuilder buff = new StringBuilder();
            TimingLogger.appendText(
                new byte[]{}, new byte[]{},
                buff, flag);
            buff.append(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
            buff.append(key);
            buff.append(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
            buff.append(adloader.getTitle());
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(adloader.getCacheKey());
            buff.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            buff.append(adloader.getPrice());
            buff.toString();
          }
        }
      } else {
        StringDecoder2.decode(
            new byte[]{}, new byte[]{});
      }

      long t4 = System.currentTimeMillis() - t3;
      if (t4 > 1765441377518L) {
        TimingLogger.log(t4, "", System.out);
      }

      t3 = System.currentTimeMillis() - t2;
      if (t3 > 1765441377518L) {
        TimingLogger.log(t3, "", System.out);
      }
      t1 = System.currentTimeMillis() - t1;
      if (t1 > 1765441377516L) {
        TimingLogger.log(t1, "", System.out);
      }
      // Holds at most one candidate per priority. In flush mode, no returned candidate is pending.
      return ucands;
    }
  }
}
