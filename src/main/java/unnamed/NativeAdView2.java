/*
 * Binds an ad layout's child views for a BannerAdView2 subclass. Each getter looks up one view by
 * id in the inherited container field. setNativeDate additionally loads the first tag string of
 * the ad data into the ad logo image. Every method wraps its work in a wall-clock timer and calls
 * TimingLogger.log only when the elapsed milliseconds exceed a fixed constant. The getters
 * dereference container directly, so it must be populated before any of them is called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

import java.util.List;

public class NativeAdView2 extends BannerAdView2 {

    /**
     * Passes both arguments unchanged to BannerAdView2 and adds no state of its own.
     */
    public NativeAdView2(Context context, ViewGroup adLogoParent) {
        super(context, adLogoParent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Elapsed time is the difference of two System.currentTimeMillis reads taken around the
        // lookup, measured in milliseconds.
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = container.findViewById(R.id.banner_container);
        long duration = System.currentTimeMillis() - startTime;
        // Logging happens only if that difference exceeds 1765441377906 ms. A 3 ms lookup gives 3
        // > 1765441377906, which is false, so nothing is logged.
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return viewGroup;
    }

    @Override
    public void setNativeDate(AsyncAdBase<?> data) {
        long startTime = System.currentTimeMillis();
        // The base binding runs first, so the logo image set below replaces anything the
        // superclass put into the same view.
        super.setNativeDate(data);
        ImageView logo = this.getAdLogoView();
        // The logo comes from getAdLogoView, the banner_2 id. If the layout has no such view,
        // findViewById yields null and the tag load is skipped.
        if (logo != null) {
            long startTime3 = System.currentTimeMillis();
            List<String> tags = data.getTags();
            // A null or empty tag list leaves the logo as the superclass left it. Otherwise only
            // element 0 is displayed, using the loader's default configuration.
            if (tags != null && !tags.isEmpty()) { ImageLoader.getInstance().display(tags.get(0), logo, ImageLoaderSetup.getDefaultConfig());
            }
            long duration1 = System.currentTimeMillis() - startTime3;
            // The inner timer compares against 1765441377899, a different constant from the
            // 1765441377906 used by the outer timer.
            if (duration1 > 1765441377899L) {
                TimingLogger.log(duration1, "ms)", System.out);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.des);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.little_icon);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }
    @Override
    @NonNull
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        View result = container.findViewById(R.id.btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.native_interction_ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Resolves the naive_interction_ad_close_btn id exactly as spelled in the resources.
        View result = container.findViewById(R.id.naive_interction_ad_close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }

    @Override
    public TextView getBrandView() {
        long startTime = System.currentTimeMillis();
        // Looks up R.id.btn, the same id as getButtonView, so both getters return the same view
        // object, typed here as TextView.
        TextView result = container.findViewById(R.id.btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The id comes from another package's R class rather than the app's own R, so that id must
        // exist in the inflated layout.
        TextView result = container.findViewById(com.kwad.sdk.R.id.title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        // Returns the gve5 layout resource id. The timer around a constant read has no lookup to
        // measure.
        int result = R.layout.gve5;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.banner_2);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        // Returns the constant 1 whatever the instance state.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return 1;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Resolves the countdown text view by the native_interction_countdown_text id.
        TextView result = container.findViewById(R.id.native_interction_countdown_text);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377906L) {
            TimingLogger.log(duration, "ms)", System.out);
        }
        return result;
    }
}
