package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsAdView2 extends BaseAdView {


    public NewsAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) instance.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = (TextView) instance.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public void setupBanner() {
        long startTime = System.currentTimeMillis();
        ImageLoaderView bannerView = new ImageLoaderView(getBannerContainer(),
                false, instance.getResources().getDimensionPixelSize(R.dimen.peff));
        attachBanner(bannerView);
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
        return null;
    }

    @Override
    public TextView getDescriptionView() {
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
        View result = instance.findViewById(R.id.iv_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.gv0f;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    @NonNull
    public View getContainer() {
        long startTime = System.currentTimeMillis();
        View result = instance;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView result = (ImageView) instance.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377911L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

}
