/*
 * Binds a news-style native ad layout. getLayoutRes names the layout, and the banner container,
 * title and button getters look up views by id inside container; the image, description, icon, ad
 * view and cover getters return null. initViews wraps the banner container in an ImageLoaderView
 * and sets it as the listener. Each method times itself with System.currentTimeMillis and hands
 * the elapsed time to TimingLogger only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.main.R;

public class NewsAdViewHolder extends NativeAdRender {
    public NewsAdViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById searches only under container and gives null when the id is absent, so the
        // cast result can be null.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return group;
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return R.layout.rrtv;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        // This layout supplies no image view, so callers must cope with null.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public void initViews() {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through getBannerContainer, so the listener wraps whatever that lookup returns,
        // including null if the id is missing.
        setListener(new ImageLoaderView(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    /**
     * The NonNull contract depends on getButton finding default_btn, so the inflated layout must
     * contain that id.
     */
    @NonNull
    @Override
    public View getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = getButton();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return view;
    }

    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    /**
     * Like getAdView, this has no view in this layout and always returns null.
     */
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    /**
     * Shared by getButtonView. It looks up default_btn under container on every call and caches
     * nothing.
     */
    public TextView getButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377912L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return view;
    }
}
