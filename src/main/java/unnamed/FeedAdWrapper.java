/*
 * Adapts a TTFeedAd, held in the inherited host field, to the AdInteractionInfo accessors. onShow
 * registers the container and clickable views with the SDK. The getters read title, source,
 * description, icon, logo, images and ad view straight from the ad, and getTags caches image URLs
 * in the inherited tagList. Each method times itself and prints the elapsed time through
 * TimingLogger only when it exceeds a fixed threshold.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

public class FeedAdWrapper extends AsyncAdBase<TTFeedAd> implements AdInteractionInfo {
    public final TTNativeAd.AdInteractionListener interactionListener;

    public FeedAdWrapper(TTFeedAd ad, AdCallback5 adListener2, TTNativeAd.AdInteractionListener adInteractionListener) {
        super(ad, adListener2);
        this.interactionListener = adInteractionListener;
    }

    @Override
    public void onShow(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long t0 = System.currentTimeMillis();
        // A null ad skips registration, but the timing check still runs.
        TTFeedAd ttFeedAd = host;
        if (ttFeedAd != null) {
            // Every clickable view is passed as a click view, and only the first is also passed as
            // a creative view; an empty list still registers, with both lists empty.
            List<View> clickListenerViews = new ArrayList<>(clickableViews);
            List<View> creativeViews = new ArrayList<>();
            if (!clickableViews.isEmpty()) {
                creativeViews.add(clickableViews.get(0));
            }
            ttFeedAd.registerViewForInteraction(
                    container,
                    null,
                    clickListenerViews,
                    creativeViews,
                    null,
                    interactionListener
            );
        }
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        // Elapsed time is printed only past this fixed threshold; the same check ends every method
        // in this class.
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }

    }

    @Override
    public boolean isReady() {
        long t0 = System.currentTimeMillis();
        // Ready only when the ad's interaction type equals 4; host must be non-null here, unlike
        // in onShow.
        boolean result = host.getInteractionType() == 4;
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public void release() {
        // Nothing is released; only the timing check runs.
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
    }

    @Override
    public Bitmap getBitmap() {
        long t0 = System.currentTimeMillis();
        // Returns the SDK's ad logo bitmap.
        Bitmap result = host.getAdLogo();
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public int getIconResId() {
        long t0 = System.currentTimeMillis();
        // Always 0, so no icon resource is supplied.
        int result = 0;
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public String getPlacementId() {
        long t0 = System.currentTimeMillis();
        // The value returned is the ad's title text.
        String result = host.getTitle();
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public String getUnitId() {
        long t0 = System.currentTimeMillis();
        // The value returned is the ad's source text.
        String result = host.getSource();
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public String getSubtitle() {

        long t0 = System.currentTimeMillis();
        // Returns the URL of the ad's icon image.
        String result = host.getIcon().getImageUrl();

        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public String getSourceName() {
        long t0 = System.currentTimeMillis();
        String result;
        // Type 5 always gets a decoded fixed string; every other type uses the ad's button text,
        // falling back to a decoded default when that text is empty.
        int type = host.getInteractionType();
        if (type == 4) {
            result = TextUtils.isEmpty(host.getButtonText()) ? StringDecoder2.decode(new byte[]{},new byte[]{}) : host.getButtonText();
        } else if (type == 5) {
            result = StringDecoder2.decode(new byte[]{},new byte[]{});
        } else {
            result = TextUtils.isEmpty(host.getButtonText()) ? StringDecoder2.decode(new byte[]{},new byte[]{}) : host.getButtonText();
        }
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public String getButtonText() {
        long t0 = System.currentTimeMillis();
        // The value returned is the ad's description text.
        String result = host.getDescription();
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public View createView() {
        long t0 = System.currentTimeMillis();
        // Returns the view the SDK supplies for this ad.
        View result =  host.getAdView();
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public List<String> getTags() {
        long t0 = System.currentTimeMillis();
        // Image URLs are collected once and cached in the inherited list.
        if (tagList == null) {
            tagList = new ArrayList<>();

            List<TTImage> imageList = (host).getImageList();
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    tagList.add(imageList.get(i).getImageUrl());
                }
            }
        }
        List<String> result = tagList;
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }
        return result;
    }

    @Override
    public void bind(@NonNull ViewGroup container, @NonNull View rootView) {
        // No binding happens; the call only runs the timing check.
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        long dt = t1-t0;
        if (dt>1765441375748L){
            TimingLogger.printElapsed(dt,"", System.out);
        }

    }
}
