package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsSingleImageHolder extends BaseAdView {

    public NewsSingleImageHolder(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) this.instance.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }


    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView result = (TextView) this.instance.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView result = this.instance.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long time = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return null;
    }

    @Override
    public TextView getSourceView() {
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

    @Override
    public View getCoverView() {
        long time = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return null;
    }

    @Override
    public void bindBanner() {
        long time = System.currentTimeMillis();
        this.setBannerView(new ImageLoaderView(this.getBannerContainer()));
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
    }

    @Override
    @NonNull
    public View getRootView() {
        long time = System.currentTimeMillis();
        ViewGroup result = this.instance;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        int result = R.layout.rrx9;
        long duration = System.currentTimeMillis() - time;
        if (duration > 1765441377913L) TimingLogger.logElapsed(duration, "", System.out);
        return result;
    }
}
