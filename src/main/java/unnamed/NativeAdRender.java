/*
 * Base renderer that fills an inflated native-ad layout from an AsyncAdBase and hands its views
 * back to the ad for display. The constructor inflates getLayoutRes() without attaching it to the
 * given parent, then runs initViews, so subclass overrides run before subclass fields are
 * assigned. setNativeDate fills the title, secondary text, image, brand, description and icon
 * views. When text is empty it falls back to the URL stored by parseMapData. It may add a banner,
 * then tags the banner container and calls showDelayed and show. Most view getters return null
 * here and subclasses override those their layout has.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.emulatconcre.anecdo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NativeAdRender implements AdListener {

    /**
     * When true, setNativeDate adds a banner: it is inflated into the external container if there
     * is one, or, for renderType 51 only, deferred to a layout listener on the banner container.
     */
    public boolean showBanner;

    /**
     * In the shown code this value is only compared with 51, inside the banner step.
     */
    public int renderType;

    /**
     * Set by parseMapData; getDisplayUrl prefers it whenever it is non-empty.
     */
    public String imageUrl;

    /**
     * Used by getDisplayUrl only when imageUrl is null or empty.
     */
    public String backupUrl;

    /**
     * Set in initViews to an ImageViewHolder around the ad logo view; it stays null if there is no
     * logo view, and setNativeDate passes each ad to it through loadAd.
     */
    public LoaderBase listener;

    /**
     * The application context is kept so the renderer does not hold on to an activity passed in.
     */
    public Context context;

    /**
     * Root of the inflated layout, not the parent given to the constructor; getView, setVisible
     * and getContainer all return or change it.
     */
    public ViewGroup container;


    public NativeAdRender(Context context, ViewGroup container) {
        this.context = context.getApplicationContext();
        // attachToRoot is false: the parent only supplies layout params, and the caller must add
        // getView() to a parent itself.
        this.container = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutRes(), container, false);
        // Runs from the super constructor, so a subclass getAdLogoView that reads its own fields
        // sees them unassigned.
        initViews();
    }


    @Override
    public Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = this.context;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        // The elapsed time is logged only when it exceeds a fixed threshold; many methods below
        // repeat this timing pattern.
        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
        return context;
    }

    @Override
    public void setNativeDate(AsyncAdBase<?> asyncAdBase) {

        long currentTimeMillis = System.currentTimeMillis();

        StringDecoder2.decode(new byte[]{}, new byte[]{});

        // A null ad returns early and leaves every view untouched.
        if (asyncAdBase == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765441377902L) {
                TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
            }
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {

            long currentTimeMillis4 = System.currentTimeMillis();

            String placementId = asyncAdBase.getPlacementId();

            // An empty placement id falls back to getDisplayUrl, which is null if parseMapData
            // never stored a URL.
            if (TextUtils.isEmpty(placementId)) {
                placementId = getDisplayUrl();
            }

            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis4;
            if (currentTimeMillis3 > 1765441377902L) {
                TimingLogger.logElapsed(currentTimeMillis3, "", System.out);
            }
            titleView.setText(placementId);
        }


        TextView secondaryTextView = getSecondaryTextView();
        if (secondaryTextView != null) {
            String packageName = asyncAdBase.getPackageName();
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty package name removes the secondary
            // text from the layout.
            if (TextUtils.isEmpty(packageName)) {
                //gone
                secondaryTextView.setVisibility(8);
            } else {
                secondaryTextView.setVisibility(0);
                secondaryTextView.setText(packageName);
            }
        }
        // The image source is tried in order: resource id, then the description as a URL for
        // ImageLoader, then an AdInteractionInfo bitmap. For example, an ad with icon id 0, an
        // empty description and no AdInteractionInfo type has its image view hidden.
        if (asyncAdBase.getIconResId() != 0) {

            ImageView imageView = getImageView();
            if (imageView != null) {
                imageView.setImageResource(asyncAdBase.getIconResId());
            }
            DisplayUtil2.fitImage(imageView);

        } else if (!TextUtils.isEmpty(asyncAdBase.getDescription())) {

            ImageView imageView2 = getImageView();
            if (imageView2 != null) {
                ImageLoader.getInstance().display(asyncAdBase
                        .getDescription(), imageView2, ImageLoaderSetup.getDefaultConfig());
            }

            DisplayUtil2.fitImage(imageView2);

        } else if ((asyncAdBase instanceof AdInteractionInfo)) {
            AdInteractionInfo adInteractionInfo = (AdInteractionInfo) asyncAdBase;

            if (adInteractionInfo.getBitmap() != null) {

                Bitmap bitmap = adInteractionInfo.getBitmap();
                ImageView imageView3 = getImageView();
                if (imageView3 != null) {
                    imageView3.setImageBitmap(bitmap);
                }
            } else {

                // An AdInteractionInfo without a bitmap also has its image view hidden.
                DisplayUtil2.hideView(getImageView());
            }

        } else {

            DisplayUtil2.hideView(getImageView());
        }
        TextView brandView = getBrandView();

        if (brandView != null) {

            brandView.setText(asyncAdBase.getSourceName());

        }

        TextView descView = getDescView();

        if (descView != null) {

            long currentTimeMillis6 = System.currentTimeMillis();

            String buttonText = asyncAdBase.getButtonText();
            // The description view shows the button text, or the display URL when the button text
            // is empty.
            if (TextUtils.isEmpty(buttonText)) {
                buttonText = getDisplayUrl();
            }

            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis6;
            if (currentTimeMillis5 > 1765441377902L) {
                TimingLogger.logElapsed(currentTimeMillis5, "", System.out);
            }
            descView.setText(buttonText);
        }
        LoaderBase loaderBase2 = this.listener;
        if (loaderBase2 != null) {
            // The logo holder from initViews receives the same ad, so the logo follows the content
            // being shown.
            loaderBase2.loadAd(asyncAdBase);
        }
        if (this.showBanner) {

            ViewGroup externalContainer = getExternalContainer();
            if (externalContainer != null) {
                // attachToRoot is true here, so the banner layout is added directly inside the
                // external container.
                LayoutInflater.from(externalContainer.getContext()).inflate(R.layout.gvad, externalContainer, true);
            } else if (this.renderType == 51) {

                long currentTimeMillis7 = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                ViewGroup bannerContainer = getBannerContainer();
                // NativeAdRenderLayoutCall gets this renderer and the container, and runs from a
                // global layout listener after layout rather than right away.
                bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new NativeAdRenderLayoutCall(this, bannerContainer));

                long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis7;
                if (currentTimeMillis8 > 1765441377902L) {
                    TimingLogger.logElapsed(currentTimeMillis8, "", System.out);
                }

            }
        }
        ImageView iconView = getIconView();
        if (iconView != null) {
            String subtitle = asyncAdBase.getSubtitle();
            if (TextUtils.isEmpty(subtitle)) {

                // With no subtitle, the first tag is used as the icon URL; an empty or null tag
                // list leaves subtitle as it was.
                List<String> tags = asyncAdBase.getTags();
                if (tags != null && tags.size() > 0) {
                    subtitle = tags.get(0);
                }
            }
            if (subtitle != null) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(subtitle, iconView, ImageLoaderSetup.getDefaultConfig());
            } else {
                // 4 is View.INVISIBLE: the icon keeps its space in the layout while hidden.
                iconView.setVisibility(4);
            }
        }


        ViewGroup bannerContainer2 = getBannerContainer();

        // The layout res and this renderer are stored as tags so code holding only the banner
        // container can find them.
        bannerContainer2.setTag(R.id.tag_layout_id, Integer.valueOf(getLayoutRes()));
        bannerContainer2.setTag(R.id.tag_native_render, this);
        List<View> mAllViews = collectViews();
        ViewGroup container2 = getContainer();
        long currentTimeMillis9 = System.currentTimeMillis();
        long currentTimeMillis10 = System.currentTimeMillis() - currentTimeMillis9;

        if (currentTimeMillis10 > 1765441377625L) {
            TimingLogger.logElapsed(currentTimeMillis10, "", System.out);
        }

        // showDelayed runs before show; both get the banner container, along with the root
        // container and the collected view list.
        asyncAdBase.showDelayed(bannerContainer2, container2);
        asyncAdBase.show(bannerContainer2, mAllViews);
        long currentTimeMillis11 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis11 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis11, "", System.out);
        }

    }

    public void parseMapData(Map<String, String> map) {

        long currentTimeMillis = System.currentTimeMillis();

        // An empty map leaves both URLs at their previous values; a key the map lacks stores null.
        if (map.size() > 0) {

            this.imageUrl = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.backupUrl = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            StringDecoder2.decode(new byte[]{}, new byte[]{});

            StringDecoder2.decode(new byte[]{}, new byte[]{});

            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
    }

    public void initViews() {

        long currentTimeMillis = System.currentTimeMillis();

        ImageView adLogoView = getAdLogoView();

        // The listener is only replaced when a subclass supplies a logo view.
        if (adLogoView != null) {

            setListener(new ImageViewHolder(adLogoView));
        }

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
    }

    /**
     * Returns null by default, so setNativeDate skips the secondary text unless a subclass
     * overrides this.
     */
    public TextView getSecondaryTextView(){

        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
        return null;
    }

    @Override
    public void onPlayStateChanged(boolean a) {
        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
    }

    /**
     * Returns null by default, so setNativeDate skips the icon step unless a subclass overrides
     * this.
     */
    public ImageView getIconView(){
        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }

        return null;
    }

    /**
     * Null views are skipped, so the list only holds views the layout actually has.
     */
    public void addViewIfNotNull(List<View> list, View view) {
        long currentTimeMillis = System.currentTimeMillis();

        if (view != null) {

            list.add(view);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public void onPauseChanged(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public void onMuteChanged(boolean z) {

        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
    }

    public final String getDisplayUrl() {
        long currentTimeMillis = System.currentTimeMillis();

        // An empty imageUrl falls back to backupUrl: imageUrl "" with backupUrl "b" gives "b", and
        // both null gives null.
        String str = !TextUtils.isEmpty(this.imageUrl) ? this.imageUrl : this.backupUrl;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
        return str;
    }

    public void setListener(LoaderBase loaderBase) {
        long currentTimeMillis = System.currentTimeMillis();

        this.listener = loaderBase;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        long currentTimeMillis = System.currentTimeMillis();

        ViewGroup group = this.container;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
        return (T) group;

    }

    /**
     * Views are added in the order brand, banner container, icon, title, description, button, so
     * the list has at most six entries.
     */
    public List<View> collectViews() {

        long currentTimeMillis = System.currentTimeMillis();

        ArrayList<View> arrayList = new ArrayList<>();
        addViewIfNotNull(arrayList, getBrandView());
        addViewIfNotNull(arrayList, getBannerContainer());
        addViewIfNotNull(arrayList, getIconView());
        addViewIfNotNull(arrayList, getTitleView());
        addViewIfNotNull(arrayList, getDescView());
        addViewIfNotNull(arrayList, getButtonView());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
        return arrayList;
    }

    @Nullable
    public ViewGroup getExternalContainer() {
        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1765441377902L) {
            TimingLogger.logElapsed(currentTimeMillis2, "", System.out);
        }
        return null;
    }

    /**
     * Called from the constructor before subclass fields are assigned, so the value must not
     * depend on them.
     */
    public abstract int getLayoutRes();

    /** A hook a view without this part leaves as is. */
    public View getCloseButton() {
        return null;
    }

    public boolean ready;

    @Override
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE removes the root from layout, while visible shows it again.
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getCloseView() {
        return getCloseButton();
    }

    @Override
    public void setCloseVisible(boolean visible) {
        // A null close view is ignored, so renderers without a close button can still be called.
        View close = getCloseView();
        if (close != null) {
            close.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The view getters below return null by default; each subclass overrides the ones its layout
     * provides.
     */
    public TextView getTitleView() {
        return null;
    }

    public ImageView getImageView() {
        return null;
    }

    public TextView getBrandView() {
        return null;
    }

    public TextView getDescView() {
        return null;
    }

    public ImageView getAdLogoView() {
        return null;
    }

    public View getButtonView() {
        return null;
    }
}
