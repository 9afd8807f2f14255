/*
 * Supplies a native ad render with the views of a single-image news layout, finding each by id in
 * the inflated container. The icon, description and secondary text views are absent and returned
 * as null, and the whole container serves as the button view. Each method times its own body and
 * logs the elapsed milliseconds only above a fixed threshold. The threshold is so large that an
 * ordinary call never reaches it, so in practice nothing is logged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsAdView2 extends NativeAdRender {


    public NewsAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the layout lacks this id, and the cast passes that null
        // through.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public void initViews() {
        long startTime = System.currentTimeMillis();
        // The banner image view is created over the container from getBannerContainer, with a
        // pixel size read from a dimension resource, and is then handed to setListener.
        ImageLoaderView bannerView = new ImageLoaderView(getBannerContainer(),
                false, container.getResources().getDimensionPixelSize(R.dimen.peff));
        setListener(bannerView);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        // This layout has no icon view, so callers always receive null.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = container.findViewById(R.id.iv_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        // Reading a constant resource id takes essentially no time, so the timing around it
        // measures almost nothing.
        int result = R.layout.gv0f;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Returning the whole container makes the entire ad area act as the button view, and keeps
        // the NonNull contract as long as container is set.
        View result = container;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public TextView getSecondaryTextView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The view returned here is the one with the ad tag id, not the banner image.
        ImageView result = (ImageView) container.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

}
