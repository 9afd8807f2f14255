/*
 * Chooses an AdLoader for one ad position. It reads a flag string from the slot and an ad type
 * number from the position config, and returns null unless the flag matches a decoded string. It
 * then maps the type number to one of eleven loader classes, each built with the same six
 * arguments. Time since the method started, and time spent in dispatch, are each compared with
 * fixed thresholds and reported through TimingLogger when exceeded.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

/**
 * 根据类型分发不同的adLoader
 */
public class PositionAdLoaderFactory implements AdLoaderCreator {
    @Override
    public AdLoader createLoader(Context context, AdListener3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adEventListener, AdContainer2 baseAdConfig, String pageName) {
        AdLoader adLoader = null;
        // Start time for the whole call, used both on the early-exit path and at the end.
        long value_0 = System.currentTimeMillis();
        // A null slot falls back to an empty flag instead of throwing. A null config gives type
        // -1, which matches no case in the type switch, so the result stays null.
        String type_0 = (adSlot != null ? adSlot.enabledFlag() : "");
        int type_1 = (positionConfigItem != null ? positionConfigItem.getAdType() : -1);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // The comparison here ignores case, but the dispatch below uses hashCode and equals, which
        // are case-sensitive. A flag that differs only in letter case passes this check, leaves
        // type_2 at -1 and still returns null.
        if (!type_0.equalsIgnoreCase(StringDecoder2.decode(new byte[]{},new byte[]{}))) {
            StringDecoder2.decode(new byte[]{},new byte[]{});
            // On the early path the elapsed time comes from TimingLogger.elapsedSince rather than
            // a direct subtraction.
            long value_1 = TimingLogger.elapsedSince(new byte[]{},new byte[]{}, value_0);
            if (value_1 > 1765441376457L) {
                TimingLogger.report(value_1, "", System.out);
            }
            return adLoader;
        }
        // Second start time, so value_3 below covers only the dispatch stage.
        long value_2 = System.currentTimeMillis();
        int type_2 = -1;
        // String switch written as a hashCode check followed by equals. Only a flag hashing to
        // 70423 and equal to the decoded string sets type_2 to 0.
        switch (type_0.hashCode()) {
            case 70423:
                if (type_0.equals(StringDecoder2.decode(new byte[]{},new byte[]{}))) {
                    type_2 = 0;
                    break;
                }
                break;
        }
        switch (type_2) {
            case 0:
                // Maps the config's ad type to a loader. For example, 6 builds RewardVideoAdLoader
                // and 8 builds SplashLoader. Values with no case, such as 1, 2, 4, 5 or -1, leave
                // adLoader null.
                switch ((type_1)) {
                    case 3:
                        adLoader = new NativeExpressAd(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 6:
                        adLoader = new RewardVideoAdLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 7:
                        adLoader = new NativeUnifiedAdLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 8:
                        adLoader = new SplashLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 9:
                        adLoader = new InterstitialAdWrapper3(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 10:
                        adLoader = new BannerAdLoader2(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 11:
                        adLoader = new NativeAdLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 12:
                        adLoader = new InterstitialAdLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 13:
                        adLoader = new FullScreenVideoAdLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 22:
                        adLoader = new SearchAdLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                    case 23:
                        adLoader = new InterstitialVideoAdLoader(context, adSlot, positionConfigItem, adEventListener, baseAdConfig, pageName);
                        break;
                }
                break;
            default:
        }
        long value_3 = System.currentTimeMillis() - value_2;
        if (value_3 > 1765441376472L) {
            TimingLogger.report(value_3, "", System.out);
        }
        if (adLoader == null) {
            StringDecoder2.decode(new byte[]{},new byte[]{});
            StringDecoder2.decode(new byte[]{},new byte[]{});
        }
        // Total time from value_0, compared with the same threshold as the early-exit path.
        long value_4 = System.currentTimeMillis() - value_0;
        if (value_4 > 1765441376457L) {
            TimingLogger.report(value_4, "", System.out);
        }
        // Null whenever the flag or the ad type has no matching case, so callers must handle a
        // missing loader.
        return adLoader;
    }
}
