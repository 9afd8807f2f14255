package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsBannerHolder extends BaseAdView {

    public NewsBannerHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = instance.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = instance.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public void bindBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        showLoader(new ImageLoaderView(getBannerContainer(), true, -1));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return group;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = instance.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getSourceView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return R.layout.rr23;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }
}
