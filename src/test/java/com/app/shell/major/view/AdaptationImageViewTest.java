/*
 * Checks that AdaptationImageView takes its height from its laid-out width and a source aspect
 * ratio. The ratio comes first from setWidthAndHeight and then from a bitmap drawable set later.
 * Each case puts the view in a real activity and idles the main looper so the layout pass runs
 * before any height is read.
 */
package com.app.shell.major.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptationImageViewTest {

    /** A view 400 px wide whose source is 100 x 50, laid out in an activity. */
    private static AdaptationImageView laidOutView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AdaptationImageView view = new AdaptationImageView(activity);
        view.setWidthAndHeight(100, 50);
        // The width is fixed at 400 px and the height is WRAP_CONTENT, so the view works out its
        // own height while it is measured.
        root.addView(view, new FrameLayout.LayoutParams(400, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Runs the pending layout pass. Without it getHeight() would still be 0.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void aNewAspectRatioAfterLayoutChangesTheHeight() {
        AdaptationImageView view = laidOutView();
        // A source of 100 x 50 at a width of 400 gives 400 * 50 / 100 = 200.
        assertEquals(200, view.getHeight());

        // The ratio changes after layout. The new height only shows if the view asks for a new
        // layout: 400 * 100 / 100 = 400.
        view.setWidthAndHeight(100, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, view.getHeight());
    }

    @Test
    public void aNewBitmapDrawableSetsTheHeightByItsOwnAspectRatio() {
        AdaptationImageView view = laidOutView();

        // The 100 x 100 bitmap is square, so its own ratio replaces the 100 x 50 set earlier and
        // gives 400 * 100 / 100 = 400.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, view.getHeight());
    }
}
