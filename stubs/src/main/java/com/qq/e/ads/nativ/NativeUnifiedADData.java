package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** Stand-in for the GDT (YLH) SDK: one self-rendered ad. */
public interface NativeUnifiedADData extends AdData, IBidding {
    String getTitle();

    String getDesc();

    /** Null: the stand-in ads are no app ads. */
    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    Map<String, Object> getExtraInfo();

    String getImgUrl();

    String getIconUrl();

    boolean isAppAd();

    void setNativeAdEventListener(NativeADEventListener listener);

    /** Binds the ad to the app's views: exposure once bound, a click on a click view reports onADClicked. */
    void bindAdToView(android.content.Context context, com.qq.e.ads.nativ.widget.NativeAdContainer container,
                      android.widget.FrameLayout.LayoutParams params, java.util.List<android.view.View> clickViews);

    void resume();

    void destroy();
}
