/*
 * Binds a news-card layout to the NativeAdRender base: it names the layout resource, finds the
 * close button, info button, banner container and title inside the inherited container, and
 * returns null for the icon, image, brand and secondary text views. initViews wraps the banner
 * container in an ImageLoaderView and registers it through setListener. Every method wraps its
 * work in a wall-clock measurement that calls TimingLogger.report only when the elapsed
 * milliseconds exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NewsCardView extends NativeAdRender {
    public NewsCardView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        // The lookups in the other getters assume this layout is already inflated into container;
        // otherwise findViewById returns null for each id.
        int i = R.layout.gvww;
        long elapsed = System.currentTimeMillis() - startTime;
        // elapsed is the difference of two millisecond readings taken around the work, so the
        // report branch runs only if that difference exceeds the constant.
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return i;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        View view = container.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return view;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long startTime = System.currentTimeMillis();

        // The news_info view is what the base class receives as the button view.
        View view = container.findViewById(R.id.news_info);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // The generic findViewById result is assigned to ViewGroup, so a non-ViewGroup view with
        // this id would throw ClassCastException here.
        ViewGroup viewGroup = container.findViewById(R.id.news_single_img);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return viewGroup;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        // This card has no icon view, so the base class is handed null.
        ImageView imageView = null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return imageView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        // No separate image view; the banner container holds the image instead.
        ImageView imageView = null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return imageView;
    }

    @Override
    public TextView getBrandView() {
        long startTime = System.currentTimeMillis();

        TextView textView = null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return textView;
    }

    @Override
    public TextView getSecondaryTextView() {
        long startTime = System.currentTimeMillis();

        TextView textView = null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return textView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // Title is the only text view this card provides; brand and secondary text return null.
        TextView textView = container.findViewById(R.id.news_title);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }

        return textView;
    }

    @Override
    public void initViews() {
        long startTime = System.currentTimeMillis();

        // Calls getBannerContainer, so initViews must run after the layout is in container, or
        // ImageLoaderView gets null.
        setListener(new ImageLoaderView(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377910L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
