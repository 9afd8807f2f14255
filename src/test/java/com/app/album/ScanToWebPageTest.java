/*
 * Tests that a decoded QR code reaches a web page subscriber over EventBus, whether it comes from
 * a picture picked in GalleryActivity or from a camera frame given to CustomFullScanActivity. Each
 * test builds its own input: QRCodeWriter encodes the text, picture draws it into a PNG, and frame
 * draws it into a grey Y plane. setUp registers the WebPage subscriber and tearDown removes it, so
 * no test sees another's messages. The failing cases check that nothing is sent, the screen stays
 * open and the hint icon shows.
 */
package com.app.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;

import androidx.camera.core.ImageProxy;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixdevan.fetrb.NotifyWebPageMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemModel;

/** QR scan: a code read from a picked picture or from a camera frame is sent to the web page over EventBus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToWebPageTest {
    /**
     * Gives each test a fresh folder for its picture files, which is deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public static class WebPage {
        /**
         * Keeps every event in arrival order, so tests can check both the count and the text.
         */
        final List<NotifyWebPageMessageEvent> messages = new ArrayList<>();

        @Subscribe
        public void onMessage(NotifyWebPageMessageEvent event) {
            messages.add(event);
        }
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final WebPage page = new WebPage();

    @Before
    public void setUp() {
        unnamed.AppInitializer.init(org.robolectric.RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(AlbumPickTest.FakeMediaStore.class, android.provider.MediaStore.AUTHORITY);
        EventBus.getDefault().register(page);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(page);
    }

    private static BitMatrix qr(String text) throws Exception {
        // Width and height 0 let the writer use the code's own minimum size: one matrix cell per
        // module, plus the default quiet zone.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
    }

    private File picture(BitMatrix code, int size) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (code != null) {
            // Integer scale: for a code 33 cells wide and a size of 264, each cell becomes 8×8
            // pixels; pixels past width × scale stay white.
            int scale = size / code.getWidth();
            for (int y = 0; y < size; y++)
                for (int x = 0; x < size; x++)
                    if (x / scale < code.getWidth() && y / scale < code.getHeight() && code.get(x / scale, y / scale))
                        bitmap.setPixel(x, y, Color.BLACK);
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the black and white cells survive the file round trip exactly;
            // the quality value 100 has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the gallery as the scan screen does (no route extras) and picks the picture. */
    private GalleryActivity pickInGallery(File picture) throws Exception {
        GalleryActivity gallery = AlbumPickTest.openGallery();
        // Replaces the list from the empty MediaStore with one item pointing at the file, so index
        // 0 is this picture.
        gallery.getImageAdapter().setNewData(java.util.Collections.singletonList(new ItemModel(1, picture.getPath())));
        gallery.selectItem(0);
        gallery.binding.actionButton.performClick();
        // Drains the main-thread work queued by the click before the caller makes its checks.
        ShadowLooper.idleMainLooper();
        return gallery;
    }

    @Test
    public void qrPictureFromTheGalleryIsSentToTheWebPage() throws Exception {
        GalleryActivity gallery = pickInGallery(picture(qr("https://example.com/ticket/77"), 264));

        assertEquals(1, page.messages.size());
        assertEquals("https://example.com/ticket/77", page.messages.get(0).message);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void pictureWithoutCodeShowsTheHintForTwoSeconds() throws Exception {
        GalleryActivity gallery = pickInGallery(picture(null, 200));

        assertTrue(page.messages.isEmpty());
        assertFalse(gallery.isFinishing());
        assertEquals(View.VISIBLE, gallery.binding.iconImage.getVisibility());
        // Moving the clock forward 2000 ms runs the delayed task that hides the hint again.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, gallery.binding.iconImage.getVisibility());
    }

    @Test
    public void unreadablePictureShowsTheHint() throws Exception {
        // An empty file cannot be decoded as an image, and it must end on the same hint as a
        // picture with no code.
        GalleryActivity gallery = pickInGallery(folder.newFile());

        assertTrue(page.messages.isEmpty());
        assertFalse(gallery.isFinishing());
        assertEquals(View.VISIBLE, gallery.binding.iconImage.getVisibility());
    }

    /** One grey camera frame (Y plane) showing the code. */
    private static ImageProxy frame(BitMatrix code) {
        // Each code cell becomes 4×4 pixels, so w and h are four times the matrix size.
        int scale = 4, w = code.getWidth() * scale, h = code.getHeight() * scale;
        byte[] y = new byte[w * h];
        // Index i maps to pixel (i % w, i / w) and then to a cell by dividing by scale; set cells
        // get dark luma 16 and the rest bright 235, the usual video black and white levels.
        for (int i = 0; i < y.length; i++) y[i] = (byte) (code.get(i % w / scale, i / w / scale) ? 16 : 235);
        return new ImageProxy() {
            @Override public void close() { }
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
            // A single plane wraps the Y bytes, and no U or V planes are given, so the frame
            // carries luminance only.
            @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[]{() -> ByteBuffer.wrap(y)}; }
        };
    }

    @Test
    public void torchTogglesAndACameraFrameIsSentToTheWebPageAndClosesTheScreen() throws Exception {
        // ARouter's route tables come from the APK's dex, which a JVM test has none of: mark it started.
        for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            // Each of the two classes holds its own static flag, so both must be set; set(null,
            // ...) works because the field is static.
            java.lang.reflect.Field started = router.getDeclaredField("hasInit");
            started.setAccessible(true);
            started.set(null, true);
        }
        CustomFullScanActivity scan = Robolectric.buildActivity(CustomFullScanActivity.class).setup().get();

        // the album permission refused (the permission screen answers 0 on the key, "" here): no gallery, scanning goes on
        unnamed.PermissionRequester.request("", 0);
        ShadowLooper.idleMainLooper();
        // Refusing the permission must leave the scan screen open.
        assertFalse(scan.isFinishing());

        scan.ivFlashlight.performClick();
        assertTrue(scan.ivFlashlight.isSelected());
        assertTrue(scan.findViewById(com.emulatconcre.anecdo.R.id.tvFlashLight).isSelected());

        // The frame goes straight to the scan screen's frame handler, without a camera.
        scan.pendingTasks.onFrame(frame(qr("WIFI:S:home;P:secret;;")));
        ShadowLooper.idleMainLooper();

        // Exactly one message shows that the code from a single frame is sent only once.
        assertEquals(1, page.messages.size());
        assertEquals("WIFI:S:home;P:secret;;", page.messages.get(0).message);
        assertTrue(scan.isFinishing());
    }
}
