package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The image-loader copy: an ad picture's address goes through the configured loader and comes back decoded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One-element arrays let the anonymous listener write results the test reads back. They are
     * fields, so both loads in a test share them.
     */
    private final Bitmap[] loaded = new Bitmap[1];
    private final FailReason[] failed = new FailReason[1];

    private void load(String url) throws Exception {
        ImageLoaderView view = new ImageLoaderView(new FrameLayout(RuntimeEnvironment.getApplication()));
        view.imageUrl = url;
        view.loadImage(new ImageLoadListener() {
            @Override
            public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
                loaded[0] = bitmap;
            }

            @Override
            public void onLoadingFailed(String imageUri, View v, FailReason reason) {
                failed[0] = reason;
            }
        });
        // Polls up to 250 times at 20 ms, about five seconds, draining the main looper each round
        // so posted callbacks run. It stops as soon as either slot is filled, and simply returns
        // if neither is.
        for (int i = 0; i < 250 && loaded[0] == null && failed[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void decodesAPictureFileThroughTheConfiguredLoader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoaderSetup.initImageLoader(app);
        // A 40×30 solid red picture saved as lossless PNG, so the decoded bitmap can be checked
        // for its width and an exact pixel colour.
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File png = folder.newFile("ad.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        load("file://" + png.getAbsolutePath());
        assertNull(failed[0]);
        assertNotNull(loaded[0]);
        assertEquals(40, loaded[0].getWidth());
        assertEquals(Color.RED, loaded[0].getPixel(5, 5));

        // Only loaded is cleared before the second load; failed is still null from the first. The
        // loop therefore waits for the missing file's failure.
        loaded[0] = null;
        load("file://" + new File(folder.getRoot(), "missing.png").getAbsolutePath());
        assertNull(loaded[0]);
        assertNotNull(failed[0]);
    }
}
