/*
 * Drives a startup splash screen that shows ads while a progress bar fills for up to 15 seconds,
 * then hands control back through FinishCallback. requestAd (or loadFallbackAd for a single unit)
 * first checks device and config gates, builds AdCacheManager instances into adContainer and posts
 * a 15-second timeout. showSplashAd later reads fallbackState, adState and retryCount to choose
 * between showing the cached fallback, retrying a second later, chaining banner loads, or
 * finishing. The volatile state fields are written from ad listener callbacks and read by these
 * decision methods. Most paths end in finishStartup, which runs once per cleared flag, cancels
 * pending tasks, releases unconnected ads and notifies the callback.
 */
package com.garvenex.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.emulatconcre.anecdo.R;

import org.jetbrains.annotations.Nullable;

import unnamed.StartupAdListener;
import unnamed.AdSceneManager;
import unnamed.StartupSceneCallback;
import unnamed.AdConfig;
import unnamed.AdLoader3;
import unnamed.TimingLogger;
import unnamed.StartupReader;
import unnamed.AdSettings2;
import unnamed.AdListener2;
import unnamed.AppInitializer;
import unnamed.CacheStore;
import unnamed.AdError2;
import unnamed.StartupAdListener2;
import unnamed.ProgressUpdateListener;
import unnamed.EventTracker;
import unnamed.HandlerUtils;
import unnamed.StartupTask;
import unnamed.AdListenerBase;
import unnamed.ChecksumValidator;
import unnamed.ActivityTracker3;
import unnamed.AdRequest3;
import unnamed.StringDecoder2;
import unnamed.DeviceCheckUtilsKt;
import unnamed.AdCacheManager;
import unnamed.DelayedFinishRunnable;
import unnamed.AdContainer2;
import unnamed.StartupRunner2;

public class StartupView extends RelativeLayout {

    public static final int  initialState  = 0;

    public FrameLayout adContainer;
    public ProgressBar progressBar;
    public FinishCallback finishCallback;

    // 广告实例
    public volatile int adState = -1;
    /**
     * Created for index 0 of the unit arrays in requestAd, or for the given unit in
     * loadFallbackAd; showFallbackAd borrows its loader info, and releaseAds nulls it once
     * released.
     */
    public AdCacheManager splashAd;    // 开屏广告
    /**
     * Created only on requestAd's two-manager path, for index 1; showSplashAd goes straight to
     * finishStartup while it is null.
     */
    public AdCacheManager fallbackAd;  // 兜底广告
    /**
     * Stays -1 until requestAd creates fallbackAd and sets 0; showSplashAd treats 1 as loaded and
     * ready and 0 as still loading.
     */
    public volatile int fallbackState = -1;

    /**
     * Taken from fallbackAd's loader info the first time loadPrimaryAd runs while it is null, then
     * reused for later banner loads.
     */
    public AdSettings2 primaryAdHolder;
    /**
     * Caps the one-second waits in showSplashAd: starting at 10, at most 10 waits (about 10
     * seconds) happen while fallbackState stays 0.
     */
    public int retryCount = 10;
    public String tag = StringDecoder2.decode(new byte[] {}, new byte[]{});

    public interface FinishCallback {
        void onFinish();
    }

