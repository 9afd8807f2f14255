/*
 * Renders a banner-style native ad from one fixed layout. Each getter looks up a single child view
 * by id in the inherited container. collectViews gathers those lookups into the click-view list,
 * and initViews wraps the banner container in an ImageLoaderView. The lookups search container, so
 * they only find these ids once it holds the views of the layout that getLayoutRes names. Each
 * method except the constructor times its body with System.currentTimeMillis and passes the
 * elapsed milliseconds to TimingLogger.logElapsed only when they exceed a fixed constant.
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

import java.util.ArrayList;
import java.util.List;

public class BannerAdViewHolder extends NativeAdRender {
    public BannerAdViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override 
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // findViewById returns null when no view has this id, and the cast throws
        // ClassCastException if the view found is not a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long cost = System.currentTimeMillis() - start;
        // cost is the wall-clock milliseconds spent in the body, and it is printed to System.out
        // only above this constant. The same check repeats in every method below.
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return viewGroup;
    }

    @Override 
    public int getLayoutRes() {
        long start = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so here cost measures only the clock calls
        // themselves.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return R.layout.rryw;
    }

    @Override 
    public List<View> collectViews() {
        long start = System.currentTimeMillis();
        // The default button is offered twice, once directly and once through getButtonView, which
        // returns the same view. Each lookup result goes to addViewIfNotNull as is, including any
        // null.
        ArrayList<View> clickViews = new ArrayList<>();
        addViewIfNotNull(clickViews, getDefaultButton());
        addViewIfNotNull(clickViews, getBannerContainer());
        addViewIfNotNull(clickViews, getIconView());
        addViewIfNotNull(clickViews, getTitleView());
        addViewIfNotNull(clickViews, getSecondaryTextView());
        addViewIfNotNull(clickViews, getButtonView());
        addViewIfNotNull(clickViews, getAppVersionNameView());
        addViewIfNotNull(clickViews, getAppAuthorNameView());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return clickViews;
    }

    @Override 
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_icon);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return imageView;
    }

    @Override 
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return textView;
    }

    @Override
    public TextView getSecondaryTextView() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.ad_subtitle);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return textView;
    }

    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return imageView;
    }

    @Override 
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        // This layout supplies no large image view, so callers always get null from this method.
        return null;
    }

    @Override
    public @NonNull View getButtonView() {
        long start = System.currentTimeMillis();
        // Delegates to getDefaultButton, so the action button and the default button are the same
        // view.
        TextView view = getDefaultButton();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return view;
    }

    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.default_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View closeButton = container.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return closeButton;
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return viewGroup;
    }

    @Override
    public void initViews() {
        long start = System.currentTimeMillis();
        // The listener wraps whatever getBannerContainer finds, so it receives null if the
        // container lookup fails.
        setListener(new ImageLoaderView(getBannerContainer()));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    public View getAppVersionNameView() {
        long start = System.currentTimeMillis();
        // The result is returned as a plain View without a cast, so a mismatched view type cannot
        // throw here.
        View view = container.findViewById(R.id.sceneadsdk_app_version_name);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return view;
    }

    public View getAppAuthorNameView() {
        long start = System.currentTimeMillis();
        View view = container.findViewById(R.id.sceneadsdk_default_ad_app_author_name);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377914L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return view;
    }
}
