/*
 * Binds the view slots of a NativeAdRender to its layout R.layout.gvcg by looking each view up by
 * ID in the inherited container field. initViews fetches the banner container, wraps it in an
 * ImageLoaderView and registers that wrapper through setListener. getButtonView returns the
 * default button, and getImageView returns null. Every method except the constructor reads
 * System.currentTimeMillis before and after its work and passes the elapsed value to
 * TimingLogger.log only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emulatconcre.anecdo.R;

public class BannerAdView4 extends NativeAdRender {

    public BannerAdView4(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ViewGroup getBannerContainer() {

        final long time = java.lang.System.currentTimeMillis();

        // findViewById returns null when the layout has no view with this ID. The cast throws
        // ClassCastException if the found view is not a ViewGroup.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.advanced_view_container);

        final long delta = java.lang.System.currentTimeMillis() - time;
        // The elapsed milliseconds are compared with this fixed limit, and TimingLogger.log is
        // called only when the limit is exceeded.
        if (delta > 1765441377909L) {

            TimingLogger.log(delta, "", System.out);

        }

        return result;

    }

    @Override
    public TextView getSecondaryTextView() {

        final long timex = java.lang.System.currentTimeMillis();

        final TextView result = (TextView) container.findViewById(R.id.ad_subtitle);

        final long deltax = java.lang.System.currentTimeMillis() - timex;
        if (deltax > 1765441377909L) {

            TimingLogger.log(deltax, "", System.out);

        }

        return result;

    }

    @Override
    public void initViews() {

        final long time0 = java.lang.System.currentTimeMillis();

        // This local shadows the inherited container field for the rest of initViews, so here it
        // holds the view returned by getBannerContainer.
        ViewGroup container = this.getBannerContainer();
        // The wrapper is built around the banner container and registered on this renderer through
        // setListener. A null result from the lookup is passed into the wrapper as it is.
        ImageLoaderView wrapper = new ImageLoaderView(container);
        this.setListener(wrapper);

        final long delta0 = java.lang.System.currentTimeMillis() - time0;
        if (delta0 > 1765441377909L) {

            TimingLogger.log(delta0, "", System.out);

        }

    }

    public TextView getDiscountTagView() {

        final long time2 = java.lang.System.currentTimeMillis();

        final TextView result = (TextView) container.findViewById(R.id.discount_tag);

        final long delta2 = java.lang.System.currentTimeMillis() - time2;
        if (delta2 > 1765441377909L) {

            TimingLogger.log(delta2, "", System.out);

        }

        return result;

    }

    @Override
    public ImageView getIconView() {

        final long time3 = java.lang.System.currentTimeMillis();

        final ImageView result = (ImageView) container.findViewById(R.id.ad_icon);

        final long delta3 = java.lang.System.currentTimeMillis() - time3;
        if (delta3 > 1765441377909L) {

            TimingLogger.log(delta3, "", System.out);

        }

        return result;

    }

    @Override
    @NonNull
    public View getButtonView() {

        final long time4 = java.lang.System.currentTimeMillis();

        // Delegating to getDefaultButtonView makes the button slot and the default button the same
        // TextView. The @NonNull promise holds only if the layout contains default_btn.
        final View result = getDefaultButtonView();

        final long delta4 = java.lang.System.currentTimeMillis() - time4;
        if (delta4 > 1765441377909L) {

            TimingLogger.log(delta4, "", System.out);

        }

        return result;

    }

    public ImageView getTagView() {

        final long time5 = java.lang.System.currentTimeMillis();

        final ImageView result = (ImageView) container.findViewById(R.id.ad_tag);

        final long delta5 = java.lang.System.currentTimeMillis() - time5;
        if (delta5 > 1765441377909L) {

            TimingLogger.log(delta5, "", System.out);

        }

        return result;

    }

    @Override
    public View getCloseButton() {

        final long time6 = java.lang.System.currentTimeMillis();

        // The close button is returned as a plain View, so a widget of any type carrying close_btn
        // works without a cast.
        final View result = container.findViewById(R.id.close_btn);

        final long delta6 = java.lang.System.currentTimeMillis() - time6;
        if (delta6 > 1765441377909L) {

            TimingLogger.log(delta6, "", System.out);

        }

        return result;

    }

    public TextView getDefaultButtonView() {

        final long time7 = java.lang.System.currentTimeMillis();

        final TextView result = (TextView) container.findViewById(R.id.default_btn);

        final long delta7 = java.lang.System.currentTimeMillis() - time7;
        if (delta7 > 1765441377909L) {

            TimingLogger.log(delta7, "", System.out);

        }

        return result;

    }

    @Override
    public TextView getTitleView() {

        final long time8 = java.lang.System.currentTimeMillis();

        final TextView result = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);

        final long delta8 = java.lang.System.currentTimeMillis() - time8;
        if (delta8 > 1765441377909L) {

            TimingLogger.log(delta8, "", System.out);

        }

        return result;

    }

    @Override
    public int getLayoutRes() {

        // Nothing runs between the two clock reads, so the measured time covers only the reads
        // themselves.
        final long time9 = java.lang.System.currentTimeMillis();

        final long delta9 = java.lang.System.currentTimeMillis() - time9;
        if (delta9 > 1765441377909L) {

            TimingLogger.log(delta9, "", System.out);

        }

        return R.layout.gvcg;

    }

    @Override
    public ImageView getImageView() {

        final long time10 = java.lang.System.currentTimeMillis();

        final long delta10 = java.lang.System.currentTimeMillis() - time10;
        if (delta10 > 1765441377909L) {

            TimingLogger.log(delta10, "", System.out);

        }

        // Returns null whatever the layout holds, so no image view is offered by this renderer.
        return null;

    }

    @Nullable
    public ViewGroup getShakeContainer() {

        final long time11 = java.lang.System.currentTimeMillis();

        // Marked @Nullable because findViewById gives null when fl_shake_group is absent from the
        // layout.
        final ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_shake_group);

        final long delta11 = java.lang.System.currentTimeMillis() - time11;
        if (delta11 > 1765441377909L) {

            TimingLogger.log(delta11, "", System.out);

        }

        return result;

    }

}
