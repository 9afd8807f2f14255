/*
 * Builds a native banner ad on top of NativeAdRender by looking up its parts by view id in the
 * inherited container. The constructor styles the optional marquee once from styleId, and
 * setVisible refreshes that marquee after the base class changes visibility. initViews registers
 * an ImageLoaderView around the banner container, so that container's id must resolve before
 * initViews runs. Each method brackets its work with two clock reads and passes the elapsed
 * milliseconds to TimingLogger only above a fixed threshold; the values returned never depend on
 * that check.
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
import com.app.shell.major.view.AdMarqueeView;

/**
 * Banner ad view whose parts are looked up by id in container; the getters that return null stand
 * for parts this banner has no view for.
 */
public class AdBannerView extends NativeAdRender {

    /**
     * Null when the container has no adMarqueeView id, in which case the constructor skips all
     * marquee styling.
     */
    public final View adMarqueeView;

    public AdBannerView(Context context, ViewGroup containerLayout, int styleId) {
        // The superclass constructor runs first, so the inherited container is available for the
        // lookup below.
        super(context, containerLayout);
        adMarqueeView = container.findViewById(R.id.adMarqueeView);
        // The cast requires the view under this id to be an AdMarqueeView; any other type throws
        // ClassCastException here.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(styleId);
            // Style 2 sets a two-entry color array and style 3 sets two three-entry color arrays;
            // any other styleId only gets setAdMarqueeViewStyle.
            if (styleId == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[] { -25423, -25423 });
            } else if (styleId == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(new int[] { -12919553, -569857, -11927743 }, new int[] { -42663, -786638, -11796484 });
            }
            // Runs after the style and colors are applied.
            DisplayUtil2.fitView(adMarqueeView);
        }
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        // Layout resource id reported to the superclass through this override.
        return R.layout.gvhd;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looks up the same id as getButtonTextView, returned here as a plain View with no cast.
        View view = container.findViewById(R.id.tv_ad_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return view;
    }

    public TextView getButtonTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast requires tv_ad_btn to be a TextView.
        TextView view = (TextView) container.findViewById(R.id.tv_ad_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // initViews wraps this group in an ImageLoaderView, so the id must name a ViewGroup or the
        // cast throws.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.tv_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return null;
    }

    @Override
    public ImageView getAdLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return null;
    }

    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast requires iv_tag to be an ImageView.
        ImageView view = (ImageView) container.findViewById(R.id.iv_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return view;
    }

    @Nullable
    public ViewGroup getShakeGroup() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null when the layout has no fl_shake_group, hence the Nullable annotation.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return group;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
        return view;
    }

    @Override
    public void initViews() {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls getBannerContainer to find the group that the ImageLoaderView wraps before it is
        // registered with setListener.
        setListener(new ImageLoaderView(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base visibility change happens before the marquee refresh, so the refresh runs on
        // the updated state.
        super.setVisible(isVisible);
        DisplayUtil2.refreshView(adMarqueeView);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377909L) {
            TimingLogger.printElapsed(l, "ms)", System.out);
        }
    }
}