    public StartupView(Context context) {
        super(context);
        initViews();
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StartupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    // 结束标记
    public boolean finished = false;

    // 延迟执行任务
    public final Runnable timeoutTask = new StartupRunner2(this);
    /**
     * Posted by showSplashAd one second after each retry while the fallback is still loading;
     * timeoutTask above is posted for 15 seconds by both request methods. finishStartup cancels
     * both.
     */
    public final Runnable delayedFinishTask = new DelayedFinishRunnable(this);

    public static void finishStartupOf(StartupView view) {
        view.finishStartup();
    }

    /**
     * Index 0 holds the splash unit and index 1 the fallback and banner unit; alternateAdUnitIds
     * uses the same layout and is chosen when useAlternateIds is true.
     */
    public final String[] adUnitIds = new String[]{};
    public final String[] alternateAdUnitIds = new String[]{};
    public boolean useAlternateIds = false;

    public AdSettings2 secondaryAdHolder;

    /**
     * Loads the index 1 unit as a banner into adContainer, the last link of the showFallbackAd
     * chain; StartupTask receives the outcome together with the unit id.
     */
    public static void loadPrimaryAd(StartupView view, Activity activity) {
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        String adUnitId = view.useAlternateIds ? view.alternateAdUnitIds[1] : view.adUnitIds[1];
        if (view.primaryAdHolder == null && view.fallbackAd != null) {
            view.primaryAdHolder = view.fallbackAd.getLoaderInfo();
        }

        AdLoader3.INSTANCE.loadBannerAd(activity, adUnitId, view.primaryAdHolder, new StartupTask(view, adUnitId), 0L, view.adContainer);
    }

    /**
     * Loads the index 0 unit as a banner; both a started request and a failure chain into
     * loadPrimaryAd, so the two banner units are tried one after the other.
     */
    public final void showFallbackAd(Activity activity) {
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        String adUnitId = useAlternateIds ? alternateAdUnitIds[0] : adUnitIds[0];
        if (secondaryAdHolder == null && splashAd != null) {
            secondaryAdHolder = splashAd.getLoaderInfo();
        }

        AdLoader3.INSTANCE.loadBannerAd(activity, adUnitId, secondaryAdHolder, new AdListener2() {
            @Override
            public void onAdRequested() {
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                // 依次请求第二梯队广告
                StartupView.loadPrimaryAd(StartupView.this,activity);
            }

            @Override
            public void onAdImpression() {
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StringDecoder2.decode(new byte[] {}, new byte[]{});
            }

            @Override
            public void onAdFailed(@Nullable String msg) {
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StartupView.loadPrimaryAd(StartupView.this,activity);
            }

        }, 0L,adContainer);
    }

    public void setFinishCallback(FinishCallback callback) {
        this.finishCallback = callback;
    }

    /**
     * Checks in order: fallback ready, fallback still loading with retries left, splash ad ended,
     * anything else; only the last and the null case finish directly.
     */
    public void showSplashAd(Activity activity) {
        if (fallbackAd == null) {
            StringDecoder2.decode(new byte[] {}, new byte[]{});
            StringDecoder2.decode(new byte[] {}, new byte[]{});
            // Clearing the guard makes finishStartup notify the callback even if startup had
            // already finished.
            finished = false;
            finishStartup();
            return;
        }
        // 兜底广告已加载完成，马上展示
        if (fallbackAd.shouldReload() && fallbackState == 1) {
            HandlerUtils.removeCallbacks(timeoutTask);
            fallbackAd.startLoad(activity);
            // 兜底广告仍在加载，且重试次数大于0，1秒后重试
        } else if (retryCount > 0 && fallbackState == 0) {
            retryCount--;
            HandlerUtils.removeCallbacks(timeoutTask);
            HandlerUtils.postDelayed(delayedFinishTask, 1000);
            // 开屏广告已关闭或失败，加载第二梯队广告
        } else if (adState == 6 || adState == 3 || adState == 4) {
            showFallbackAd(activity);
        } else {
            finishStartup();
        }
    }

    /**
     * Called from every constructor, so the animator starts as soon as the view exists,
     * independent of any ad request.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.fvkv, this, true);
        // Being clickable makes this view consume touches so they do not reach views underneath
        // the splash.
        setClickable(true);
        adContainer = findViewById(R.id.ad_container);
        progressBar = findViewById(R.id.pb_loading);
        // 添加15秒进度条动画
        ValueAnimator progressAnimator = ValueAnimator.ofInt(500, 10000);
        progressAnimator.setDuration(15000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator.start();
    }

    /**
     * Single-unit variant of requestAd: loads only adUnitId as the splash ad with an inline
     * listener and does not create fallbackAd.
     */
    public void loadFallbackAd(String adUnitId) {
        // && binds tighter than ||, so ads are skipped when the code is listed and the device
        // check fails, or whenever the enabled flag (default true) is off.
        if (ChecksumValidator.INSTANCE.isNumericCodeListed() && !DeviceCheckUtilsKt.isNotInList() || !CacheStore.enabledFlag(AdConfig.enabledFlag, true)) {
            finishStartup();
            return;
        }
        AdSceneManager.INSTANCE.requestConfig((kotlin.jvm.functions.Function0) StartupReader.INSTANCE);
        final Activity activity = ActivityTracker3.getTopActivity();
        // Without a foreground activity it returns before posting the timeout, so nothing in this
        // method calls finishStartup.
        if (activity == null) return;
        // The container starts transparent and fades in only on impression, so a loaded but not
        // yet shown ad stays invisible.
        adContainer.setAlpha(0f);
        AdContainer2 container = new AdContainer2();
        container.setContainer(adContainer);
        // 初始化开屏广告
        splashAd = new AdCacheManager(
                activity,
                new AdRequest3(adUnitId),
                container,
                new AdListenerBase() {
                    @Override
                    public void onAdShown(AdError2 adError) {
                        super.onAdShown(adError);
                        TimingLogger.startLog(new byte[] {}, new byte[]{})
                                .append(StringDecoder2.decode(new byte[] {}, new byte[]{}))
                                .append(adUnitId)
                                .append(StringDecoder2.decode(new byte[] {}, new byte[]{}))
                                .append(adError)
                                .toString();

                        // 4 marks the onAdShown outcome carrying an error; showSplashAd treats it
                        // like failure or close.
                        adState = 4;
                        finishStartup();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        if (splashAd != null && splashAd.shouldReload()) {
                            StringDecoder2.decode(new byte[] {}, new byte[]{});
                            StringDecoder2.decode(new byte[] {}, new byte[]{});
                            StringDecoder2.decode(new byte[] {}, new byte[]{});
                            splashAd.startLoad(activity);
                        }
                        AppInitializer.loadRemoteConfig();
                        // Cancelling the timeout means the 15-second limit no longer ends startup;
                        // a later close, failure or onAdShown has to.
                        adState = 1;
                        HandlerUtils.removeCallbacks(timeoutTask);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        adState = 2;
                        // Fades the container from 0 to full opacity over 700 ms.
                        adContainer.animate()
                                .alpha(1f)
                                .setDuration(700)
                                .start();
                        EventTracker.trackEventOnce(StringDecoder2.decode(new byte[] {}, new byte[]{}), StringDecoder2.decode(new byte[] {}, new byte[]{}), StringDecoder2.decode(new byte[] {}, new byte[]{}),
                                StringDecoder2.decode(new byte[] {}, new byte[]{}), StringDecoder2.decode(new byte[] {}, new byte[]{}));
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        adState = 6;  // 标记广告已关闭
                        finishStartup();  // 用户关闭广告时启动应用
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        // A click does not finish startup; the close callback does.
                        adState = 5;  // 标记广告已点击
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        super.onAdFailed(msg);
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        StringDecoder2.decode(new byte[] {}, new byte[]{});
                        adState = 3;
                        finishStartup();  // 加载失败时启动
                    }
                }
        );
        // adState values: -1 idle, 0 requested, 1 loaded, 2 impression, 3 failed, 4 shown with
        // error, 5 clicked, 6 closed. It is set before reload so any callback's state overrides
        // it.
        adState = 0;
        splashAd.reload();
        HandlerUtils.postDelayed(timeoutTask, 15000);  // 15秒超时
    }

    /**
     * Releases a manager only when isConnected is false, calling its no-argument startLoad and
     * dropping the reference; connected managers keep their field.
     */
    public final void releaseAds() {
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        if (splashAd != null && !splashAd.isConnected()) {
            splashAd.startLoad();
            splashAd = null;
        }
        if (fallbackAd != null && !fallbackAd.isConnected()) {
            fallbackAd.startLoad();
            fallbackAd = null;
        }
    }

    /**
     * The first call completes the bar, cancels both pending tasks, releases ads and notifies
     * finishCallback; later calls return at once unless showSplashAd has cleared the flag.
     */
    public final void finishStartup() {
        // 防止重复调用
        if (finished) return;
        finished = true;
        // 强制完成进度条
        if (progressBar != null) {
            progressBar.setProgress(10000);
        }
        // 移除超时任务
        HandlerUtils.removeCallbacks(timeoutTask);
        HandlerUtils.removeCallbacks(delayedFinishTask);
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        releaseAds();
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
    }

    /**
     * After the same gate as loadFallbackAd, either opens an ad scene or builds both splash and
     * fallback managers, then arms the 15-second timeout on every path past the gate.
     */
    public void requestAd(String adUnitId, boolean useAlternate) {
        if (ChecksumValidator.INSTANCE.isNumericCodeListed() && !DeviceCheckUtilsKt.isNotInList() || !CacheStore.enabledFlag(AdConfig.enabledFlag, true)) {
            finishStartup();
            return;
        }
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        StringDecoder2.decode(new byte[] {}, new byte[]{});
        // Stores the inverse: useAlternate false selects alternateAdUnitIds, true selects
        // adUnitIds.
        this.useAlternateIds = !useAlternate;
        // On the scene path StartupSceneCallback receives the result and neither manager is
        // created here.
        if (!useAlternate && DeviceCheckUtilsKt.isSupportedFlag()) {
            AdSceneManager.INSTANCE.openScene(adUnitId, true, "", "", "", null, 0, new StartupSceneCallback(this), new AdListenerBase() {
                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        } else {
            AdSceneManager.INSTANCE.requestConfig((kotlin.jvm.functions.Function0) StartupReader.INSTANCE);
            Activity activity = ActivityTracker3.getTopActivity();
            // With no top activity neither manager is created, yet the timeout below is still
            // posted.
            if (activity != null) {
                AdContainer2 container = new AdContainer2();
                container.setContainer(adContainer);
                String adUnitId1 = this.useAlternateIds ? alternateAdUnitIds[0] : adUnitIds[0];
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                // 初始化开屏广告
                splashAd = new AdCacheManager(activity, new AdRequest3(adUnitId1), container, new StartupAdListener(this, adUnitId1, activity));
                // Both managers load in parallel; their states start at 0 so showSplashAd sees
                // them as loading until their listeners update them.
                adState = 0;
                splashAd.reload();
                AdContainer2 container2 = new AdContainer2();
                container2.setContainer(adContainer);
                String adUnitId2 = this.useAlternateIds ? alternateAdUnitIds[1] : adUnitIds[1];
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                StringDecoder2.decode(new byte[] {}, new byte[]{});
                // 初始化兜底广告
                fallbackAd = new AdCacheManager(activity, new AdRequest3(adUnitId2), container2, new StartupAdListener2(this, adUnitId2, activity));
                fallbackState = 0;
                fallbackAd.reload();
            }
        }
        HandlerUtils.postDelayed(timeoutTask, 15000);  // 15秒超时
    }
}
