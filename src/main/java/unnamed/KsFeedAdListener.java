/*
 * Adapts KsLoadManager feed-ad callbacks to a KsNativeLoader. Errors pass straight to
 * notifyAdFailed. Each loaded feed ad is wrapped in a KsNativeRenderAd tied to a bridge from the
 * loader, and the collected bridges are reported through notifyAdSuccess.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class KsFeedAdListener implements KsLoadManager.FeedAdListener {

    public final KsNativeAdLoader owner;
    public final KsNativeLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotSettings;

    public KsFeedAdListener(KsNativeAdLoader owner,
                            KsNativeLoader loader,
                            Context context,
                            MediationAdSlotValueSet slotSettings) {
        this.owner = owner;
        this.loader = loader;
        this.context = context;
        this.slotSettings = slotSettings;
    }

    @Override
    public void onError(int i, String s) {
        loader.notifyAdFailed(i,s);
    }

    @Override
    public void onFeedAdLoad(final @Nullable List<KsFeedAd> list){
        // A null or empty list counts as a failure with code 80001 and an empty message, and
        // notifyAdSuccess is not called.
        if (list == null || list.isEmpty()) {
            loader.notifyAdFailed(80001,"");
            return;
        }
        final List<Object> ads = new ArrayList<>();
        for (final KsFeedAd ad : list){
            // Null entries are skipped, so the reported list can be shorter than the input; if
            // every entry is null, notifyAdSuccess receives an empty list.
            if (ad == null) {
                continue;
            }
            // The bridge is fetched once per ad, and that same object is the one added to the
            // result list.
            final Function<SparseArray<Object>, Object> gmBridge = loader.getGMBridge();
            // the render ad binds itself to the bridge on construction
            new KsNativeRenderAd(
                    context, ad, slotSettings,gmBridge,loader,owner.instance);
            ads.add(gmBridge);
        }
        loader.notifyAdSuccess(ads);
    }
}
