package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

/**
 * Supplies the banner layout's child views by id from the inflated root, container. Slots this
 * layout lacks return null, so callers must accept null for image, cover and media.
 */
public class NativeBannerAdView extends NativeAdRender {
    public NativeBannerAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null if fl_ad_img is not in the inflated layout, and renderBanner
        // would then wrap that null.
        ViewGroup viewGroup = this.container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public void initViews() {
        long startTime = System.currentTimeMillis();
        // The container is looked up again on each call, so each render binds a new
        // ImageLoaderView around the same ViewGroup.
        this.setListener(new ImageLoaderView(this.getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
    }


    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // This layout has no separate image slot, so callers always get null here.
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return null;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // The @NonNull promise holds only if container is set before this is called.
        ViewGroup viewGroup = this.container;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return viewGroup;
    }

    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = this.container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return view;
    }

    public View getCoverView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return null;
    }

    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        // Headline and title are the same TextView, so text set through one replaces text set
        // through the other.
        TextView textView = this.getTitleView();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public TextView getBrandView() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.container.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        // Every id looked up in this class must exist in this layout, or its getter returns null.
        return R.layout.gvg4;
    }

    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return null;
    }
}
