/*
 * Native ad layout that adds a marquee view. The constructor styles the marquee: one color pair
 * for style 2, two color sets for style 3. The getters look up child views of the inherited
 * container by id for the NativeAdRender base. The description, icon and ad-logo getters return
 * null, so this layout supplies none of those. Every method records its start and end time and
 * calls TimingLogger.logDuration only when the elapsed time exceeds a large fixed threshold.
 * setVisible refreshes the marquee after the base class updates visibility.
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

public class AdMarqueeBanner extends NativeAdRender {
    public final View marqueeView;

    public AdMarqueeBanner(Context context, ViewGroup parent, int marqueeStyle) {
        super(context, parent);
        // container is inherited, so this lookup depends on super(context, parent) having run
        // first. The result is null if the layout lacks the id, which the check below guards
        // against.
        marqueeView = container.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(marqueeStyle);
            // Styles other than 2 and 3 set only the style, with no colors given here.
            if (marqueeStyle == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{-13312, -13312});
            } else if (marqueeStyle == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{-40033, -569857, -7048707}, new int[]{-5966677, -786638, -22433});
            }
            DisplayUtil2.setupView(marqueeView);
        }
    }

    @Override
    public int getLayoutRes() {
        long start = System.currentTimeMillis();
        int result = R.layout.gvqg;
        long end = System.currentTimeMillis();
        // The same elapsed-milliseconds check against this threshold closes every method below.
        // Logging happens only when it is exceeded.
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long start = System.currentTimeMillis();
        // getActionButtonText resolves the same tv_ad_btn id, so both methods return the same
        // view.
        View result = container.findViewById(R.id.tv_ad_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.tv_ad_title);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        // Returning null tells the base class this layout has no description view.
        return null;
    }

    public TextView getActionButtonText() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.tv_ad_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView result = (ImageView) container.findViewById(R.id.iv_tag);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View result = container.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The same fl_ad_img group is what initViews hands to the image loader.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return result;
    }

    @Override
    public void initViews() {
        long start = System.currentTimeMillis();
        // Wraps the banner container, so the loaded image goes into the fl_ad_img group.
        setListener(new ImageLoaderView(getBannerContainer()));
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
        return null;
    }

    @Override
    public void setVisible(boolean show) {
        long start = System.currentTimeMillis();
        super.setVisible(show);
        // Runs after the base visibility change, so the marquee is updated for the new state.
        // marqueeView is passed as found by the constructor.
        DisplayUtil2.updateView(marqueeView);
        long end = System.currentTimeMillis();
        if (end - start > 1765441377909L) {
            TimingLogger.logDuration(end - start, "", System.out);
        }
    }
}
