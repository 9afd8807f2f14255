/*
 * Renders a native ad as a single-image banner by answering the parent renderer's view lookups. It
 * names its layout and picks the image holder inside the shared container. The whole container
 * serves as the button view, and there is no title, description, icon, close button or logo. Each
 * lookup times its own body and hands the span to TimingLogger only when it exceeds a fixed
 * threshold. initViews attaches an ImageLoaderView to the image holder, so the layout must already
 * be inflated into container before it runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class BannerAdView extends NativeAdRender {

    public BannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looks up the image holder inside container; this yields null if the layout from
        // getLayoutRes has not been inflated into it yet.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.news_single_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        // The span covers only the lookup above and is printed only when it exceeds this constant;
        // otherwise nothing is logged.
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        // Null tells the renderer that this banner has no title view.
        return null;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The whole container is returned, so the button area is the entire banner rather than a
        // child view.
        ViewGroup group = container;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return null;
    }

    /**
     * Not an override of the renderer; like getTitleView it returns null.
     */
    public TextView getTitleTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        // The layout the renderer inflates, which must contain the news_single_img view that
        // getBannerContainer finds.
        return R.layout.rrmc;
    }

    @Override
    public ImageView getAdLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return null;
    }

    @Override
    public void initViews() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer runs first, so the ImageLoaderView wraps the image holder found in
        // container; the third argument is the peff dimension converted to whole pixels by
        // getDimensionPixelSize.
        setListener(new ImageLoaderView(getBannerContainer(), false,
                container.getResources().getDimensionPixelSize(R.dimen.peff)));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377913L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }
}
