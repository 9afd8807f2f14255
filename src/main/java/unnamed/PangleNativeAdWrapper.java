/*
 * Adapts the ad SDK's native ad object to AsyncAdBase. Each getter reads one field of the host,
 * and onShow registers views for interaction. Every method times its own body and prints through
 * TimingLogger only when the elapsed time exceeds a fixed threshold. Clicks call refresh and a
 * show calls preload, both through listeners that onShow installs. bind calls onShow only when a
 * reflective method lookup fails, and getTags caches image URLs after its first call.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.app.main.R;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PangleNativeAdWrapper extends AsyncAdBase<TTNativeAd> {
    public AdLoader adLoader;

    public PangleNativeAdWrapper(TTNativeAd host, AdCallback5 adCallback, AdLoader adLoader) {
        super(host, adCallback);

        this.adLoader = adLoader;
    }

    @Override
    public String getPlacementId() {
        // Each method uses the same timing pattern: it reads the clock before and after the host
        // call and compares the difference to the threshold.
        long currentTimeMillis = System.currentTimeMillis();
        String title = this.host.getTitle();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The print runs only when the elapsed milliseconds exceed this constant.
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        // Returns the host's title.
        return title;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns true only when the host's interaction type equals 4; any other type gives false.
        boolean isDownloadType = this.host.getInteractionType() == 4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return isDownloadType;
    }

    @Override
    public void bind(@NonNull ViewGroup adContainer, @NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasMethod;
        try {
            // getDeclaredMethod finds only methods declared on AsyncAdBase itself, looked up by a
            // decoded name with parameters ViewGroup and List. If the lookup succeeds, bind
            // registers nothing itself.
            AsyncAdBase.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Class[]{ViewGroup.class, List.class});
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasMethod = false;
        }
        if (!hasMethod) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Wraps the single view in a list so that onShow registers it as both a clickable view
            // and a creative view.
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(view);
            onShow(adContainer, arrayList);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @Override
    public String getUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        String source = this.host.getSource();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        // Returns the host's source.
        return source;
    }

    @Override
    public String getSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        String buttonText = this.host.getButtonText();
        // If the button text is null or empty, a string decoded by StringDecoder2 is used instead.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return buttonText;
    }

    @Override
    public String getSubtitle() {
        long currentTimeMillis = System.currentTimeMillis();
        TTImage icon = this.host.getIcon();
        // If the host has no icon, the result is null rather than a NullPointerException.
        String imageUrl = icon != null ? icon.getImageUrl() : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return imageUrl;
    }

    @Override
    public String getButtonText() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the host's description text.
        String description = this.host.getDescription();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return description;
    }

    @Override
    public int getIconResId() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        // Returns a fixed drawable without calling the host.
        return R.drawable.kmhd;
    }

    @Override
    public List<String> getTags() {
        long currentTimeMillis = System.currentTimeMillis();
        // The list is filled only once. Later calls return the same cached list even if the host's
        // images change, and a null image list caches an empty list.
        if (this.tagList == null) {
            this.tagList = new ArrayList<>();
            List<TTImage> imageList = this.host.getImageList();
            if (imageList != null) {
                for (TTImage image : imageList) {
                    // Image URLs are added in the host's order, one for each image.
                    this.tagList.add(image.getImageUrl());
                }
            }
        }
        List<String> list = this.tagList;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return list;
    }

    @Override
    public String getPackageName() {
        long currentTimeMillis = System.currentTimeMillis();
        String packageName = "";
        Map<String, Object> mediaExtraInfo = this.host.getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                // Reads a JSONObject under a decoded key and then a decoded field from it. A
                // missing entry or an entry of the wrong type throws inside the try, and the
                // result stays an empty string.
                packageName = ((JSONObject) mediaExtraInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{}))).optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        String result = packageName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public View createView() {
        long currentTimeMillis = System.currentTimeMillis();
        View adView = this.host.getAdView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return adView;
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Exceptions from destroy are swallowed, so release does not throw.
            this.host.destroy();
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @Override
    public void onShow(@NonNull ViewGroup adContainer, @NonNull List<View> clickables) {
        long currentTimeMillis = System.currentTimeMillis();
        // If the host is null or there are no clickable views, nothing is registered and only the
        // timing runs.
        if (!(this.host == null || clickables == null || clickables.size() <= 0)) {
            if (adContainer == null) {
                // With no container given, the first clickable view is used: the view itself if it
                // is a ViewGroup, otherwise its parent, or null if it has none.
                View view = clickables.get(0);
                if (view instanceof ViewGroup) {
                    adContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    adContainer = (ViewGroup) view.getParent();
                } else {
                    adContainer = null;
                }
            }
            // Two separate copies of the caller's list pass the same views as both clickable and
            // creative views.
            ArrayList<View> clickViews = new ArrayList<>(clickables);
            ArrayList<View> creativeViews = new ArrayList<>(clickables);
            // A new download listener is installed on every onShow call, before the views are
            // registered.
            this.host.setDownloadListener(new AppDownloadListener());
            this.host.registerViewForInteraction(adContainer, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Normal clicks and creative clicks both call refresh on this wrapper.
                    PangleNativeAdWrapper.this.refresh();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765441370828L) {
                        TimingLogger.print(elapsed, "", System.out);
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    PangleNativeAdWrapper.this.refresh();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765441370828L) {
                        TimingLogger.print(elapsed, "", System.out);
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // When the host reports that the ad was shown, the wrapper preloads.
                    PangleNativeAdWrapper.this.preload();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765441370828L) {
                        TimingLogger.print(elapsed, "", System.out);
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441370828L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
