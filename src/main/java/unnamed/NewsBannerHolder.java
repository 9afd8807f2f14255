/*
 * Supplies a NativeAdRender with its layout and the views found inside container: the banner image
 * group, the title and the close button. The description, brand, icon and image views are always
 * null. initViews attaches an ImageLoaderView bound to the banner container. The root container
 * itself serves as the button view. Each overridden method times its own body and prints through
 * TimingLogger only when the elapsed time passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsBannerHolder extends NativeAdRender {

    public NewsBannerHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up again on every call; findViewById returns null when the container holds no
        // view with this id.
        ViewGroup group = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public void initViews() {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through getBannerContainer, so container must already be set before initViews runs.
        setListener(new ImageLoaderView(getBannerContainer(), true, -1));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @NonNull
    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the root container rather than a child view, so the whole banner acts as the
        // button view.
        ViewGroup group = container;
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
        // Always null, as are the description, brand and icon views.
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null when the layout has no close_btn view.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public TextView getBrandView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        // The ids looked up by the other methods must exist in this layout, or those lookups
        // return null.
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
