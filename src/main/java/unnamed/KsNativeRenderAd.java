package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;

import java.util.Map;
import java.util.function.Function;

/**
 * One loaded Kuaishou feed ad under GroMore: on construction it hears the ad's events (KsFeedAdListener2) and passes
 * them to its GroMore bridge under the ad event ids the GDT banner adapter uses (1008 shown, 1009 clicked,
 * 1014 closed: the user chose a dislike reason).
 */
public class KsNativeRenderAd implements AdEventSink {
    public final Context context;
    public final KsFeedAd ad;
    public final MediationAdSlotValueSet slotValues;
    public final Function<SparseArray<Object>, Object> bridge;
    public final KsNativeLoader loader;
    public final Object adapterState;

    public KsNativeRenderAd(Context context, KsFeedAd ad, MediationAdSlotValueSet slotValues,
            Function<SparseArray<Object>, Object> bridge, KsNativeLoader loader, Object adapterState) {
        this.context = context;
        this.ad = ad;
        this.slotValues = slotValues;
        this.bridge = bridge;
        this.loader = loader;
        this.adapterState = adapterState;
        ad.setAdInteractionListener(new KsFeedAdListener2(this));
    }

    private void send(int event) {
        if (bridge != null) {
            SparseArray<Object> values = new SparseArray<>();
            TimingLogger.putTwoSparseClass(event, values, -99999987, -99999985, Void.class);
            bridge.apply(values);
        }
    }

    @Override
    public void notifyOnClickAd() {
        send(1009);
    }

    @Override
    public void notifyOnShowAd() {
        send(1008);
    }

    @Override
    public void notifyDislikeClick(String reason, Map<String, Object> extra) {
    }

    @Override
    public void notifyDislikeSelect(int index, String reason) {
        send(1014);
    }
}
