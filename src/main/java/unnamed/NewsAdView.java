/*
 * Supplies the layout and child views for a news-style banner ad on top of BannerAdView2,
 * resolving each view by id inside the inherited container. The button slot reuses the brand
 * TextView. The secondary text, ad logo and text slots return null. initViews wraps the banner
 * container in an ImageLoaderView sized from a dimension resource and registers it through
 * setListener. Every overridden method times its own body with System.currentTimeMillis and
 * reports to TimingLogger only when the elapsed span passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsAdView extends BannerAdView2 {
    public NewsAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view lookups below expect this layout to contain the ids they search for;
        // findViewById returns null for any id it lacks.
        int i = R.layout.gv1a;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return i;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view with id news_single_img must be a ViewGroup, or this cast throws
        // ClassCastException; initViews depends on this container.
        ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.news_single_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return viewGroup;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null rather than failing if the layout has no iv_ad_icon view.
        ImageView imageView = (ImageView) this.container.findViewById(R.id.iv_ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The button slot hands back the same default_btn TextView as getBrandView, so both slots
        // refer to one view; because of @NonNull, default_btn must exist in the layout.
        TextView brandView = getBrandView();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return brandView;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.container.findViewById(R.id.ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Kept as a plain View, so close_btn may be any view type.
        View findViewById = this.container.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return findViewById;
    }

    @Override
    public TextView getBrandView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Cast to TextView, so default_btn must be a TextView or this throws.
        TextView textView = (TextView) this.container.findViewById(R.id.default_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // news_title and news_info follow the same rule: each must be a TextView in this layout.
        TextView textView = (TextView) this.container.findViewById(R.id.news_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.container.findViewById(R.id.news_info);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return textView;
    }

    @Override
    public TextView getSecondaryTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        // This layout offers no secondary text view, so callers receive null here.
        return null;
    }

    @Override
    public ImageView getAdLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return null;
    }

    @Override
    public void initViews() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same pixel size is passed as both the second and third ImageLoaderView arguments,
        // e.g. a 120-pixel peff value is passed twice.
        int dimensionPixelSize = this.container.getResources().getDimensionPixelSize(R.dimen.peff);
        // getBannerContainer runs here, so container must already hold the layout when initViews
        // is called.
        ImageLoaderView imageLoaderView = new ImageLoaderView(getBannerContainer(), dimensionPixelSize, dimensionPixelSize, 0, 0);
        imageLoaderView.setFitMode(1);
        setListener(imageLoaderView);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377905L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }
}
