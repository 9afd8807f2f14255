/*
 * Installs one AppConfigLoader.PrimaryItem for GuideWidget01 with two image resources and two
 * labels. It then calls buildViews three times, inflating each result into a FrameLayout and
 * reading back the resource id behind the ImageView's drawable. The expected images are first,
 * second, then first again, and getClickTag gives the label of the image just shown, so the widget
 * keeps its place between calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.emulatconcre.anecdo.R;
import com.lordavik.msqkr.widget_guide.GuideWidget01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guide widget shows the images of its config item in turn, with the label of the image shown. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRotationTest {

    /**
     * Robolectric's drawable shadow gives the resource id, because the inflated ImageView only
     * holds a Drawable.
     */
    private static int imageOf(View views) {
        return shadowOf(((ImageView) views.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachUpdateShowsTheNextConfiguredImageAndItsLabel() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfigLoader.PrimaryItem item = new AppConfigLoader.PrimaryItem(GuideWidget01.class);
        item.disposable.add(R.mipmap.ic_launcher);
        item.disposable.add(R.mipmap.zrcg);
        item.label.add("first");
        item.label.add("second");
        // Cleared so that items left by earlier tests can't be picked instead of this one.
        AppConfigLoader.primaryItems.clear();
        AppConfigLoader.primaryItems.add(item);
        GuideWidget01 widget = new GuideWidget01();

        assertEquals(R.mipmap.ic_launcher, imageOf(widget.buildViews(app).apply(app, new FrameLayout(app))));
        assertEquals("first", widget.getClickTag());
        assertEquals(R.mipmap.zrcg, imageOf(widget.buildViews(app).apply(app, new FrameLayout(app))));
        assertEquals("second", widget.getClickTag());
        // The third update starts the sequence over: with two images, the count of 2 wraps back to
        // the first.
        assertEquals(R.mipmap.ic_launcher, imageOf(widget.buildViews(app).apply(app, new FrameLayout(app))));
    }
}
