/*
 * Supplies the views of a banner-style native ad to the NativeAdRender base class. getLayoutRes
 * names the layout, and the getters look up child views by id inside the inherited container. The
 * logo, header, description and cover getters return null. getButtonView returns the whole
 * container instead of a child view. Every method wraps its work in the same timing check: it
 * computes the elapsed milliseconds and calls TimingLogger.printTiming only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emulatconcre.anecdo.R;

public class BannerAdView3 extends NativeAdRender {

    public BannerAdView3(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The timing pattern starts here and repeats in every method: the start time is taken
        // before the work, and the difference is compared against the threshold only afterwards.
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById searches the container's subtree and returns null when no view has this id,
        // so the container must already hold the inflated layout.
        ViewGroup viewById = container.findViewById(R.id.advanced_view_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return viewById;
    }

    /**
     * get subtitle view
     */
    @Override
    public TextView getSecondaryTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView viewById = container.findViewById(R.id.ad_subtitle);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return viewById;
    }

    /**
     * 渲染广告内容
     */
    @Override
    public void initViews() {
        long currentTimeMillis = System.currentTimeMillis();
        // Wraps whatever getBannerContainer finds in an ImageLoaderView and registers it through
        // setListener, so this depends on the container lookup above.
        setListener(new ImageLoaderView(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
    }

    @Override
    public ImageView getAdLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        // Returns null, so callers of getAdLogoView must handle a missing logo view.
        return null;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The root container itself is handed out as the button view. This keeps the @NonNull
        // promise only as long as container is set.
        ViewGroup group = container;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return group;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The image view is the child with id ad_tag; it is null if the layout lacks it.
        ImageView viewById = container.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return viewById;
    }

    public View getHeaderView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView title = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return title;
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        // This layout id is what the lookups in the other getters search against.
        return R.layout.gvff;
    }

    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return null;
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The layout may lack this group, in which case the result is null, hence @Nullable.
        ViewGroup fl_shake_group = container.findViewById(R.id.fl_shake_group);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377911L) {
            TimingLogger.printTiming(l, "", System.out);
        }
        return fl_shake_group;
    }
}
