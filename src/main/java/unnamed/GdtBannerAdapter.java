package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** A GroMore custom adapter for GDT banners: its loaded banner holders report to the adapter's ad source. */
public class GdtBannerAdapter {
    /** The GroMore loader this adapter serves: its bidding mode and where load results go. */
    public interface AdSource {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(NativeAdHolder holder, Function<SparseArray<Object>, Object> gmAd);

        void notifyAdFailed(int code, String message);
    }

    public final AdSource adSource;

    public GdtBannerAdapter(AdSource adSource) {
        this.adSource = adSource;
    }

    /** One banner load: the SDK view, its GroMore ad bridge, its price, and whether the load has ended. */
    public static class NativeAdHolder {
        public final GdtBannerAdapter this$0;
        public UnifiedBannerView nativeAd;
        public Function<SparseArray<Object>, Object> mGMAd;
        public boolean loaded;
        public double cpm;
        public String cpmLevel;

        public NativeAdHolder(GdtBannerAdapter adapter) {
            this$0 = adapter;
        }

        public void setCpm(double cpm) {
            this.cpm = cpm;
        }

        public void setCpmLevel(String cpmLevel) {
            this.cpmLevel = cpmLevel;
        }
    }
}
