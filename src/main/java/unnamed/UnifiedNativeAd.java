/*
 * Wraps a GDT NativeUnifiedADData for the app's native ad views, answering the AsyncAdBase getters
 * from host and keeping the ids it was loaded with. Each getter reads host afresh on every call,
 * except getTags, whose list is built once. onShow finds the enclosing NativeAdContainer and binds
 * the ad there. It also turns exposure into preload() and clicks into refresh().
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * A GDT self-rendered ad as the native ad the ad views show: title, description, picture and icon of the ad data;
 * once shown it is bound to the view's NativeAdContainer and reports exposure and clicks to its callback.
 */
public class UnifiedNativeAd extends AsyncAdBase<NativeUnifiedADData> {
    public final VideoOption videoOption;
    /** The id the caller loads for, the source's placement id and the ad's code id. */
    public final String placementId;
    public final String sourcePlacementId;
    public final String slotId;

    public UnifiedNativeAd(NativeUnifiedADData ad, VideoOption option, String placementId, String sourcePlacementId,
                           String slotId, AdCallback5 callback) {
        super(ad, callback);
        this.videoOption = option;
        this.placementId = placementId;
        this.sourcePlacementId = sourcePlacementId;
        this.slotId = slotId;
    }

    /**
     * Same as the full constructor, with a null VideoOption.
     */
    public UnifiedNativeAd(NativeUnifiedADData ad, String placementId, String sourcePlacementId, String slotId,
                           AdCallback5 callback) {
        this(ad, null, placementId, sourcePlacementId, slotId, callback);
    }

    @Override
    public String getUnitId() {
        return slotId;
    }

    /** The title the ad views show. */
    @Override
    public String getPlacementId() {
        return host.getTitle();
    }

    @Override
    public String getSourceName() {
        // Picks one of two string resources by isReady(), that is whether host is an app ad, and
        // looks it up through the application's resources on every call.
        return AppInitializer.getApplication().getResources().getString(isReady() ? R.string.fv : R.string.wa);
    }

    @Override
    public List<String> getTags() {
        // Filled only on the first call; later calls return the same list. An image URL that
        // appears afterwards is therefore not added, and with no URL the list stays empty.
        if (tagList == null) {
            tagList = new ArrayList<>();
            if (!TextUtils.isEmpty(host.getImgUrl())) {
                tagList.add(host.getImgUrl());
            }
        }
        return tagList;
    }

    /** An app (download) ad. */
    @Override
    public boolean isReady() {
        return host.isAppAd();
    }

    @Override
    public void release() {
        host.destroy();
    }

    @Override
    public String getDescription() {
        return host.getImgUrl();
    }

    @Override
    public View createView() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return host.getIconUrl();
    }

    @Override
    public String getButtonText() {
        return host.getDesc();
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public void onShow(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        NativeAdContainer adContainer = null;
        // Starts at the container itself and climbs through its parents, stopping at the first
        // NativeAdContainer; when there is none, null reaches bindAdToView.
        for (ViewParent at = container; at != null && adContainer == null; at = at.getParent()) {
            if (at instanceof NativeAdContainer) {
                adContainer = (NativeAdContainer) at;
            }
        }
        // Registered before binding. Errors and status changes are ignored.
        host.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                preload();
            }

            @Override
            public void onADClicked() {
                refresh();
            }

            @Override
            public void onADError(AdError error) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // Binds with the container's context and a null third argument; clickViews become the
        // clickable views.
        host.bindAdToView(container.getContext(), adContainer, null, clickViews);
    }
}
