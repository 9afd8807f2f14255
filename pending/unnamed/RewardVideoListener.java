package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

  public final RewardVideoLoader loaderHolder;

  public RewardVideoListener(RewardVideoLoader loader) {
    loaderHolder = loader;
  }

  @Override
  public void onAdShow() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    // every read and callback is timed; only extreme durations get reported
    if (readTime > 1765441375756L) {
      AppLog2.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{},
        new byte[]{});
    RewardVideoLoader rewardLoader = loaderHolder;
    long adReadStart = System.currentTimeMillis();
    TTRewardVideoAd rewardVideoAd = rewardLoader.rewardVideoAd;
    long adReadTime = System.currentTimeMillis() - adReadStart;
    if (adReadTime > 1765441375756L) {
      AppLog2.reportSlowCall(adReadTime, "", System.out);
    }
    MediationAdEcpmInfo showEcpm = rewardVideoAd.getMediationManager().getShowEcpm();
    if (showEcpm != null) {
      AdLoader ecpmLoader = loaderHolder;
      long ecpmReadStart = System.currentTimeMillis();
      String ecpmAdUnitId = ecpmLoader.adUnitId;
      long ecpmReadTime = System.currentTimeMillis() - ecpmReadStart;
      if (ecpmReadTime > 1765441375756L) {
        AppLog2.reportSlowCall(ecpmReadTime, "", System.out);
      }
      StringDecoder2.decode(new byte[]{},
          new byte[]{});
      showEcpm.getEcpm();
      double ecpmPrice = loaderHolder.parseFenPrice(showEcpm.getEcpm());
      if (loaderHolder.canLoad()) {
        AdLoader priceLoader = loaderHolder;
        Double boxedPrice = ecpmPrice;
        long priceStart = System.currentTimeMillis();
        priceLoader.setPrice(boxedPrice);
        long priceTime = System.currentTimeMillis() - priceStart;
        if (priceTime > 1765441375756L) {
          AppLog2.reportSlowCall(priceTime, "", System.out);
        }
      }
      loaderHolder.configure(showEcpm.getSdkName(), showEcpm.getSlotId());
      loaderHolder.onEcpmInfo(showEcpm);
    } else {
      loaderHolder.createTracker()
          .reportPrice(-1.0);
    }

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      AppLog2.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        AppLog2.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onOaidSaved();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }

  @Override
  public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    long startTime = System.currentTimeMillis();
    boolean isServerRewardInfo =
        extraInfo != null && extraInfo.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    RewardVideoLoader.rewardArrivedTag(loaderHolder);
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    if (isServerRewardInfo) {
      RewardVideoLoader.serverRewardTag(loaderHolder);
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      Integer rewardAmount = extraInfo.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      if (rewardAmount != null) {
        RewardVideoLoader.rewardAmountTag(loaderHolder);
        StringBuilder builder = new StringBuilder()
            .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(rewardAmount);
        AppLog2.logDecoded(new byte[]{},
            new byte[]{}, builder);
      }
      Integer callbackError = (Integer) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      String callbackMsgObj = (String) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      if (callbackError != null) {
        RewardVideoLoader.rewardErrorTag(loaderHolder);
        String errorText = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
            callbackError +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) +
            callbackMsgObj;
      }
      String callbackAdInfo = (String) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      RewardVideoLoader.adInfoTag(loaderHolder);
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      String customData = (String) extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      RewardVideoLoader.customDataTag(loaderHolder);
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      if (RewardVideoLoader.serverRewardListener(loaderHolder) != null) {
        if (isRewardValid) {
          RewardVideoLoader.serverFinishListener(loaderHolder).onFinished();
        } else {
          AdListener5 listener = (AdListener5) RewardVideoLoader.serverErrorListener(loaderHolder);
          int errorCode = callbackError;
          listener.onClosed(
              new AdError2(
                  errorCode,
                  callbackMsgObj
              )
          );
        }
      }
    } else {
      Object message = "";
      String reason = (String) (extraInfo != null
          ? extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) : "");
      RewardBundle rewardBundle;
      if (extraInfo != null) {
        rewardBundle = new RewardBundle(extraInfo);
      } else {
        rewardBundle = null;
      }

      boolean rewardSucc = rewardBundle != null ? rewardBundle.isRewardSuccess() : false;
      if (rewardSucc) {
        RewardVideoLoader.rewardSuccessTag(loaderHolder);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{},
            new byte[]{});
        if (isRewardValid) {
          if (RewardVideoLoader.successRewardListener(loaderHolder) != null) {
            RewardVideoLoader.successFinishListener(loaderHolder).onFinished();
          }
        } else if (RewardVideoLoader.successCheckListener(loaderHolder) instanceof AdListener5) {
          String errorMsg = (String) (extraInfo != null
              ? extraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) : message);
          ((AdListener5) RewardVideoLoader.successErrorListener(loaderHolder)).onClosed(
              new AdError2(
                  20000,
                  TextUtils.isEmpty(errorMsg) ? StringDecoder2.decode(new byte[]{},
                      new byte[]{}) : errorMsg));
        }
      } else {
        RewardVideoLoader.rewardFailedTag(loaderHolder);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (RewardVideoLoader.failedRewardListener(loaderHolder) != null) {
          if (isRewardValid) {
            RewardVideoLoader.failedFinishListener(loaderHolder).onFinished();
          } else {
            AdListener5 listener = (AdListener5) RewardVideoLoader.failedErrorListener(loaderHolder);
            StringBuilder builder = AppLog2.newBuilder(reason);
            String closeMsg = AppLog2.appendDecoded(new byte[]{}, new byte[]{}, builder);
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
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }

  @Override
  @Deprecated
  public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    long startTime = System.currentTimeMillis();
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }

  @Override
  public void onAdVideoBarClick() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      AppLog2.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      AppLog2.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        AppLog2.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onAdClicked();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }

  @Override
  public void onAdClose() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      AppLog2.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      AppLog2.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      if (RewardVideoLoader.getReadyFlag(loaderHolder)
          .compareAndSet(false, true)) {
        AdLoader initLoader = loaderHolder;
        long initReadStart = System.currentTimeMillis();
        AdCallback initCallback = initLoader.activity;
        long initReadTime = System.currentTimeMillis() - initReadStart;
        if (initReadTime > 1765441375756L) {
          AppLog2.reportSlowCall(initReadTime, "", System.out);
        }
        initCallback
            .onInitDone();
      }
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        AppLog2.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onAdClosed();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }

  @Override
  public void onVideoComplete() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      AppLog2.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      AppLog2.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        AppLog2.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onOaidReady();
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }

  @Override
  public void onVideoError() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      AppLog2.reportSlowCall(readTime, "", System.out);
    }
    long totalTime = AppLog2.elapsedSince(new byte[]{}, new byte[]{}, startTime);
    if (totalTime > 1765441375755L) {
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }

  @Override
  public void onSkippedVideo() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = loaderHolder;
    long readStart = System.currentTimeMillis();
    String adUnitId = loader.adUnitId;
    long readTime = System.currentTimeMillis() - readStart;
    if (readTime > 1765441375756L) {
      AppLog2.reportSlowCall(readTime, "", System.out);
    }
    StringDecoder2.decode(new byte[]{}, new byte[]{});

    AdLoader callbackLoader = loaderHolder;
    long callbackReadStart = System.currentTimeMillis();
    AdCallback callback = callbackLoader.activity;
    long callbackReadTime = System.currentTimeMillis() - callbackReadStart;
    if (callbackReadTime > 1765441375756L) {
      AppLog2.reportSlowCall(callbackReadTime, "", System.out);
    }
    if (callback != null) {
      AdLoader notifyLoader = loaderHolder;
      long notifyReadStart = System.currentTimeMillis();
      AdCallback activeCallback = notifyLoader.activity;
      long notifyReadTime = System.currentTimeMillis() - notifyReadStart;
      if (notifyReadTime > 1765441375756L) {
        AppLog2.reportSlowCall(notifyReadTime, "", System.out);
      }
      activeCallback.onSkippedVideo();
      if (RewardVideoLoader.getReadyFlag(loaderHolder)
          .compareAndSet(false, true)) {
        AdLoader initLoader = loaderHolder;
        long initReadStart = System.currentTimeMillis();
        AdCallback initCallback = initLoader.activity;
        long initReadTime = System.currentTimeMillis() - initReadStart;
        if (initReadTime > 1765441375756L) {
          AppLog2.reportSlowCall(initReadTime, "", System.out);
        }
        initCallback
            .onInitDone();
      }
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1765441375755L) {
      AppLog2.reportSlowCall(totalTime, "", System.out);
    }
  }


}
