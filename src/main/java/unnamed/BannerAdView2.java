/*
 * Abstract native ad render whose constructor wraps an optional text view in a weak holder, so
 * layout mode changes reach it as index changes; initViews separately attaches an image loader
 * over the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BannerAdView2 extends NativeAdRender implements TextViewContainer {
    public WeakViewHolder callback;

    public BannerAdView2(Context context, ViewGroup renderContainer) {
        super(context, renderContainer);
        // This runs during construction, before subclass field initializers, so a subclass
        // getTextView must not depend on its own fields.
        initView();
    }

    @Override
    public void setNativeDate(AsyncAdBase<?> nativeAdData) {
        super.setNativeDate(nativeAdData);
    }

    @Override
    public void initViews() {
        ImageLoaderView tempImageLoader = new ImageLoaderView(getBannerContainer());
        int layoutId = getLayoutId();
        // Zero, the default from getLayoutId, means no fit mode is applied.
        if (layoutId != 0) {
            tempImageLoader.setFitMode(layoutId);
        }
        setListener(tempImageLoader);
    }

    @Override public void onPauseChanged(boolean resumed) {

    }

    public void setCallback(WeakViewHolder callback) {
        this.callback = callback;
    }

    @Override public void setLayoutMode(int layoutMode) {
        // Without a text view no callback is set, and layout mode changes are dropped.
        if (callback != null) {
            callback.onIndexChanged(layoutMode);
        }
    }

    public void initView() {
        TextView textView = getTextView();
        if (textView != null) {
            setCallback(new TextWeakViewHolder(textView));
        }
    }

    public int getLayoutId() {
        return 0;
    }
}
