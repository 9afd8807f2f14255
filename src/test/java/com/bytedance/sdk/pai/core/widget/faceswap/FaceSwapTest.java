/*
 * Runs the face swap widget end to end on Robolectric against the local AI server. openTemplate
 * starts the server, initialises both SDKs, hosts the widget fragment and lays out its list so a
 * row exists. It then clicks the first template and builds FaceSwapActivity from the Intent that
 * click recorded. pickPhoto clicks the choose button and returns a temp file as the pick result.
 * Results appear later on the main thread, so waitFor pumps the looper until a condition holds or
 * about 10 seconds pass.
 */
package com.bytedance.sdk.pai.core.widget.faceswap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg;
import com.bytedance.sdk.pai.model.PAIWidgetFaceSwapParams;
import com.bytedance.sdk.pai.paisdk_core.R;
import com.bytedance.sdk.pai.utils.ImageStore;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import unnamed.PaiNetConfig;

/** Face swap: a template picked in the list and a photo give the swapped image from the local AI server. */
@RunWith(RobolectricTestRunner.class)
public class FaceSwapTest {

    /**
     * Builds an 8 × 8 PNG of a single RGB colour, so the template and the photo can be told apart
     * by colour.
     */
    private static byte[] png(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static ActivityController<FaceSwapActivity> openTemplate(String base64Tpl) {
        LocalServer.start();
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
        PAISdk.init(RuntimeEnvironment.getApplication(), null, null);
        PAISdk.start((PAISdk.PAISdkStartCallback) (ok, error) -> { });
        PAIFaceSwapTplCfg cfg = new PAIFaceSwapTplCfg.Builder().base64Tpl(base64Tpl).popularity("12k").build();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FaceSwapFragment.createWidget(new PAIWidgetFaceSwapParams(Collections.singletonList(cfg))).getFragment())
                .commitNow();
        RecyclerView list = host.findViewById(R.id.rv_image_list);
        // Without an explicit measure and layout the RecyclerView creates no rows, and
        // getChildAt(0) would be null. 480 × 800 gives room for at least the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Checks that the popularity text from the config reached the row before it is clicked.
        assertEquals("12k", ((TextView) list.getChildAt(0).findViewById(R.id.tv_popularity)).getText().toString());
        list.getChildAt(0).findViewById(R.id.item_view).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceSwapActivity.class.getName(), started.getComponent().getClassName());
        // Building from the recorded Intent hands the activity the extras the click set, including
        // the chosen template.
        return Robolectric.buildActivity(FaceSwapActivity.class, started).setup();
    }

    private static void pickPhoto(FaceSwapActivity activity, byte[] photo) throws Exception {
        activity.findViewById(R.id.btn_choose_photo).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = File.createTempFile("face", ".png");
        Files.write(file.toPath(), photo);
        // receiveResult feeds the file Uri into the activity's result handling as a successful
        // pick.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void templateAndPhotoGiveTheSwappedImage() throws Exception {
        // The image store is shared across tests, so the count is taken first. Success means
        // exactly one more saved image.
        int before = ImageStore.INSTANCE.loadBitmaps().size();
        FaceSwapActivity activity = openTemplate(Base64.encodeToString(png(0x00FF00), Base64.DEFAULT)).get();
        pickPhoto(activity, png(0xFF0000));
        waitFor(() -> ImageStore.INSTANCE.loadBitmaps().size() > before);
        assertEquals(before + 1, ImageStore.INSTANCE.loadBitmaps().size());
    }

    @Test
    public void turnedScreenKeepsTheTemplate() throws Exception {
        // recreate rebuilds the activity as a configuration change would. The template must
        // survive it, so the activity does not finish and the template view still has a drawable.
        FaceSwapActivity activity = openTemplate(Base64.encodeToString(png(0x00FF00), Base64.DEFAULT)).recreate().get();
        assertFalse(activity.isFinishing());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_template)).getDrawable());
    }

    @Test
    public void turnedListScreenStillOpens() {
        PAIFaceSwapTplCfg cfg = new PAIFaceSwapTplCfg.Builder().base64Tpl("").popularity("12k").build();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FaceSwapFragment.createWidget(new PAIWidgetFaceSwapParams(Collections.singletonList(cfg))).getFragment())
                .commitNow();
        // After the host is recreated, the restored fragment's list must again have an adapter.
        RecyclerView list = host.recreate().get().findViewById(R.id.rv_image_list);
        assertNotNull(list.getAdapter());
    }

    @Test
    public void photoThatIsNoImageIsReported() throws Exception {
        FaceSwapActivity activity = openTemplate(Base64.encodeToString(png(0x00FF00), Base64.DEFAULT)).get();
        // Bytes that are not an image must fail to decode. The failure has to show both in the
        // status text and in a toast that mentions "decoded".
        pickPhoto(activity, "not an image".getBytes());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.ai_face_swap_failed), ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("decoded"));
    }
}
