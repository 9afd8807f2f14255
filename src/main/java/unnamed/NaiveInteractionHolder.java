/*
 * Supplies the views of an interstitial-style native ad to the BannerAdView2 base. Each getter
 * looks up a view by id inside the inherited container: the image area, title, description, ad
 * tag, close button, countdown text and button view. The icon and ad-logo slots return null.
 * initViews installs an InteractionImageBinder as the listener. When that binder is bound to an
 * ad, it fills either the big-image area with one image or a side strip with up to three
 * thumbnails, depending on how many image strings the ad's tag list holds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

import java.util.List;

public class NaiveInteractionHolder extends BannerAdView2 {

    public NaiveInteractionHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @NonNull
    @Override
    public View getButtonView() {
        // Every method in this class and in its binder reads the clock before and after its work.
        // It passes the difference to TimingLogger.log with the "ms)" suffix only when the
        // difference exceeds the fixed long constant in the test.
        long entry = System.currentTimeMillis();
        // findViewById searches the inherited container, so the result is null if the current
        // layout lacks this id.
        View view = container.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long entry = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        // Returns null because this layout offers no icon view, and no lookup is done.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long entry = System.currentTimeMillis();
        // This is the big-image area, and initViews hands the same group to the binder as its
        // single-image target.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long entry = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public void initViews() {
        long entry = System.currentTimeMillis();
        // The binder receives both the big-image group and the little-image strip. Because
        // getBannerContainer runs here, container must already hold the inflated layout when
        // initViews is called.
        setListener(new InteractionImageBinder(getBannerContainer(), (LinearLayout) container.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
    }

    @Override
    public ImageView getImageView() {
        long entry = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long entry = System.currentTimeMillis();
        View view = container.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return view;
    }

    public TextView getClickButton() {
        long entry = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long entry = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return textView;
    }

    @Override
    public int getLayoutRes() {
        long entry = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        // This is the layout resource the holder is drawn from, and every id looked up in this
        // class must exist in it.
        return R.layout.gvs5;
    }

    @Override
    public ImageView getAdLogoView() {
        long entry = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        // Returns null because this layout supplies no ad-logo view.
        return null;
    }

    @Override
    public TextView getTextView() {
        long entry = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377904L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return textView;
    }

    /**
     * Decides between one large image and a strip of thumbnails from the ad's tag list, then draws
     * them.
     */
    public static class InteractionImageBinder extends LoaderBase {
        /**
         * Display options from ImageLoaderSetup, shared by every thumbnail request this binder
         * makes.
         */
        public ImageRequest loader;
        public ViewGroup container;
        public LinearLayout imageLayout;

        public InteractionImageBinder(ViewGroup viewGroup, LinearLayout linearLayout) {
            this.loader = ImageLoaderSetup.getDefaultConfig();
            this.container = viewGroup;
            this.imageLayout = linearLayout;
        }

        @Override
        public void bind(AsyncAdBase<?> adBase) {
            long entry = System.currentTimeMillis();
            List<String> list = adBase.getTags();
            // A null list, an empty list or a single tag takes the single-image path. For example,
            // one tag renders one image into container, while two or more tags use the strip.
            if (list == null || list.size() <= 1) {
                long entry2 = System.currentTimeMillis();
                ImageLoaderView imageLoaderView = new ImageLoaderView(this.container);
                // Fit mode 1 is passed to ImageLoaderView. display then draws the ad into
                // container, and only afterwards is container made visible.
                imageLoaderView.setFitMode(1);
                imageLoaderView.display(adBase);
                DisplayUtil2.show(this.container);
                long elapsed2 = System.currentTimeMillis() - entry2;
                if (elapsed2 > 1765441377903L) {
                    TimingLogger.log(elapsed2, "ms)", System.out);
                }
            } else {
                long entry3 = System.currentTimeMillis();
                LinearLayout linearLayout = this.imageLayout;
                // Without a strip layout, the multi-image case draws nothing and only records
                // timing.
                if (linearLayout == null) {
                    long elapsed3 = System.currentTimeMillis() - entry3;
                    if (elapsed3 > 1765441377903L) {
                        TimingLogger.log(elapsed3, "ms)", System.out);
                    }
                } else {
                    // Clearing the strip first stops images from an earlier bind piling up when
                    // the binder is reused.
                    linearLayout.removeAllViews();
                    List<String> list2 = adBase.getTags();
                    // At most three thumbnails are shown: five tags give min(5, 3) = 3, and two
                    // tags give 2.
                    int length = Math.min(list2.size(), 3);
                    for (int i = 0; i < length; i++) {
                        String str = list2.get(i);
                        // Empty strings are skipped with no placeholder, so three tags with one
                        // empty yield two images.
                        if (!TextUtils.isEmpty(str)) {
                            ImageView imageView = new ImageView(this.imageLayout.getContext());
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setBackgroundColor(this.imageLayout.getContext().getResources().getColor(R.color.hgbr));
                            // Adding the view first makes the LinearLayout assign it default
                            // LinearLayout.LayoutParams, which the next line reads and casts.
                            // Reading them before addView would give null.
                            linearLayout.addView(imageView);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            // -1 is MATCH_PARENT, so each thumbnail fills the strip's height. The
                            // width is a fixed 104 dp, with margins of 2.5 dp on the left and 2 dp
                            // on the right, converted to pixels.
                            layoutParams.height = -1;
                            layoutParams.width = DisplayUtil2.dp(104.0f);
                            layoutParams.setMargins(DisplayUtil2.dp(2.5f), 0, DisplayUtil2.dp(2.0f), 0);
                            imageView.setLayoutParams(layoutParams);
                            // Hands the image string to the ImageLoader singleton to display in
                            // the new view, using the shared options.
                            ImageLoader.getInstance().display(str, imageView, this.loader);
                        }
                    }
                    // The strip is shown once, after the loop, even if every tag was empty and no
                    // thumbnail was added.
                    DisplayUtil2.show(linearLayout);
                    long elapsed4 = System.currentTimeMillis() - entry3;
                    if (elapsed4 > 1765441377903L) {
                        TimingLogger.log(elapsed4, "ms)", System.out);
                    }
                }
            }
            long elapsed5 = System.currentTimeMillis() - entry;
            if (elapsed5 > 1765441377903L) {
                TimingLogger.log(elapsed5, "ms)", System.out);
            }
        }
    }
}
