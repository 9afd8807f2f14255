/*
 * Forwards KsFeedAd interaction callbacks to an AdEventSink. Clicks and shows map one to one, a
 * dislike sends two notifications, and the download-tips dialog events are ignored.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;

import java.util.HashMap;

public class KsFeedAdListener2 implements KsFeedAd.AdInteractionListener {
   public final AdEventSink adCallback;

   public KsFeedAdListener2(AdEventSink adCallback) {
      this.adCallback = adCallback;
   }

   @Override
   public void onAdClicked() {
      this.adCallback.notifyOnClickAd();
   }

   @Override
   public void onAdShow() {
      this.adCallback.notifyOnShowAd();
   }

   @Override
   public void onDislikeClicked() {
      // The dislike callback carries no reason, so an empty reason and an empty map are sent
      // first. Then a selection with index -1 and an empty label follows.
      this.adCallback.notifyDislikeClick("", new HashMap<>());
      this.adCallback.notifyDislikeSelect(-1, "");
   }

   @Override
   public void onDownloadTipsDialogDismiss() {
   }

   @Override
   public void onDownloadTipsDialogShow() {
   }
}
