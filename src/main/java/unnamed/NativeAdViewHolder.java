/*
 * Binds a native ad layout to the banner view contract. Every getter looks up its child by id in
 * container and times the lookup, printing only when the elapsed time exceeds a fixed threshold.
 * The logo and text views are always null, and the layout id is always 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NativeAdViewHolder extends BannerAdView2 {
    public NativeAdViewHolder(Context context, ViewGroup group) {
        super(context, group);
    }
    
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // findViewById returns null if the id is absent from the inflated layout. A child of a
        // different type makes the cast throw ClassCastException.
        ViewGroup container = (ViewGroup) this.container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return container;
    }
    
    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // The subtitle view serves as the description text.
        TextView descView = (TextView) container.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return descView;
    }
    
    @Override
    public void initViews() {
        long start = System.currentTimeMillis();
        // The parent setup runs first. Then the status-bar spacer's height is set to the device's
        // status bar height, which pushes the ad content below the status bar.
        super.initViews();
        container.findViewById(R.id.tv_status_bar).getLayoutParams().height = DisplayUtil2.getStatusBarHeight(this.getContext()
                .getResources());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }
    
    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView iconView = (ImageView) container.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return iconView;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long start = System.currentTimeMillis();
        // This is the click button declared @NonNull, and the value comes directly from the
        // lookup.
        View clickButton = container.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return clickButton;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        // The ad tag view is what is returned as the main image view.
        ImageView imageView = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return imageView;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // The close control is looked up from the same container as the other views.
        View closeButton = container.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return closeButton;
    }

    @Override
    public TextView getBrandView() {
        long start = System.currentTimeMillis();
        // The action-text view is what is returned as the brand view.
        TextView brandView = (TextView) container.findViewById(R.id.tv_action_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return brandView;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = (TextView) container.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        return titleView;
    }

    @Override
    public int getLayoutRes() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        // The layout resource is returned directly, with no lookup; only the timing wrapper
        // surrounds it.
        return R.layout.gv7e;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        // This layout supplies no logo view, so callers get null.
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        // This is a constant layout identifier that does not depend on the resource above.
        return 1;
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377905L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        // This layout supplies no separate text view, so callers get null.
        return null;
    }
}
