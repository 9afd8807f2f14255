package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

/**
 * Supplies the banner layout's child views by id from the inflated root, instance. Slots this
 * layout lacks return null, so callers must accept null for image, cover and media.
 */
public class NativeBannerAdView extends BaseAdView {
    public NativeBannerAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null if fl_ad_img is not in the inflated layout, and renderBanner
        // would then wrap that null.
        ViewGroup viewGroup = this.instance.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.instance.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public void renderBanner() {
        long startTime = System.currentTimeMillis();
        // The container is looked up again on each call, so each render binds a new
        // ImageLoaderView around the same ViewGroup.
        this.bindContainer(new ImageLoaderView(this.getBannerContainer()));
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
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The @NonNull promise holds only if instance is set before this is called.
        ViewGroup viewGroup = this.instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return viewGroup;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = this.instance.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return view;
    }

    @Override
    public View getCoverView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return null;
    }

    @Override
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
    public TextView getIconNameView() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.instance.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        // Every id looked up in this class must exist in this layout, or its getter returns null.
        return R.layout.gvg4;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377911L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
        return null;
    }
}
