/*
 * Receives the result of a splash-screen ad request from the ad SDK's load manager and passes it
 * on to the wrapped loader. Errors and null results call finishLoad and then loadAd with a
 * message. A loaded ad is stored on the loader, its media extra info is applied, and the loader's
 * activity callback is told through onAdLoaded when one is set. Each field access and loader call
 * is timed, and long durations go to TimingLogger.dump on standard output.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class SplashAdListener implements KsLoadManager.SplashScreenAdListener {
   /**
    * Set once and used by every callback. KsSplashAd values are assigned to AdLoader variables
    * below, so KsSplashAd is an AdLoader subtype, and one object serves as both the loader and the
    * holder of the loaded splash ad.
    */
   public final KsSplashAd adLoader;

   public SplashAdListener(KsSplashAd adLoader) {
      this.adLoader = adLoader;
   }

   @Override
   public void onError(int code, String message) {
      // startTime spans the whole callback and is checked last, against a threshold one below the
      // per-step checks.
      long startTime = System.currentTimeMillis();
      AdLoader loader = this.adLoader;
      long readStart = System.currentTimeMillis();
      String adUnitId = loader.adUnitId;
      long readElapsed = System.currentTimeMillis() - readStart;
      // Timing checks use fixed thresholds and only report implausibly long durations.
      if (readElapsed > 1765441371025L) {
         TimingLogger.dump(readElapsed, "", System.out);
      }

      StringDecoder2.decode(new byte[0], new byte[0]);
      StringDecoder2.decode(new byte[0], new byte[0]);
      AdLoader finishingLoader = this.adLoader;
      long finishStart = System.currentTimeMillis();
      // finishLoad runs before loadAd receives the error text, so the loader's loading step is
      // closed before the failure reaches it.
      finishingLoader.finishLoad();
      long finishElapsed = System.currentTimeMillis() - finishStart;
      if (finishElapsed > 1765441371025L) {
         TimingLogger.dump(finishElapsed, "", System.out);
      }

      AdLoader failingLoader = this.adLoader;
      // The builder is seeded with the numeric error code, and buildMessage then combines it with
      // the SDK's message to form the text that loadAd receives.
      StringBuilder builder = TimingLogger.newBuilderWith(code);
      String errorMessage = TimingLogger.buildMessage(new byte[0], new byte[0], builder, message);
      long loadStart = System.currentTimeMillis();
      failingLoader.loadAd(errorMessage);
      long loadElapsed = System.currentTimeMillis() - loadStart;
      if (loadElapsed > 1765441371025L) {
         TimingLogger.dump(loadElapsed, "", System.out);
      }

      long totalElapsed = System.currentTimeMillis() - startTime;
      if (totalElapsed > 1765441371024L) {
         TimingLogger.dump(totalElapsed, "", System.out);
      }

   }

   @Override
   public void onRequestResult(int count) {
      // Only times itself; the request count is not passed on to the loader.
      long startTime = System.currentTimeMillis();
      long totalElapsed = System.currentTimeMillis() - startTime;
      if (totalElapsed > 1765441371024L) {
         TimingLogger.dump(totalElapsed, "", System.out);
      }

   }

   @Override
   public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
      long startTime = System.currentTimeMillis();
      AdLoader loader = this.adLoader;
      long readStart = System.currentTimeMillis();
      String adUnitId = loader.adUnitId;
      long readElapsed = System.currentTimeMillis() - readStart;
      if (readElapsed > 1765441371025L) {
         TimingLogger.dump(readElapsed, "", System.out);
      }

      String description = StringDecoder2.decode(new byte[0], new byte[0]) + ad;
      // A null ad takes the same finishLoad-then-loadAd path as onError, but with a message from
      // StringDecoder2 instead of the SDK's code. It returns early, so nothing below dereferences
      // the ad.
      if (ad == null) {
         AdLoader finishingLoader = this.adLoader;
         long finishStart = System.currentTimeMillis();
         finishingLoader.finishLoad();
         long finishElapsed = System.currentTimeMillis() - finishStart;
         if (finishElapsed > 1765441371025L) {
            TimingLogger.dump(finishElapsed, "", System.out);
         }

         AdLoader failingLoader = this.adLoader;
         String errorMessage = StringDecoder2.decode(new byte[0], new byte[0]);
         long loadStart = System.currentTimeMillis();
         failingLoader.loadAd(errorMessage);
         long loadElapsed = System.currentTimeMillis() - loadStart;
         if (loadElapsed > 1765441371025L) {
            TimingLogger.dump(loadElapsed, "", System.out);
         }

         long totalElapsed = System.currentTimeMillis() - startTime;
         if (totalElapsed > 1765441371024L) {
            TimingLogger.dump(totalElapsed, "", System.out);
         }

         return;
      }

      KsSplashAd splashAd = this.adLoader;
      long storeStart = System.currentTimeMillis();
      // The ad has to be stored first, because the extras step reads it back from the loader's
      // splashScreenAd field rather than from the parameter.
      splashAd.splashScreenAd = ad;
      long storeElapsed = System.currentTimeMillis() - storeStart;
      if (storeElapsed > 1765441371025L) {
         TimingLogger.dump(storeElapsed, "", System.out);
      }

      KsSplashAd extrasTarget = this.adLoader;
      long extrasStart = System.currentTimeMillis();
      BaseKSAd storedAd = extrasTarget.splashScreenAd;
      long extrasElapsed = System.currentTimeMillis() - extrasStart;
      if (extrasElapsed > 1765441371025L) {
         TimingLogger.dump(extrasElapsed, "", System.out);
      }

      // Extras are applied before any callback fires, so the loader's state is already set when
      // onAdLoaded runs.
      extrasTarget.applyExtras(storedAd.getMediaExtraInfo());
      AdLoader callbackOwner = this.adLoader;
      long callbackStart = System.currentTimeMillis();
      AdCallback5 callback = callbackOwner.activity;
      long callbackElapsed = System.currentTimeMillis() - callbackStart;
      if (callbackElapsed > 1765441371025L) {
         TimingLogger.dump(callbackElapsed, "", System.out);
      }

      // The callback is optional: with a null activity, the ad stays stored but nothing is
      // notified. The field is read again below, and this null check on the first read is what
      // guards that second read.
      if (callback != null) {
         AdLoader notifyingLoader = this.adLoader;
         long notifyStart = System.currentTimeMillis();
         AdCallback5 loadedCallback = notifyingLoader.activity;
         long notifyElapsed = System.currentTimeMillis() - notifyStart;
         if (notifyElapsed > 1765441371025L) {
            TimingLogger.dump(notifyElapsed, "", System.out);
         }

         loadedCallback.onAdLoaded();
      }

      // The total time is checked only on the success path here; the null branch checks its own
      // total before returning.
      long totalElapsed = System.currentTimeMillis() - startTime;
      if (totalElapsed > 1765441371024L) {
         TimingLogger.dump(totalElapsed, "", System.out);
      }

   }
}
