/*
 * Supplies the views of a single-image news-style native ad to the NativeAdRender base. The image
 * area, title, ad tag and close button are looked up by id inside the inherited container, while
 * the click button, description and ad logo return null. initViews installs an ImageLoaderView
 * over the image area as the listener. getButtonView returns the whole container rather than a
 * child view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsSingleImgHolder extends NativeAdRender {

    public NewsSingleImgHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Each method here times its own work and calls TimingLogger.log with the "ms)" suffix
        // only when the elapsed value exceeds the fixed long constant.
        long entry = System.currentTimeMillis();
        // The local name shadows the field: this.container is the inherited root, and the local is
        // the image area found inside it.
        ViewGroup container = (ViewGroup) this.container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return container;
    }

    public TextView getClickButton() {
        long entry = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        // Returns null because this layout has no click button; the description and ad-logo
        // getters below do the same.
        return null;
    }

    @Override
    public TextView getDescView() {
        long entry = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        long entry = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        // This is the layout resource the holder is drawn from, and every id looked up here must
        // exist in it.
        return R.layout.rrun;
    }

    @Override
    public ImageView getAdLogoView() {
        long entry = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long entry = System.currentTimeMillis();
        TextView titleView = (TextView) container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return titleView;
    }

    @Override
    public void initViews() {
        long entry = System.currentTimeMillis();
        // ImageLoaderView gets the image area, false, and a pixel size read from the peff
        // dimension. Since getBannerContainer runs here, the layout must already be in container.
        setListener(new ImageLoaderView(getBannerContainer(), false, container.getResources().getDimensionPixelSize(R.dimen.peff)));
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
    }

    @NonNull
    @Override
    public View getButtonView() {
        long entry = System.currentTimeMillis();
        // Returns the root container itself, not a child, so the whole card is the button view.
        View view = container;
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long entry = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long entry = System.currentTimeMillis();
        // The close button is looked up by the iv_btn id and is null if the layout lacks it.
        View view = container.findViewById(R.id.iv_btn);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377913L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return view;
    }
}
