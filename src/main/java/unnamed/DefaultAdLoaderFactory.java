/*
 * Chooses the ad loader for one ad position. It first reads the partner name from the config's
 * enabledFlag and returns null at once unless that name matches a decoded name, ignoring case. If
 * it matches, it reads the name again, compares it exactly with a second decoded name, and on a
 * match picks a loader class from the item's ad type. Every loader gets the same six arguments
 * passed straight through. The whole call and the selection step are timed separately, and each
 * time is printed only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderCreator {
    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns null both when the partner gate fails and when no loader fits the type, so a null
     * result alone does not tell the caller which case happened.
     */
    @Override
    public AdLoader createLoader(Context act, AdListener3 config, PositionConfigBean.PositionConfigItem item, AdCallback5 callback, AdContainer2 adView, String operateLimit) {

        long totalStart = System.currentTimeMillis();
        // Stays empty when config is null, so the equals call on the selection step never has a
        // null receiver.
        String configPartner = "";
        String partnerName = config != null ? config.enabledFlag() : "";
        if (item != null) {
            item.getAdType();
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdLoader loader = null;

        if (!partnerName.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long totalElapsed = TimingLogger.logElapsed(new byte[]{}, new byte[]{}, totalStart);
            // This is the same threshold as the final total check, but on this early-return path
            // only the value from TimingLogger.logElapsed is compared.
            if (totalElapsed > 1765441367385L) {
                TimingLogger.print(totalElapsed, "", System.out);
            }
            return null;
        }

        // This second timer covers only the exact partner check and the type switch, not the gate
        // above.
        long partnerStart = System.currentTimeMillis();
        if (config != null) {
            configPartner = config.enabledFlag();
        }
        // A null item gives -1, which matches neither 18 nor any case, so the loader stays null.
        int adType = item != null ? item.getAdType() : -1;
        if (configPartner.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // Type numbers as in the Kuaishou factory (B registers under its source index): 2 splash, 5 micro video
            // (the video feed loader), 7 interstitial, 9 full screen, 10 feed template (express), 12 reward. The
            // first commit does not show which Baidu loader serves the other types: their load fails (TimedAdLoader).
            if (adType != 18) {
                switch (adType) {
                    case 2:
                        loader = new BaiduSplashLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 3:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 4:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 5:
                        loader = new BaiduFeedAdLoader4(act, config, item, callback, adView, operateLimit);
                        break;
                    case 6:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 7:
                        loader = new InterstitialAdWrapper2(act, config, item, callback, adView, operateLimit);
                        break;
                    case 8:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 9:
                        loader = new FullScreenVideoLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 10:
                        loader = new BaiduExpressLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 11:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 12:
                        loader = new RewardVideoAdLoader3(act, config, item, callback, adView, operateLimit);
                        break;
                    case 13:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 14:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    case 15:
                        loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
                        break;
                    // Any unlisted type leaves the loader null, for example 0, 16 or the -1 from a
                    // null item.
                    default:
                        break;
                }
            } else {
                loader = new TimedAdLoader(act, config, item, callback, adView, operateLimit);
            }
        }
        long partnerElapsed = System.currentTimeMillis() - partnerStart;
        // The threshold here is one less than the one used for the whole-call total.
        if (partnerElapsed > 1765441367384L) {
            TimingLogger.print(partnerElapsed, "", System.out);
        }

        //广告加载器为null
        if (loader == null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // Measured from totalStart, so it includes the gate check as well as the selection step.
        long totalElapsed = System.currentTimeMillis() - totalStart;
        if (totalElapsed > 1765441367385L) {
            TimingLogger.print(totalElapsed, "", System.out);
        }
        // Callers must check for null, because neither failure path throws.
        return loader;
    }
}
