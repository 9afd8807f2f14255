package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.main.R;

public class NewsAdViewHolder extends BaseAdView {
    public NewsAdViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) instance.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return R.layout.rrtv;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) instance.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        setBannerView(new ImageLoaderView(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = getButton();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) instance.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return view;
    }
}
