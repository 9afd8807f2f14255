/*
 * Binds a native-ad layout for a news item with one image. It names the layout resource and finds
 * the banner container, title and ad-tag image by id inside the container. The logo, brand,
 * description and cover getters look nothing up and return null. initViews wraps the banner
 * container in an ImageLoaderView and sets it as the listener. Each method times itself with
 * System.currentTimeMillis and passes the elapsed time to TimingLogger only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsSingleImageHolder extends NativeAdRender {

    public NewsSingleImageHolder(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // findViewById searches only below container and returns null when no view has this id.
        ViewGroup result = (ViewGroup) this.container.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }


    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView result = (TextView) this.container.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        // The view returned is the one with the ad-tag id, not a content image.
        ImageView result = this.container.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }

    @Override
    public ImageView getAdLogoView() {
        long time = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        // Nothing is looked up; callers always receive null here.
        return null;
    }

    @Override
    public TextView getBrandView() {
        long time = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return null;
    }

    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return null;
    }

    public View getCoverView() {
        long time = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return null;
    }

    @Override
    public void initViews() {
        long time = System.currentTimeMillis();
        // The listener wraps whatever getBannerContainer finds at this moment, so it gets null if
        // that id is not yet under the container.
        this.setListener(new ImageLoaderView(this.getBannerContainer()));
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
    }

    @Override
    @NonNull
    public View getButtonView() {
        long time = System.currentTimeMillis();
        // The whole container, not a child view, is returned as the button view.
        ViewGroup result = this.container;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }

    @Override
    public int getLayoutRes() {
        long time = System.currentTimeMillis();
        // The layout resource this holder's ids are expected to come from.
        int result = R.layout.rrx9;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }
}
