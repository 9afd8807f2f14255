/*
 * Binds a banner-style native ad layout to the NativeAdRender contract: most getters look a child
 * view up by id inside the inherited container, while the icon, secondary text and ad logo getters
 * return null because this holder supplies no such view. initViews wraps the banner image group in
 * an ImageLoaderView and sets it as the listener. setVisible applies the superclass visibility
 * first and then shows or hides the marquee view to match it; the marquee starts hidden.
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

public class AdBannerViewHolder extends NativeAdRender {

    // 跑马灯控件
    public final View marqueeView;

    public AdBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        // The container field comes from the superclass, so this lookup relies on super(context,
        // parent) having set it up; marqueeView stays null if the container has no adMarqueeView,
        // which is why the hide call below is guarded.
        marqueeView = this.container.findViewById(R.id.adMarqueeView);
        // 默认隐藏
        if (marqueeView != null) DisplayUtil2.hide(marqueeView);
    }

    @Override
    public int getLayoutRes() {
        long t0 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return R.layout.rr3z;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long t0 = System.currentTimeMillis();
        // This is the same tv_ad_btn view that getActionText returns, typed here as a plain View
        // for the superclass contract; findViewById yields null if the id is absent despite the
        // annotation.
        View view = this.container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t0 = System.currentTimeMillis();
        // The cast means a non-ViewGroup view with this id would throw ClassCastException;
        // initViews looks this group up again through this method.
        ViewGroup group = (ViewGroup) this.container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long t0 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        // No icon view is provided, so any caller of getIconView has to cope with null.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long t0 = System.currentTimeMillis();
        // The iv_tag view serves as the ad image; the cast fails if that id is bound to a
        // non-ImageView.
        ImageView view = (ImageView) this.container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long t0 = System.currentTimeMillis();
        TextView view = (TextView) this.container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public TextView getSecondaryTextView() {
        long t0 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        // No secondary text view is provided, so this is always null.
        return null;
    }

    @Override
    public ImageView getAdLogoView() {
        long t0 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        // No ad logo view is provided, so this is always null.
        return null;
    }

    @Override
    public View getCloseButton() {
        long t0 = System.currentTimeMillis();
        // Returned untyped; null when the container has no close_btn.
        View view = this.container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    /**
     * Not an override: it gives typed TextView access to the tv_ad_btn view, so callers can set
     * its text without casting the result of getButtonView.
     */
    public TextView getActionText() {
        long t0 = System.currentTimeMillis();
        TextView view = (TextView) this.container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public void initViews() {
        long t0 = System.currentTimeMillis();
        // The listener is built from whatever getBannerContainer returns at this moment, so the
        // fl_ad_img group has to be present in the container before initViews runs.
        this.setListener(new ImageLoaderView(this.getBannerContainer()));
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @Nullable
    public ViewGroup getShakeGroup() {
        long t0 = System.currentTimeMillis();
        // Marked nullable because findViewById returns null when the container has no
        // fl_shake_group.
        ViewGroup group = (ViewGroup) this.container.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return group;
    }

    public TextView getDiscountTagView() {
        long t0 = System.currentTimeMillis();
        // The view is cast to TextView and is null when discount_tag is absent.
        TextView view = (TextView) this.container.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public void setVisible(boolean visible) {
        long t0 = System.currentTimeMillis();
        // The superclass state is applied first, then the marquee is shown or hidden to match, so
        // the two never disagree after this call returns.
        super.setVisible(visible);
        if (visible) {
            DisplayUtil2.show(this.marqueeView);
        } else {
            DisplayUtil2.hide(this.marqueeView);
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377916L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
