/*
 * Init callback that ignores its success flag and message. On each call it first calls release2 on
 * the loader, then reads the loader's placement id, slot id and config name. It passes those three
 * values to pendingKeys on every listener in the shared ListenerRegistry2. Three nested timers
 * cover the whole call, the registry lookup and the loop, and each logs only above its own
 * threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.Objects;

public final class LoadNotifier implements AdListener3.InitCallback {
   public final AdLoader loader;

   public LoadNotifier(AdLoader loader) {
      this.loader = loader;
   }

   @Override
   public final void instance(boolean success, String message) {
      AdLoader adLoader = this.loader;
      // A null loader fails here with NullPointerException, before release2 or any listener runs.
      Objects.requireNonNull(adLoader);
      long M_t2 = System.currentTimeMillis();
      // release2 runs before the ids are read, so the values passed to listeners are whatever the
      // loader holds after it.
      adLoader.release2();
      String placementId = adLoader.placementId;
      String slotId = adLoader.adSlotId;
      String name = adLoader.config.getName();
      long M_t1 = System.currentTimeMillis();
      ListenerRegistry2 registry = ListenerRegistry2.instance();
      long M_t = System.currentTimeMillis();
      Iterator iterator = registry.listeners.iterator();

      while (iterator.hasNext())
         ((Listener4)iterator.next()).pendingKeys(placementId, slotId, name);

      long D_t = System.currentTimeMillis() - M_t;
      if (D_t > 1765441377636L) TimingLogger.log(D_t, "", System.out);
      long D_t1 = System.currentTimeMillis() - M_t1;
      if (D_t1 > 1765441377636L) TimingLogger.log(D_t1, "", System.out);
      long D_t2 = System.currentTimeMillis() - M_t2;
      if (D_t2 > 1765441377668L) TimingLogger.log(D_t2, "", System.out);
   }
}
