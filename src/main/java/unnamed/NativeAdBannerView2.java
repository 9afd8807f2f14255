/*
 * Binds an ad's views for one banner layout: each getter looks up a child of the inherited
 * container by resource id and returns it, and setNativeDate fills the secondary icon and text
 * views from the ad data after the base class has handled it. Every method times itself with two
 * System.currentTimeMillis reads and passes the difference to TimingLogger only when it exceeds a
 * fixed large constant. The lookups return null for any id the container does not hold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NativeAdBannerView2 extends NativeAdRender {
    public NativeAdBannerView2(Context context, ViewGroup curContainer) {
        super(context, curContainer);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The timing window covers only the single findViewById lookup between the two clock
        // reads.
        long timeMillis = System.currentTimeMillis();
        final ViewGroup group = container.findViewById(R.id.fl_empty_ad_container);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        // The duration is in milliseconds; logging is skipped unless it passes this constant, and
        // the view group is returned either way.
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return group;
    }

    @Override
    public void setNativeDate(AsyncAdBase<?> adData) {
        long timeMillis = System.currentTimeMillis();
        // The base class receives the data before the views below are filled, and it is called
        // even when adData is null; only the extra views are skipped for null.
        super.setNativeDate(adData);
        if (adData != null) {
            final ImageView iv_app_icon_small = container.findViewById(R.id.iv_app_icon_small);
            String icoUrl = adData.getSubtitle();
            // The small icon is shown through the shared ImageLoader with its default
            // configuration, using the string returned by adData.getSubtitle() as the image
            // address.
            ImageLoader.getInstance().display(icoUrl, iv_app_icon_small, ImageLoaderSetup.getDefaultConfig());

            final TextView title_2 = container.findViewById(R.id.title_2);
            // Each of these lookups must find its view, or setText throws a NullPointerException.
            title_2.setText(adData.getPlacementId());

            final TextView tv_desc = container.findViewById(R.id.sub_title_2);
            // The second subtitle view is filled from adData.getButtonText().
            tv_desc.setText(adData.getButtonText());
        }
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    @Override
    public TextView getDescView() {
        final long timeMillis = System.currentTimeMillis();
        final TextView sub_title = container.findViewById(R.id.sub_title);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return sub_title;
    }

    @Override
    public void initViews() {
        // Nothing is set up here; the method only runs the timing check around an empty body.
        long timeMillis = System.currentTimeMillis();
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    @Override
    public ImageView getIconView() {
        long timeMillis = System.currentTimeMillis();
        // The icon and title ids come from another package's R class, so the container must hold
        // views with those ids, or these getters return null.
        final ImageView icon = container.findViewById(com.kwad.sdk.R.id.icon);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return icon;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long timeMillis = System.currentTimeMillis();
        View bottom_container = container.findViewById(R.id.bottom_container);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return bottom_container;
    }

    @Override
    public ImageView getImageView() {
        long timeMillis = System.currentTimeMillis();
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        // This layout supplies no large image view, so callers get null and must handle it.
        return null;
    }

    @Override
    public View getCloseView() {
        long timeMillis = System.currentTimeMillis();
        View iv_close = container.findViewById(R.id.iv_close);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return iv_close;
    }

    @Override
    public TextView getBrandView() {
        long timeMillis = System.currentTimeMillis();
        // The cast happens after the lookup: a view with this id of another type throws
        // ClassCastException, while a missing one yields null.
        View iv_view = container.findViewById(R.id.tv_view);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return (TextView) iv_view;
    }

    @Override
    public TextView getTitleView() {
        long timeMillis = System.currentTimeMillis();
        final TextView txtTitle = container.findViewById(com.kwad.sdk.R.id.title);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return txtTitle;
    }

    @Override
    public int getLayoutRes() {
        long timeMillis = System.currentTimeMillis();
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        // Layout resource whose views the getters in this class look up.
        return R.layout.gv5a;
    }

    @Override
    public ImageView getAdLogoView() {
        long timeMillis = System.currentTimeMillis();
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        // Returns null, so no ad logo view is supplied for this layout.
        return null;
    }

    /**
     * Not an override: returns the countdown close text view, or null if the container lacks it.
     */
    public TextView getTextView() {
        long timeMillis = System.currentTimeMillis();
        final TextView sceneAdSdk_count_down_close = container.findViewById(R.id.sceneAdSdk_count_down_close);
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - timeMillis;
        if (duration > 1765441377908L) {
            TimingLogger.log(duration, "", System.out);
        }
        return sceneAdSdk_count_down_close;
    }
}
