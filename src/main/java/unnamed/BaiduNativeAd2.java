/*
 * Adapts a Baidu NativeResponse to the AsyncAdBase interface. The getters map base-class slots
 * onto response fields such as the title, brand name, icon URL, description, logo URL and image
 * URLs. createView builds and caches a video view, but only for video responses and only once a
 * Context has been set. bind and onShow register views for interaction: an exposure then records
 * an impression and calls preload, and a click calls refresh. Each method except the constructor
 * times itself and passes the elapsed milliseconds to TimingLogger.report only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.emulatconcre.anecdo.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends AsyncAdBase<NativeResponse> {
    /**
     * Cached video view, created by the first createView call that passes the video and context
     * checks and then returned as is on later calls.
     */
    public XNativeView nativeView;
    /**
     * Used only to construct the XNativeView; while it is null, createView returns null.
     */
    public Context context;

    /**
     * Passes the response and listener to the base class; the getters below read the response
     * through the inherited host field.
     */
    public BaiduNativeAd2(Context context, NativeResponse host, AdCallback5 listener) {
        super(host, listener);
        setContext(context);

    }

    @Override
    public String getPlacementId() {
        // Returns the response title in the placement-id slot.
        long startTime = System.currentTimeMillis();
        String title = host.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        // Reported only when the call took implausibly long
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return title;
    }

    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Readiness is only a check that the response's ad action type equals 2; getSourceName
        // uses the same test to pick its label.
        boolean ready = host.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return ready;
    }

    @Override
    public void bind(@NonNull ViewGroup adContainer, @NonNull View adHolder) {
        long startTime = System.currentTimeMillis();
        // Registers the holder here only when the base class does not declare the looked-up method
        boolean isParentialBindOnly = false;
        try {
            // If the lookup succeeds, the flag is set and registration is skipped. If the method
            // is missing, the exception's trace is printed and the flag stays false, so the holder
            // is registered below.
            AsyncAdBase.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            isParentialBindOnly = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!isParentialBindOnly) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The holder becomes the only click view; because adContainer is non-null here, onShow
            // uses it directly instead of deriving a container.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(adHolder);
            onShow(adContainer, clickViewList);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }

    }

    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        // The brand name fills the unit-id slot.
        String brandName = host.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return brandName;
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        // Chooses between two string resources using isReady(), so the label follows the
        // action-type check; this needs the application from AppInitializer.
        String sourceName = AppInitializer.getApplication().getResources().getString(isReady() ? R.string.fv : R.string.wa);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return sourceName;
    }

    @Override
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        // The icon URL fills the subtitle slot.
        String iconUrl = host.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return iconUrl;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // The description text fills the button-text slot.
        String desc = host.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return desc;
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        // Always the same drawable, whatever the response holds.
        return R.mipmap.ucff;
    }

    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        // Built once and cached in the inherited tagList. A non-empty single image URL takes
        // priority; otherwise all multi-picture URLs are copied. If neither exists, the empty list
        // is cached and never rebuilt.
        if (tagList == null) {
            tagList = new ArrayList<>();

            if (!TextUtils.isEmpty(host.getImageUrl())) {
                tagList.add(host.getImageUrl());
            } else if (host.getMultiPicUrls() != null && host.getMultiPicUrls().size() > 0) {
                tagList.addAll(host.getMultiPicUrls());
            }
        }
        List<String> tags = tagList;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return tags;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        host.getBaiduLogoUrl();
        // Returns the logo URL; the result of the identical call just above is discarded.
        String baiduLogoUrl = host.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return baiduLogoUrl;
    }

    @Override
    public View createView() {
        long startTime = System.currentTimeMillis();
        // Only video responses get a view. An empty video URL or a duration of 0 or less returns
        // null; for example, a response with a video URL but duration 0 still yields null.
        if (TextUtils.isEmpty(host.getVideoUrl()) || host.getDuration() <= 0) {
            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
            if (elapsed > 1765441367347L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return null;
        }
        // Without a context no view can be constructed, so setContext must run before this call
        // for a view to be produced.
        if (context == null) {
            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
            if (elapsed > 1765441367347L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return null;
        }
        // Later calls return the cached view without configuring or rendering it again.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441367347L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return nativeView;
        }

        // 进度条是否要动态显示
        nativeView.setShowProgress(true);
        // 进度条的颜色
        nativeView.setProgressBarColor(0xff888888);
        // 进度条背景的颜色
        nativeView.setProgressBackgroundColor(0xff000000);
        // 进度条的高度, 单位是dp
        nativeView.setProgressHeightInDp(1);
        // The response must be attached before render is called.
        nativeView.setNativeItem(host);
        // 发起渲染
        nativeView.render();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return nativeView;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    @Override
    public void onShow(@NonNull ViewGroup adContainer, @NonNull List<View> clickViewList) {
        long startTime = System.currentTimeMillis();
        // Registration needs a response and at least one click view; otherwise the method only
        // does its timing.
        if (host != null && clickViewList != null && clickViewList.size() > 0) {
            if (adContainer == null) {
                // With no container given, the first click view is used itself if it is a
                // ViewGroup, otherwise its parent; with no parent the container stays null.
                View intrusiveView = clickViewList.get(0);

                if (intrusiveView instanceof ViewGroup) {
                    adContainer = (ViewGroup) intrusiveView;
                } else if (intrusiveView.getParent() != null) {
                    adContainer = (ViewGroup) intrusiveView.getParent();
                } else {
                    adContainer = null;
                }
            }
            // Copied into an effectively final local so the anonymous listener can capture the
            // resolved container.
            ViewGroup finalViewGroup = adContainer;

            // The same list is passed as both the clickable views and the creative views.
            host.registerViewForInteraction(adContainer, clickViewList, clickViewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    long readStart = System.currentTimeMillis();
                    NativeResponse response = BaiduNativeAd2.this.host;
                    long readTime = System.currentTimeMillis() - readStart;
                    if (readTime > 1765441367347L) {
                        TimingLogger.report(readTime, "", System.out);
                    }

                    // Records the impression against the container resolved above, then has the
                    // base class preload.
                    response.recordImpression(finalViewGroup);
                    BaiduNativeAd2.this.preload();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441367346L) {
                        TimingLogger.report(elapsed, "", System.out);
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441367346L) {
                        TimingLogger.report(elapsed, "", System.out);
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                    if (elapsed > 1765441367346L) {
                        TimingLogger.report(elapsed, "", System.out);
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    // A click makes the base class refresh this ad.
                    BaiduNativeAd2.this.refresh();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441367346L) {
                        TimingLogger.report(elapsed, "", System.out);
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                    if (elapsed > 1765441367346L) {
                        TimingLogger.report(elapsed, "", System.out);
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441367347L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
