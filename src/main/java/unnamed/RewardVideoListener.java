/*
 * Relays reward-video playback events from the ad SDK to the RewardVideoLoader given at
 * construction, and from there to the AdCallback5 held in its activity field. Each handler reads
 * loader fields through timed reads and then forwards the event. Showing sets the shown eCPM as a
 * price. Clicks, closes, completions and skips notify the activity callback when it is non-null.
 * Reward delivery ends in either onFinished or an AdListener5.onClosed error. onAdClose and
 * onSkippedVideo share the loader's ready flag, so only the first of them to flip it calls
 * onInitDone.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.app.sdk.adcore.ad.loader.AdLoader;

/**
 * Keeps no state besides the loader reference, so every event works through that loader's fields
 * and its static accessors.
 */
public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

  /**
   * Declared as RewardVideoLoader but assigned to AdLoader locals, which compiles only because
   * RewardVideoLoader is a subtype of AdLoader; adUnitId and activity are read through that
   * supertype.
   */
  public final RewardVideoLoader loaderHolder;

  /**
   * Stores the loader without a null check, so a null loader throws NullPointerException in any
   * handler that reads loader.adUnitId.
   */
  public RewardVideoListener(RewardVideoLoader loader) {
    loaderHolder = loader;
  }

  /**
   * Sets the price from the shown eCPM before notifying the activity callback, so the price is
   * already set when onOaidSaved runs.
   */
  @Override
  public void onAdShow() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    // every read and callback is timed; only extreme durations get reported
    if (readTime > 1765441375756L) {
      TimingLogger.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{},
        new byte[]{});
    RewardVideoLoader rewardLoader = loaderHolder;
    long adReadStart = System.currentTimeMillis();
    // getMediationManager() is called on this ad without a null check, so the ad must already be
    // loaded into the loader.
    TTRewardVideoAd rewardVideoAd = rewardLoader.rewardVideoAd;
    long adReadTime = System.currentTimeMillis() - adReadStart;
    if (adReadTime > 1765441375756L) {
      TimingLogger.reportSlowCall(adReadTime, "", System.out);
    }
    // When getShowEcpm() returns null, the else branch records -1.0 in place of a parsed price.
    MediationAdEcpmInfo showEcpm = rewardVideoAd.getMediationManager().getShowEcpm();
    if (showEcpm != null) {
      AdLoader ecpmLoader = loaderHolder;
      long ecpmReadStart = System.currentTimeMillis();
      String ecpmAdUnitId = ecpmLoader.adUnitId;
      long ecpmReadTime = System.currentTimeMillis() - ecpmReadStart;
      if (ecpmReadTime > 1765441375756L) {
        TimingLogger.reportSlowCall(ecpmReadTime, "", System.out);
      }
      StringDecoder2.decode(new byte[]{},
          new byte[]{});
      showEcpm.getEcpm();
      // The eCPM string is converted by parseFenPrice and written to the loader only when
      // canLoad() returns true; configure and onEcpmInfo below run whenever eCPM info exists.
      double ecpmPrice = loaderHolder.parseFenPrice(showEcpm.getEcpm());
      if (loaderHolder.canLoad()) {
        AdLoader priceLoader = loaderHolder;
        Double boxedPrice = ecpmPrice;
        long priceStart = System.currentTimeMillis();
        priceLoader.setPrice(boxedPrice);
        long priceTime = System.currentTimeMillis() - priceStart;
        if (priceTime > 1765441375756L) {
          TimingLogger.reportSlowCall(priceTime, "", System.out);
        }
      }
      // The SDK name and slot id go to the loader before the whole eCPM object is handed over.
      loaderHolder.configure(showEcpm.getSdkName(), showEcpm.getSlotId());
      loaderHolder.onEcpmInfo(showEcpm);
    } else {
      // A fresh tracker from createTracker records -1.0 as the price.
      loaderHolder.createTracker()
          .recordPrice(-1.0);
    }

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback5 callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      TimingLogger.reportSlowCall(callbackReadTime, "", System.out);
    }
    // The activity field is read once to test for null and again to invoke it, each read with its
    // own timing check.
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback5 activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        TimingLogger.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onOaidSaved();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }

  /**
   * Picks a success or failure notification for the reward. A boolean in extraInfo under a decoded
   * key chooses how the bundle is read: either fields directly from it or through RewardBundle. On
   * every path, a non-null callback gets onFinished when isRewardValid is true. When it is false,
   * the callback gets onClosed if it is an AdListener5.
   */
  @Override
  public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    long startTime = System.currentTimeMillis();
    // A null extraInfo short-circuits to false, and Bundle.getBoolean also returns false for a
    // missing key; both send control to the RewardBundle branch.
    boolean isServerRewardInfo =
        extraInfo != null && extraInfo.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    RewardVideoLoader.getPlacementId(loaderHolder);
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    // Here the bundle itself carries the error code, error message, ad info and custom data under
    // decoded keys.
    if (isServerRewardInfo) {
      RewardVideoLoader.readPlacementId(loaderHolder);
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      // Bundle.getInt returns 0 for a missing key, so a bundle without it still logs an amount of
      // 0.
      Integer rewardAmount = extraInfo.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      if (rewardAmount != null) {
        RewardVideoLoader.placementIdOf(loaderHolder);
        StringBuilder builder = new StringBuilder()
            .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(rewardAmount);
        TimingLogger.logDecoded(new byte[]{},
            new byte[]{}, builder);
      }
      // Bundle.get returns null for a missing key, which the code below handles; a value of
      // another type under the key makes these casts throw ClassCastException.
      Integer callbackError = (Integer) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      String callbackMsgObj = (String) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      if (callbackError != null) {
        RewardVideoLoader.fetchPlacementId(loaderHolder);
        String errorText = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
            callbackError +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) +
            callbackMsgObj;
      }
      String callbackAdInfo = (String) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      RewardVideoLoader.accessPlacementId(loaderHolder);
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      String customData = (String) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      RewardVideoLoader.lookupPlacementId(loaderHolder);
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      // No notification of any kind is sent when the loader holds no ad callback.
      if (RewardVideoLoader.getAdCallback(loaderHolder) != null) {
        if (isRewardValid) {
          RewardVideoLoader.readAdCallback(loaderHolder).onFinished();
        } else if (RewardVideoLoader.adCallbackOf(loaderHolder) instanceof AdListener5) {
          AdListener5 listener = (AdListener5) RewardVideoLoader.adCallbackOf(loaderHolder);
          // A stored error code is passed through; otherwise 20000 is used. A bundle holding 40001
          // closes with 40001, and one without the key closes with 20000.
          int errorCode = callbackError != null ? callbackError : 20000;
          listener.onClosed(
              new AdError2(
                  errorCode,
                  callbackMsgObj
              )
          );
        }
      }
    } else {
      // Here the bundle is read through RewardBundle, and its isRewardSuccess result chooses
      // between the two branches below.
      Object message = "";
      // With no bundle the reason is the empty string; with a bundle but no such key it is null,
      // and that value reaches TimingLogger.newBuilder if the last branch runs.
      String reason = (String) (extraInfo != null
          ? extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) : "");
      RewardBundle rewardBundle;
      if (extraInfo != null) {
        rewardBundle = new RewardBundle(extraInfo);
      } else {
        rewardBundle = null;
      }

      // A null bundle gives no RewardBundle, which forces the last branch.
      boolean rewardSucc = rewardBundle != null ? rewardBundle.isRewardSuccess() : false;
      if (rewardSucc) {
        RewardVideoLoader.obtainPlacementId(loaderHolder);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{},
            new byte[]{});
        // The null check here guards only onFinished; the AdListener5 test needs none because
        // instanceof is false for null.
        if (isRewardValid) {
          if (RewardVideoLoader.fetchAdCallback(loaderHolder) != null) {
            RewardVideoLoader.accessAdCallback(loaderHolder).onFinished();
          }
        } else if (RewardVideoLoader.lookupAdCallback(loaderHolder) instanceof AdListener5) {
          // TextUtils.isEmpty treats null and "" alike, so a missing or empty message is replaced
          // by the decoded default text.
          String errorMsg = (String) (extraInfo != null
              ? extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) : message);
          ((AdListener5) RewardVideoLoader.obtainAdCallback(loaderHolder)).onClosed(
              new AdError2(
                  20000,
                  TextUtils.isEmpty(errorMsg) ? StringDecoder2.decode(new byte[]{},
                      new byte[]{}) : errorMsg));
        }
      } else {
        RewardVideoLoader.currentPlacementId(loaderHolder);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (RewardVideoLoader.currentAdCallback(loaderHolder) != null) {
          if (isRewardValid) {
            RewardVideoLoader.adCallbackFor(loaderHolder).onFinished();
          } else if (RewardVideoLoader.resolveAdCallback(loaderHolder) instanceof AdListener5) {
            AdListener5 listener = (AdListener5) RewardVideoLoader.resolveAdCallback(loaderHolder);
            // The close message is built from the reason through TimingLogger.newBuilder and
            // appendDecoded; the code on this branch is always 20000.
            StringBuilder builder = TimingLogger.newBuilder(reason);
            String closeMsg = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder);
            listener.onClosed(
                new AdError2(
                    20000,
                    closeMsg));
          }
        }
      }
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }

  /**
   * Implements the deprecated interface method by ignoring every argument and doing only the
   * whole-body timing check; rewards reach the callbacks only through onRewardArrived.
   */
  @Override
  @Deprecated
  public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    long startTime = System.currentTimeMillis();
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }

  /**
   * A video-bar click becomes onAdClicked on the activity callback when one is set.
   */
  @Override
  public void onAdVideoBarClick() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      TimingLogger.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback5 callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      TimingLogger.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback5 activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        TimingLogger.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onAdClicked();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }

  /**
   * Calls onInitDone before onAdClosed, but only if compareAndSet(false, true) succeeds. A skip
   * followed by a close gives onSkippedVideo, onInitDone, onAdClosed. A close alone gives
   * onInitDone, onAdClosed.
   */
  @Override
  public void onAdClose() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      TimingLogger.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback5 callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      TimingLogger.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      // The flag is tested only when a callback exists, so a close without an activity callback
      // leaves it false for a later skip or close.
      if (RewardVideoLoader.getReadyFlag(loaderHolder)
          .compareAndSet(false, true)) {
        AdLoader initLoader = loaderHolder;
        long initReadStart = System.currentTimeMillis();
        AdCallback5 initCallback = initLoader.activity;
        long initReadTime = System.currentTimeMillis() - initReadStart;
        if (initReadTime > 1765441375756L) {
          TimingLogger.reportSlowCall(initReadTime, "", System.out);
        }
        initCallback
            .onInitDone();
      }
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback5 activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        TimingLogger.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onAdClosed();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }

  /**
   * Playback completion becomes onOaidReady on the activity callback when one is set.
   */
  @Override
  public void onVideoComplete() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      TimingLogger.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback5 callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      TimingLogger.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback5 activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        TimingLogger.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onOaidReady();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }

  /**
   * Video errors reach no callback; after reading adUnitId, the handler gets its elapsed time from
   * TimingLogger.elapsedSince with startTime and compares it to the threshold.
   */
  @Override
  public void onVideoError() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      TimingLogger.reportSlowCall(readTime, "", System.out);
    }
    long totalTime = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }

  /**
   * Calls onSkippedVideo first and then, guarded by the same ready flag as onAdClose, onInitDone,
   * which is the reverse of the order used on close.
   */
  @Override
  public void onSkippedVideo() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      TimingLogger.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback5 callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      TimingLogger.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback5 activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        TimingLogger.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onSkippedVideo();
      if (RewardVideoLoader.getReadyFlag(loaderHolder)
          .compareAndSet(false, true)) {
        AdLoader initLoader = loaderHolder;
        long initReadStart = System.currentTimeMillis();
        AdCallback5 initCallback = initLoader.activity;
        long initReadTime = System.currentTimeMillis() - initReadStart;
        if (initReadTime > 1765441375756L) {
          TimingLogger.reportSlowCall(initReadTime, "", System.out);
        }
        initCallback
            .onInitDone();
      }
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      TimingLogger.reportSlowCall(totalTime, "", System.out);
    }
  }


}
