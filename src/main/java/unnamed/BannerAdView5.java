/*
 * Binds a native banner ad to views inside `container`: title, description, icon, tag, click area
 * and action button, looked up by resource id. `initViews` wraps the banner container in an image
 * loader and registers it as the listener. The action button gets a rounded gradient background
 * and an optional text colour from this class's fields. Each lookup measures its elapsed
 * milliseconds and hands them to `TimingLogger` only when they exceed a fixed threshold constant.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class BannerAdView5 extends NativeAdRender {
    /**
     * Two packed ARGB colour ints used as the action button gradient; fewer than two entries leave
     * the button background unchanged.
     */
    public int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * A value of 0 means the button keeps the text colour it already has.
     */
    public int buttonTextColor = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public BannerAdView5(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.ad_view_container);
        long prints = System.currentTimeMillis() - start;
        // Prints only when the elapsed time is above the constant; otherwise the measurement is
        // discarded.
        if (prints > 1765441377918L) {
            TimingLogger.print(prints, "", System.out);
        }

        return group;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView descView = container.findViewById(R.id.ad_des);
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return descView;
    }

    @Override
    public void initViews() {
        long start = System.currentTimeMillis();
        // The loader is built around the result of `getBannerContainer`, so that lookup must find
        // the container view.
        ImageLoaderView imageLoaderView = new ImageLoaderView(getBannerContainer());
        long start2 = System.currentTimeMillis();
        long print = System.currentTimeMillis() - start2;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        // Fit mode 2 is passed as is before the loader is registered as the listener.
        imageLoaderView.setFitMode(2);
        setListener(imageLoaderView);
        // Measured from the first `start`, so this covers loader creation, fit mode and listener
        // registration.
        long print2 = System.currentTimeMillis() - start;
        if (print2 > 1765441377918L) {
            TimingLogger.print(print2, "", System.out);
        }
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView imageView = container.findViewById(R.id.ad_icon);
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return imageView;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long start = System.currentTimeMillis();
        View view = container.findViewById(R.id.click_view);
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return view;
    }

    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView imageView = container.findViewById(R.id.ad_tag);
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return imageView;
    }

    /**
     * Always returns null, so no spacer view is provided.
     */
    public View getSpacerView() {
        long start = System.currentTimeMillis();
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return null;
    }

    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView button = container.findViewById(R.id.ad_btn);
        // 应用渐变色
        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient runs from bottom-left to top-right, with a 22 dp corner radius
            // converted to pixels.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    gradientColors
            );
            gradientDrawable.setCornerRadius(DisplayUtil2.dpToPx(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            button.setBackground(gradientDrawable);
        }

        // Skipped when the colour is 0, leaving the button's existing text colour.
        if (buttonTextColor != 0) {
            button.setTextColor(buttonTextColor);
        }
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return button;
    }


    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = container.findViewById(R.id.ad_title);
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return titleView;
    }

    @Override
    public int getLayoutRes() {
        long start = System.currentTimeMillis();
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        // Returns the fixed layout resource for this banner style.
        return R.layout.rrkv;
    }

    @Override
    public ImageView getImageView() {
        // Always returns null, so this style supplies no separate main image view.
        long start = System.currentTimeMillis();
        long print = System.currentTimeMillis() - start;
        if (print > 1765441377918L) {
            TimingLogger.print(print, "", System.out);
        }

        return null;
    }
}
