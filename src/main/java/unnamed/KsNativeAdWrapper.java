/*
 * Adapts a KsNativeAd to the AsyncAdBase interface. Most getters forward to a single host
 * accessor; getTags builds and caches image URLs, and createView asks the host for a video view
 * with sound disabled. onShow registers the given views for interaction, and the host's click and
 * show callbacks call back into refresh and preload. bind looks a method up reflectively on
 * AsyncAdBase and falls back to onShow with the render view only when that lookup throws. Every
 * method times its body and logs the elapsed milliseconds to standard output when it passes a
 * fixed threshold.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument makes the inherited host a KsNativeAd, so the getters call its methods without
 * casts.
 */
public class KsNativeAdWrapper extends AsyncAdBase<KsNativeAd> {

    public KsNativeAdWrapper(KsNativeAd host, AdCallback5 retriever) {
        super(host, retriever);
    }

    @Override
    public String getPlacementId() {
        long cmth_tmst = System.currentTimeMillis();
        // getPlacementId returns the host's app name as it is, with no fallback for null or empty.
        String appName = this.host.getAppName();
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        return appName;
    }

    @Override
    public boolean isReady() {
        long cmth_tmst = System.currentTimeMillis();
        // Ready only when the host's interaction type equals 1; every other value, including 0,
        // yields false.
        boolean ready = this.host.getInteractionType() == 1;

        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        return ready;
    }

    @Override
    public void bind(@NonNull ViewGroup containerView, @NonNull View renderView) {
        long cmth_tmst = System.currentTimeMillis();
        // Starts true so that only a successful lookup clears it; a NoSuchMethodException keeps it
        // true, prints the trace and triggers the fallback below.
        boolean bindMethodInvalid = true;
        try {
            // Register the render view directly when the reflective lookup fails
            AsyncAdBase.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class,
                    List.class);
            bindMethodInvalid = false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (bindMethodInvalid) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The fallback wraps renderView in a one-element list and passes the container as
            // root, so onShow registers just that view.
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(renderView);
            onShow(containerView, clickViews);
        }
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
    }

    @Override
    public String getUnitId() {
        long cmth_tmst = System.currentTimeMillis();
        // getUnitId returns the host's ad source rather than an identifier of its own.
        String adSource = this.host.getAdSource();
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        return adSource;
    }

    @Override
    public String getSourceName() {
        long cmth_tmst = System.currentTimeMillis();
        String appName = this.host.getActionDescription();
        // A null or empty action description is replaced by the decoded fallback string, so
        // callers never receive the host's empty value.
        if (TextUtils.isEmpty(appName)) {
            appName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        return appName;
    }

    @Override
    public String getSubtitle() {
        long cmth_tmst = System.currentTimeMillis();
        // getSubtitle returns the host's app icon URL.
        String iconUrl = this.host.getAppIconUrl();
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        return iconUrl;
    }

    @Override
    public String getButtonText() {
        long cmth_tmst = System.currentTimeMillis();
        // getButtonText returns the host's ad description.
        String host_desc = this.host.getAdDescription();
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        return host_desc;
    }

    @Override
    public int getIconResId() {
        long cmth_tmst = System.currentTimeMillis();
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        // The icon is the same fixed drawable for every ad; the timing around it measures only the
        // two clock reads.
        return R.drawable.kmqg;
    }

    @Override
    public List<String> getTags() {
        long cmth_tmst = System.currentTimeMillis();
        // tagList is built once, on the first call, and later calls return that same list even if
        // the host's images change; a null image list leaves it empty but non-null, so it is not
        // rebuilt.
        if (tagList == null) {
            tagList = new ArrayList<>();
            List<KsImage> list = ((KsNativeAd) host).getImageList();
            if (list != null) {
                for (KsImage image : list) {
                    // Each image contributes its URL in list order; a null URL is added as it is.
                    tagList.add(image.getImageUrl());
                }
            }
        }
        List<String> local2 = this.tagList;
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441371013L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
        return local2;
    }

    @Override
    public View createView() {
        long cmth_tmst = System.currentTimeMillis();
        KSAdVideoPlayConfigImpl videoConfig = new KSAdVideoPlayConfigImpl();
        // Sound is disabled on the config before it is handed to the host, so the video view is
        // requested muted.
        videoConfig.setVideoSoundEnable(false);
        // Return the video view from the KsNativeAd object
        View kmvideo = this.host.getVideoView(AppInitializer.getApplication(), videoConfig);
        long timerFoo = System.currentTimeMillis() - cmth_tmst;
        if (timerFoo > 1765441371013L) {
            TimingLogger.logElapsed(timerFoo, "", System.out);
        }
        return kmvideo;
    }

    @Override
    public void release() {
        // release frees nothing; it only runs the timing check.
        long cmth_tmst = System.currentTimeMillis();
        long timerFoo = System.currentTimeMillis() - cmth_tmst;
        if (timerFoo > 1765441371013L) {
            TimingLogger.logElapsed(timerFoo, "", System.out);
        }
    }

    @Override
    public void onShow(@NonNull ViewGroup rootView, @NonNull List<View> views) {
        long cmth_tmst = System.currentTimeMillis();
        // Nothing is registered when the host is null or the list is null or empty, which
        // guarantees views.get(0) below has an element.
        if (host != null && views != null && views.size() > 0) {
            // Without a root, the first view is used if it is itself a ViewGroup, else its parent;
            // for a Button inside a LinearLayout, the LinearLayout becomes the root, and with no
            // parent the root stays null.
            if (rootView == null) {
                View first = views.get(0);
                if (first instanceof ViewGroup) {
                    rootView = (ViewGroup) first;
                } else if (first.getParent() != null) {
                    rootView = (ViewGroup) first.getParent();
                } else {
                    rootView = null;
                }
            }
            ((KsNativeAd) host).registerViewForInteraction(rootView, views, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksFeedAd) {
                    long cmth_tmst = System.currentTimeMillis();
                    KsNativeAdWrapper.this.refresh();
                    long local2 = System.currentTimeMillis() - cmth_tmst;
                    if (local2 > 1765441371012L) {
                        TimingLogger.logElapsed(local2, "", System.out);
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ksFeedAd) {
                    long cmth_tmst = System.currentTimeMillis();
                    KsNativeAdWrapper.this.preload();
                    long local2 = System.currentTimeMillis() - cmth_tmst;
                    if (local2 > 1765441371012L) {
                        TimingLogger.logElapsed(local2, "", System.out);
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long cmth_tmst = System.currentTimeMillis();
                    long local2 = System.currentTimeMillis() - cmth_tmst;
                    if (local2 > 1765441371012L) {
                        TimingLogger.logElapsed(local2, "", System.out);
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                    long cmth_tmst = System.currentTimeMillis();
                    long local2 = System.currentTimeMillis() - cmth_tmst;
                    if (local2 > 1765441371012L) {
                        TimingLogger.logElapsed(local2, "", System.out);
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long cmth_tmst = System.currentTimeMillis();
                    long local2 = System.currentTimeMillis() - cmth_tmst;
                    if (local2 > 1765441371012L) {
                        TimingLogger.logElapsed(local2, "", System.out);
                    }
                    // Always returns false and never calls the given click listener.
                    return false;
                }
            });
        }
        long timerFoo = System.currentTimeMillis() - cmth_tmst;
        if (timerFoo > 1765441371013L) {
            TimingLogger.logElapsed(timerFoo, "", System.out);
        }
    }
}
