/*
 * Builds an ad loader for one placement from the request config and the placement's ad type. The
 * request's flag is first checked case-insensitively, then exactly, against decoded strings, and
 * only then does the ad type choose a loader class. Every loader receives the same six arguments
 * unchanged. Elapsed time for the selection step and for the whole call is measured and reported
 * when it passes fixed thresholds. The method returns null whenever no loader is chosen.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 implements AdLoaderCreator {

    @Override
    public AdLoader createLoader(Context activity, AdListener3 adRequestConfig, PositionConfigBean.PositionConfigItem adPlacementConfig, AdCallback5 adCallback, AdContainer2 adContainer, String sceneID) {
        AdLoader creator = null;
        long start0 = System.currentTimeMillis();
        long start1, end1, elapse1;
        // A null request config gives an empty flag, and a null placement gives type -1, so
        // neither case throws here; -1 later matches no case.
        String slotType = adRequestConfig != null ? adRequestConfig.enabledFlag() : "";
        int adType = adPlacementConfig != null ? adPlacementConfig.getAdType() : -1;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean enable = slotType.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // no loader is created unless the request's flag matches
        if (!enable) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Reports the time spent on the rejected path before returning null.
            elapse1 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start0);
            if (elapse1 > 1765441371013L) {
                TimingLogger.report(elapse1, "", System.out);
            }
            return null;
        }
        start1 = System.currentTimeMillis();
        // Reads the flag and type again. The exact, case-sensitive comparison below can still
        // reject a flag that passed the case-insensitive check.
        slotType = adRequestConfig != null ? adRequestConfig.enabledFlag() : "";
        adType = adPlacementConfig != null ? adPlacementConfig.getAdType() : -1;
        if (slotType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // For example, type 3 yields FeedAdHelper and type 12 yields KsRewardVideoLoader.
            // Types 6 and 8, any value above 13, and -1 match no case, so creator stays null.
            switch (adType) {
                case 1: // 互动全屏
                    creator = new InteractionFullscreenAd(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 2: // 开屏
                    creator = new KsSplashAd(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 3: // 信息流
                    creator = new FeedAdHelper(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 4: // 游戏
                    creator = new GameAdLoader(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID); break;
                case 5: // 微视频
                    creator = new KsDrawAdHolder(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 7: // 插屏
                    creator = new InterstitialAdWrapper(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 9: // 全屏
                    creator = new FullScreenVideoLoader5(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 10: // 信息流模板
                    creator = new KsNativeAdHolder(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 11: // 锁屏
                    creator = new ChargeAdLoader(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 12: // 激励
                    creator = new KsRewardVideoLoader(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
                case 13:
                    creator = new Type13AdLoader(activity, adRequestConfig, adPlacementConfig, adCallback, adContainer, sceneID);
                    break;
            }
        }
        // Times only the selection step that started at start1, separately from the whole call.
        end1 = System.currentTimeMillis();
        elapse1 = end1 - start1;
        if (elapse1 > 1765441371027L) {
            TimingLogger.report(elapse1, "", System.out);
        }
        if (creator == null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        end1 = System.currentTimeMillis();
        // Measures the total from start0, so it covers both flag checks and the selection.
        elapse1 = end1 - start0;
        if (elapse1 > 1765441371013L) {
            TimingLogger.report(elapse1, "", System.out);
        }
        return creator;
    }
}
