/*
 * Wraps a Baidu NativeResponse as an AsyncAdBase and exposes its fields through the base-class
 * accessors. It also binds views so that impressions and clicks are reported. Most accessors read
 * straight from host, the wrapped response. The exceptions are getTags, which caches its list, and
 * getSourceName, which picks a string resource based on isReady. bind falls back to onShow with a
 * one-view click list. onShow registers the views with the response, so an exposure records an
 * impression and then calls preload, and a click calls refresh. Every method times its own body
 * and reports to TimingLogger only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.emulatconcre.anecdo.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends AsyncAdBase<NativeResponse> {

    public BaiduNativeAd(NativeResponse ad, AdCallback5 callback) {
        super(ad, callback);
    }

    @Override
    public String getPlacementId() {
        // startTime and endTime bracket the body; the same pattern in every method passes the
        // elapsed milliseconds to TimingLogger only when they exceed the threshold.
        long startTime = System.currentTimeMillis();
        String result = host.getTitle();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return result;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Ready only when the response's action type equals 2; getSourceName depends on this
        // result.
        boolean result = host.getAdActionType() == 2;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return result;
    }

    @Override
    public void bind(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        long startTime = System.currentTimeMillis();
        boolean hasPlacementId = false;
        // 通过反射检查父类是否声明了对应的方法
        try {
            // getDeclaredMethod looks only at methods declared on AsyncAdBase itself, not
            // inherited ones. It searches for (ViewGroup, List) parameters under a name produced
            // by StringDecoder2.
            AsyncAdBase.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasPlacementId = true;
        } catch (NoSuchMethodException e) {
            // A missing method is caught and only printed, leaving hasPlacementId false so the
            // fallback below runs.
            e.printStackTrace();
        }

        // When the lookup succeeds, bind registers nothing. Otherwise the single clickView is
        // wrapped in a list and passed to onShow with the same container.
        if (!hasPlacementId) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            ArrayList<View> clickViewList = new ArrayList<>();
            clickViewList.add(clickView);
            this.onShow(adContainer, clickViewList);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

    }

    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        String result = host.getBrandName();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return result;
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        // String resource fv is chosen when isReady() is true and wa otherwise. It is resolved
        // through the Application obtained from AppInitializer.
        int sourceNameId = isReady() ? R.string.fv : R.string.wa;
        String result = AppInitializer.getApplication().getResources().getString(sourceNameId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return result;
    }



    @Override
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String result = host.getIconUrl();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return result;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String result = host.getDesc();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return result;
    }
    
    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        // Returns the same fixed mipmap for every ad, regardless of the response.
        return R.mipmap.ucff;
    }

    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        // tagList is built on the first call and reused. A single image URL takes precedence over
        // the multi-picture list. If both are absent, an empty list is cached and later calls
        // return it without rechecking the response.
        if (tagList == null) {
            tagList = new ArrayList<>();
            if (!TextUtils.isEmpty(host.getImageUrl())) {
                tagList.add(host.getImageUrl());
            } else if ((host).getMultiPicUrls() != null && (host).getMultiPicUrls().size() > 0){
                tagList.addAll((host).getMultiPicUrls());
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return tagList;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String result = host.getBaiduLogoUrl();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return result;
    }

    @Override
    public View createView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

        return null;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

    }

    @Override
    public void onShow(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // Registration needs a response and at least one click view; otherwise the method only
        // does its timing.
        if (host != null && clickViews != null && clickViews.size()>0) {
            // The container is chosen in order: adContainer if non-null, else the first click view
            // if it is a ViewGroup, else that view's parent, else null. E.g. a null container plus
            // a Button inside a FrameLayout registers the FrameLayout.
            final ViewGroup finalContainer = adContainer != null ? adContainer : (clickViews.get(0) instanceof ViewGroup) ? (ViewGroup) clickViews.get(0) : clickViews.get(0).getParent() != null ? (ViewGroup) clickViews.get(0).getParent() : null;
            (host).registerViewForInteraction(finalContainer,
                clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        long exposedStartTime = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The impression is recorded against the same finalContainer that was
                        // registered, and preload() is called only after it.
                        long innerStartTime = System.currentTimeMillis();
                        (host).recordImpression(finalContainer);
                        long innerEndTime = System.currentTimeMillis();
                        if (innerEndTime - innerStartTime > 1765441367349L) {TimingLogger.logElapsed(innerEndTime - innerStartTime, "", System.out);}

                        preload();
                        long exposedEndTime = System.currentTimeMillis();
                        if (exposedEndTime - exposedStartTime > 1765441367348L) {TimingLogger.logElapsed(exposedEndTime - exposedStartTime, "", System.out);}

                    }

                    // Exposure failure, status change and union click are only timed; they change
                    // no state.
                    @Override
                    public void onADExposureFailed(int i) {
                        long failedStartTime = System.currentTimeMillis();
                        long failedEndTime = System.currentTimeMillis();
                        if (failedEndTime - failedStartTime > 1765441367348L) {TimingLogger.logElapsed(failedEndTime - failedStartTime, "", System.out);}

                    }

                    @Override
                    public void onADStatusChanged() {
                        long statusStartTime = System.currentTimeMillis();
                        long statusEndTime = System.currentTimeMillis();
                        if (statusEndTime - statusStartTime > 1765441367348L) {TimingLogger.logElapsed(statusEndTime - statusStartTime, "", System.out);}

                    }

                    @Override
                    public void onAdUnionClick() {
                        long unionClickStartTime = System.currentTimeMillis();
                        long unionClickEndTime = System.currentTimeMillis();
                        if (unionClickEndTime - unionClickStartTime > 1765441367349L) {TimingLogger.logElapsed(unionClickEndTime - unionClickStartTime, "", System.out);}

                    }

                    @Override
                    public void onAdClick() {
                        long clickStartTime = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // A click calls refresh() from the base class.
                        refresh();
                        long clickEndTime = System.currentTimeMillis();
                        if (clickEndTime - clickStartTime > 1765441367348L) {TimingLogger.logElapsed(clickEndTime - clickStartTime, "", System.out);}

                    }
                }
            );
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367349L) {TimingLogger.logElapsed(endTime - startTime, "", System.out);}

    }



}
