/*
 * Loads a Baidu splash ad through the Baidu mobads SDK and plugs its lifecycle into the bidding
 * loader base class. release2 builds screen-sized request parameters, creates the SplashAd with an
 * interaction listener and starts the load. When the ad is cached, the listener reports its price
 * and level through resolvePrice before signalling loaded; on failure it passes the message to
 * loadAd and then calls finishLoad. bindActivity2 shows the ad into the container, and destroy3
 * releases the SDK ad if one was created.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class BaiduSplashLoader extends BaseBiddingAdLoader {

  /**
   * Stays null until release2 runs, so show, getRawResponse and the price lookup all depend on
   * release2 having been called first.
   */
  public SplashAd splashAd;

  public BaiduSplashLoader(
      Context context,
      AdListener3 listener,
      PositionConfigBean.PositionConfigItem positionConfigItem,
      AdCallback5 adEventListener,
      AdContainer2 container,
      String sourceTag) {
    super(context, listener, positionConfigItem, adEventListener, container, sourceTag);
  }

  /**
   * Static accessor that the anonymous listener uses to reach the ad held by the enclosing loader.
   */
  public static SplashAd getSplashAd(BaiduSplashLoader loader) {
    return loader.splashAd;
  }

  @Override
  public void destroy3() {
    super.destroy3();
    if (splashAd != null) {
      // 需要在销毁广告时销毁
      splashAd.destroy();
    }
  }

  @Override
  public void bindActivity2(Activity activity) {
    // With no container view there is nothing to show into, so it returns without showing; the
    // message is toasted only when debug mode is enabled.
    if (container.getContainer() == null) {
      String message = StringDecoder.decode(new byte[] {}, new byte[] {});
      if (AppInitializer.isDebugEnabled()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
      }
      return;
    }
    splashAd.show(container.getContainer());
  }

  // Reads a nested private field of the SDK's splash ad object via reflection
  @Override
  public Object getRawResponse() throws Throwable {
    // The inner getField reads a field of the SDK ad object, and the outer one reads a field of
    // that value; any reflection failure propagates to the caller as a Throwable.
    return ReflectHelper.getField(
            ReflectHelper.getField(splashAd)
                .field(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .value)
        .field(StringDecoder.decode(new byte[] {}, new byte[] {}))
        .value;
  }

  @Override
  public boolean isExpired() {
    super.isExpired();
    return true;
  }

  @Override
  public AdType2 getHolder() {
    return AdType2.SPLASH;
  }

  @Override
  public Object getAdObject() {
    return splashAd;
  }

  @Override
  public void release2() {
    // 创建 RequestParameters 对象
    RequestParameters.Builder requestParameters =
        buildRequestParameters()
            // 设置广告的高度。单位是 dp
            .setHeight(context.getResources().getConfiguration().screenHeightDp)
            // 设置广告的宽度。单位是 dp
            .setWidth(context.getResources().getConfiguration().screenWidthDp)
            .addExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
            .addExtra(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}))
            .addExtra(
                StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
    // The SDK receives the application context rather than the loader's own context.
    splashAd =
        new SplashAd(
            context.getApplicationContext(),
            sceneTypeD,
            requestParameters.build(),
            new SplashInteractionListener() {

              @Override
              public void onAdPresent() {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                if (activity != null) {
                  // Each callback is forwarded to the base loader's activity listener only when
                  // one is set.
                  activity.onOaidSaved();
                }
              }

              @Override
              public void onAdClick() {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                if (activity != null) {
                  activity.onAdClicked();
                }
              }

              @Override
              public void onAdDismissed() {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                if (activity != null) {
                  activity.onAdClosed();
                }
              }

              @Override
              public void onAdFailed(String errorMessage) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                // The failure message goes to loadAd first, and finishLoad is called after it.
                loadAd(errorMessage);
                finishLoad();
              }

              @Override
              public void onAdSkip() {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                if (activity != null) {
                  activity.onSkippedVideo();
                }
              }

              @Override
              public void onAdCacheSuccess() {
                StringDecoder.decode(new byte[] {}, new byte[] {});

                // The price and level are read from the cached ad before onAdLoaded, so the bid
                // price is already resolved when listeners hear that loading is done.
                resolvePrice(
                    getSplashAd(BaiduSplashLoader.this).getPECPM(),
                    getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                if (activity != null) {
                  activity.onAdLoaded();
                }
              }

              // Left empty, so readiness is signalled only from onAdCacheSuccess, never from these
              // callbacks.
              @Override
              public void onADLoaded() {
              }

              @Override
              public void onAdCacheFailed() {
              }

              @Override
              public void onLpClosed() {
              }

              @Override
              public void onAdExposed() {
              }
            });
    // The app sid from the global config must be set before load is called, so it is in place when
    // the request starts.
    splashAd.setAppSid(AppInitializer.getConfig().getAppSid());
    // 发起广告请求
    splashAd.load();
  }
}
