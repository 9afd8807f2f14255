/*
 * Relays banner ad events for one NativeAdHolder to the holder's adapter ad source and to its
 * mGMAd. Load results go through the holder's loaded flag, so only the first of onADReceive or
 * onNoAD reports success or failure. Exposure, close, leave-app and click each fill a SparseArray
 * through TimingLogger.putTwoSparseClass with their own event number and pass it to mGMAd.apply,
 * doing nothing when mGMAd is null.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public class BannerAdListener2 implements UnifiedBannerADListener {
    public final GdtBannerAdapter.NativeAdHolder holder;

    public BannerAdListener2(GdtBannerAdapter.NativeAdHolder nativeAdHolder) {
        this.holder = nativeAdHolder;
    }

    public void onADReceive() {
        GdtBannerAdapter.NativeAdHolder nativeAdHolder = this.holder;
        // The flag is set before notifying, so a later receive or failure callback for the same
        // holder is ignored.
        if (!nativeAdHolder.loaded) {
            nativeAdHolder.loaded = true;
            if (nativeAdHolder.nativeAd != null) {
                if (nativeAdHolder.this$0.adSource.isClientBidding()) {
                    // Client bidding takes the exact eCPM, turning 0 or negative into 0.0 (for
                    // example -1 becomes 0.0); multi-bidding records only the eCPM level.
                    int ecpm = this.holder.nativeAd.getECPM();
                    this.holder.setCpm(ecpm > 0 ? ecpm : 0.0);
                } else if (this.holder.this$0.adSource.isMultiBidding()) {
                    GdtBannerAdapter.NativeAdHolder nativeAdHolder3 = this.holder;
                    nativeAdHolder3.setCpmLevel(nativeAdHolder3.nativeAd.getECPMLevel());
                }
            }
            // Success is reported even when nativeAd is null, just without any price set.
            GdtBannerAdapter.NativeAdHolder nativeAdHolder4 = this.holder;
            nativeAdHolder4.this$0.adSource.notifyAdSuccess(nativeAdHolder4, nativeAdHolder4.mGMAd);
        }
    }

    public void onADExposure() {
        if (this.holder.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            TimingLogger.putTwoSparseClass(1008, sparseArray, -99999987, -99999985, Void.class);
            this.holder.mGMAd.apply(sparseArray);
        }
    }

    public void onADClosed() {
        if (this.holder.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            TimingLogger.putTwoSparseClass(1014, sparseArray, -99999987, -99999985, Void.class);
            this.holder.mGMAd.apply(sparseArray);
        }
    }

    public void onADLeftApplication() {
        if (this.holder.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            TimingLogger.putTwoSparseClass(1016, sparseArray, -99999987, -99999985, Void.class);
            this.holder.mGMAd.apply(sparseArray);
        }
    }

    public void onADClicked() {
        if (this.holder.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            TimingLogger.putTwoSparseClass(1009, sparseArray, -99999987, -99999985, Void.class);
            this.holder.mGMAd.apply(sparseArray);
        }
    }

    public void onNoAD(AdError adError) {
        GdtBannerAdapter.NativeAdHolder nativeAdHolder = this.holder;
        if (!nativeAdHolder.loaded) {
            nativeAdHolder.loaded = true;
            // A null error reports code -1 with a fixed fallback message.
            nativeAdHolder.this$0.adSource.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
        }
    }
}
