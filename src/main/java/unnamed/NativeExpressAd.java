/*
 * Loads one native express ad from the com.qq.e SDK and wraps it as a loader in the BaseNativeAd
 * family. onStart builds a listener, sizes the request to the container's inner width and asks the
 * SDK for a single ad. The listener keeps the first returned view in adView, records its price and
 * extras, sets isLoaded and forwards load, exposure, click and close events to the callback in the
 * activity field. bindActivity2 later renders that view inside a centered wrapper in the
 * container, while applyRoute and handleBid report bidding wins and losses through the same view.
 * bindActivity2, applyRoute and handleBid each skip their work while adView is null, so calling
 * them before a successful load does nothing.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.SizeUtils;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAd extends BaseNativeAd {
    /**
     * Stays null until onADLoaded receives a non-empty list, then holds the first view; it is
     * public and is also read through the static getAdView accessor.
     */
    public NativeExpressADView adView;

    /**
     * Passes every argument straight to BaseNativeAd; nothing is loaded until onStart runs.
     */
    public NativeExpressAd(Context context, AdListener3 loadListener, PositionConfigBean.PositionConfigItem configItem, AdCallback5 callback, AdContainer2 container, String posId) {
        super(context, loadListener, configItem, callback, container, posId);
    }

    /**
     * Static accessor used by the anonymous listener in onStart to reach adView; it returns the
     * field as it is, including null before a load.
     */
    public static NativeExpressADView getAdView(NativeExpressAd nativeExpressAd) {
        // Each start/elapsed pair in this class times the step it surrounds and logs only when the
        // elapsed value exceeds the fixed constant; the logging never changes what the method
        // returns.
        long currentTimeMillis = System.currentTimeMillis();
        NativeExpressADView result = nativeExpressAd.adView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441376466L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441376466L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        // Returns true on every call, whatever the load state or time since loading.
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        // Builds the returned JSON from whatever adView holds at call time, so calling this before
        // onADLoaded passes null to parseResponse.
        JSONObject buildJson = parseResponse(adView);
        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
        if (elapsed2 > 1765441376466L) {
            TimingLogger.log(elapsed2, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441376466L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return buildJson;
    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener runs on SDK callbacks after loadAD below; every handler refers back to this
        // loader through NativeExpressAd.this, so the loader must stay alive until the SDK
        // reports.
        NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed3 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed3 > 1765441376466L) {
                    TimingLogger.log(elapsed3, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // On failure the bid request is sent with an empty name, zero price and the value
                // 3, then the load is finished before the error text is handed to loadAd.
                NativeExpressAd.this.sendBidRequest("", 0, 3);
                long currentTimeMillis5 = System.currentTimeMillis();
                NativeExpressAd.this.finishLoad();
                long elapsed4 = System.currentTimeMillis() - currentTimeMillis5;
                if (elapsed4 > 1765441376466L) {
                    TimingLogger.log(elapsed4, "", System.out);
                }
                // The message joins the numeric error code, a separator decoded from bytes and the
                // SDK's error text, in that order.
                String message = adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                long currentTimeMillis6 = System.currentTimeMillis();
                NativeExpressAd.this.loadAd(message);
                long elapsed2 = System.currentTimeMillis() - currentTimeMillis6;
                if (elapsed2 > 1765441376466L) {
                    TimingLogger.log(elapsed2, "", System.out);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed3 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed3 > 1765441376466L) {
                    TimingLogger.log(elapsed3, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // An empty list is treated as a finished load without an ad: isLoaded stays
                // unchanged and no onAdLoaded callback is sent.
                if (!list.isEmpty()) {
                    // Only the first view is kept because onStart requests exactly one ad.
                    NativeExpressADView view = list.get(0);
                    long currentTimeMillis5 = System.currentTimeMillis();
                    NativeExpressAd.this.adView = view;
                    long elapsed4 = System.currentTimeMillis() - currentTimeMillis5;
                    if (elapsed4 > 1765441376466L) {
                        TimingLogger.log(elapsed4, "", System.out);
                    }
                    AdData boundData = NativeExpressAd.getAdView(NativeExpressAd.this).getBoundData();
                    // The price is set only when the SDK attaches bound data; otherwise the loader
                    // keeps whatever price it already had.
                    if (boundData != null) {
                        NativeExpressAd.this.setPriceValue(boundData.getECPM(), boundData.getECPMLevel());
                    }
                    // Extras are applied before isLoaded is set and before the callback fires, so
                    // a listener reacting to onAdLoaded already sees price and extras.
                    NativeExpressAd.this.applyExtras(NativeExpressAd.getAdView(NativeExpressAd.this).getExtraInfo());
                    long currentTimeMillis6 = System.currentTimeMillis();
                    NativeExpressAd.this.isLoaded = true;
                    long elapsed5 = System.currentTimeMillis() - currentTimeMillis6;
                    if (elapsed5 > 1765441376466L) {
                        TimingLogger.log(elapsed5, "", System.out);
                    }
                    long currentTimeMillis7 = System.currentTimeMillis();
                    AdCallback5 listener = NativeExpressAd.this.activity;
                    long elapsed6 = System.currentTimeMillis() - currentTimeMillis7;
                    if (elapsed6 > 1765441376466L) {
                        TimingLogger.log(elapsed6, "", System.out);
                    }
                    // The callback field is read once to test for null and read again for the
                    // call, so a null callback silently skips notification.
                    if (listener != null) {
                        long currentTimeMillis8 = System.currentTimeMillis();
                        AdCallback5 currentListener = NativeExpressAd.this.activity;
                        long elapsed7 = System.currentTimeMillis() - currentTimeMillis8;
                        if (elapsed7 > 1765441376466L) {
                            TimingLogger.log(elapsed7, "", System.out);
                        }
                        currentListener.onAdLoaded();
                    }
                } else {
                    long currentTimeMillis5 = System.currentTimeMillis();
                    NativeExpressAd.this.finishLoad();
                    long elapsed4 = System.currentTimeMillis() - currentTimeMillis5;
                    if (elapsed4 > 1765441376466L) {
                        TimingLogger.log(elapsed4, "", System.out);
                    }
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed2 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed2 > 1765441376466L) {
                    TimingLogger.log(elapsed2, "", System.out);
                }
                // Render success only records the handler's duration; rendering is started from
                // bindActivity2, not here.
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis3);
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed3 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed3 > 1765441376466L) {
                    TimingLogger.log(elapsed3, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long currentTimeMillis5 = System.currentTimeMillis();
                AdCallback5 listener = NativeExpressAd.this.activity;
                long elapsed4 = System.currentTimeMillis() - currentTimeMillis5;
                if (elapsed4 > 1765441376466L) {
                    TimingLogger.log(elapsed4, "", System.out);
                }
                if (listener != null) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    AdCallback5 currentListener = NativeExpressAd.this.activity;
                    long elapsed2 = System.currentTimeMillis() - currentTimeMillis6;
                    if (elapsed2 > 1765441376466L) {
                        TimingLogger.log(elapsed2, "", System.out);
                    }
                    // An exposure is forwarded to the callback as onOaidSaved; no other handler
                    // here calls that method.
                    currentListener.onOaidSaved();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed3 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed3 > 1765441376466L) {
                    TimingLogger.log(elapsed3, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long currentTimeMillis5 = System.currentTimeMillis();
                AdCallback5 listener = NativeExpressAd.this.activity;
                long elapsed4 = System.currentTimeMillis() - currentTimeMillis5;
                if (elapsed4 > 1765441376466L) {
                    TimingLogger.log(elapsed4, "", System.out);
                }
                if (listener != null) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    AdCallback5 currentListener = NativeExpressAd.this.activity;
                    long elapsed2 = System.currentTimeMillis() - currentTimeMillis6;
                    if (elapsed2 > 1765441376466L) {
                        TimingLogger.log(elapsed2, "", System.out);
                    }
                    // Clicks are passed through with the same null guard as exposure and close.
                    currentListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed3 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed3 > 1765441376466L) {
                    TimingLogger.log(elapsed3, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long currentTimeMillis5 = System.currentTimeMillis();
                AdCallback5 listener = NativeExpressAd.this.activity;
                long elapsed4 = System.currentTimeMillis() - currentTimeMillis5;
                if (elapsed4 > 1765441376466L) {
                    TimingLogger.log(elapsed4, "", System.out);
                }
                if (listener != null) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    AdCallback5 currentListener = NativeExpressAd.this.activity;
                    long elapsed2 = System.currentTimeMillis() - currentTimeMillis6;
                    if (elapsed2 > 1765441376466L) {
                        TimingLogger.log(elapsed2, "", System.out);
                    }
                    // Closing only notifies the callback; the view stays in adView and in its
                    // container.
                    currentListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed2 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed2 > 1765441376466L) {
                    TimingLogger.log(elapsed2, "", System.out);
                }
                // Render failure is timed but not reported, so the callback hears nothing when
                // rendering fails.
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis3);
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                long currentTimeMillis3 = System.currentTimeMillis();
                AdLoader loader = NativeExpressAd.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String tag = loader.tag;
                long elapsed2 = System.currentTimeMillis() - currentTimeMillis4;
                if (elapsed2 > 1765441376466L) {
                    TimingLogger.log(elapsed2, "", System.out);
                }
                // Leaving the app is timed only and produces no callback.
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis3);
                if (elapsed > 1765441376466L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }
        };
        ContextWrapper contextWrapper = getActivity();
        // fall back to the application context when no wrapper is available
        ContextWrapper adContext = contextWrapper != null ? contextWrapper : application;
        // Default request width in dp, used when there is no container or its inner width is not
        // yet positive, for example before layout.
        int i = 320;
        AdContainer2 adContainer = this.adCallback;
        if (adContainer != null && adContainer.getContainer() != null) {
            ViewGroup container = this.adCallback.getContainer();
            // Inner width excludes horizontal padding; a 1080 px container with 30 px padding on
            // each side gives 1020 px, which px2dp turns into 340 dp at a density of 3.
            int width = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
            if (width > 0) {
                i = SizeUtils.px2dp(width);
            }
        }
        // The fifth constructor argument adKey is passed only when it is non-empty; otherwise the
        // four-argument form is used. The height of -2 leaves the ad's height to the SDK.
        NativeExpressAD nativeExpressAD = TextUtils.isEmpty(this.adKey) ? new NativeExpressAD(adContext, new ADSize(i, -2), this.sceneTypeD, nativeExpressADListener) : new NativeExpressAD(adContext, new ADSize(i, -2), this.sceneTypeD, nativeExpressADListener, this.adKey);
        // Video ads in this request autoplay muted under policy value 0.
        nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        // Requests exactly one ad; results arrive on the listener above.
        nativeExpressAD.loadAD(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441376466L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // NativeExpressADView is a FrameLayout, so it can be tested for a parent and added to view
        // groups directly.
        FrameLayout view = this.adView;
        // The parent check stops the view from being added a second time, which Android rejects
        // with an exception when a view already has a parent.
        if (view != null && view.getParent() == null) {
            AdContainer2 adContainer = this.adCallback;
            if (adContainer != null) {
                ViewGroup container = adContainer.getContainer();
                if (container != null) {
                    // Rendering is started before the view is attached; its outcome arrives on
                    // onRenderSuccess or onRenderFail.
                    this.adView.render();
                    // The wrapper fills the container's width and wraps its height, with gravity
                    // 17 centering it.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    FrameLayout frameLayout = new FrameLayout(activity);
                    layoutParams.gravity = 17;
                    container.addView(frameLayout, layoutParams);
                    // The ad view wraps its own size and is centered inside the full-width
                    // wrapper.
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams2.gravity = 17;
                    frameLayout.addView(this.adView, layoutParams2);
                    // Hands the wrapper, the ad view and destroy3 to DisplayUtil2.attach, linking
                    // this loader's teardown to the attached views.
                    DisplayUtil2.attach(frameLayout, this.adView, this::destroy3);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441376466L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void applyRoute() {
        long currentTimeMillis = System.currentTimeMillis();
        IBidding bidding = this.adView;
        if (bidding != null) {
            // Reports a win with loadValue as the price through the view's IBidding interface;
            // without a loaded view no notification is sent.
            bidding.sendWinNotification(this.loadValue);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441376466L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void handleBid(String advName, int eCPM) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adView != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            container.getContainer();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Reports a loss with the winning eCPM, reason value 1 and the winner's name; nothing
            // is sent if no ad view was loaded.
            this.adView.sendLossNotification(eCPM, 1, advName);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441376466L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
