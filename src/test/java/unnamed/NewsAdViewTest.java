/*
 * Checks, under Robolectric, that NewsAdView fills its title, description and brand views from a
 * native ad and puts an ImageView into its banner container. A stub ad supplies fixed texts and a
 * single tag naming an image file that does not exist. The image loader is set up, the view is
 * built on a bare FrameLayout, the ad is handed over, and the main looper is drained so any posted
 * view work runs before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** A news-feed ad view: the native ad's texts go in its views and its picture gets an image view in the banner container. */
@RunWith(RobolectricTestRunner.class)
public class NewsAdViewTest {
    /**
     * Stub ad over a plain Object. The asserts show that getPlacementId feeds the title,
     * getButtonText the description and getSourceName the brand.
     */
    static class FeedAd extends AsyncAdBase<Object> {
        FeedAd() {
            super(new Object(), null);
        }
        @Override public String getUnitId() { return "u1"; }
        @Override public String getPlacementId() { return "Fresh news title"; }
        @Override public String getSourceName() { return "Source"; }
        /**
         * The single tag is a file URI that does not exist, so the test only checks that an
         * ImageView is added, not that a picture loads.
         */
        @Override public List<String> getTags() { return Collections.singletonList("file:///nonexistent/ad.png"); }
        @Override public boolean isReady() { return true; }
        @Override public void release() { }
        @Override public View createView() { return null; }
        @Override public String getSubtitle() { return null; }
        @Override public String getButtonText() { return "Read more"; }
        @Override public int getIconResId() { return 0; }
    }

    @Test
    public void showsTheAdsTextsAndItsPicture() {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoaderSetup.initImageLoader(app);
        NewsAdView view = new NewsAdView(app, new FrameLayout(app));

        view.setNativeDate(new FeedAd());
        // Drains the main looper so work the view posts runs before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Fresh news title", view.getTitleView().getText().toString());
        assertEquals("Read more", view.getDescView().getText().toString());
        assertEquals("Source", view.getBrandView().getText().toString());
        assertTrue(view.getBannerContainer().getChildAt(0) instanceof ImageView);
        // The container is tagged with the layout it was filled from, stored under tag_layout_id.
        assertEquals(R.layout.gv1a, view.getBannerContainer().getTag(R.id.tag_layout_id));
    }
}
