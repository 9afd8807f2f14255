package com.app.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitializer;
import unnamed.BitmapListenerHolder;
import unnamed.PermissionRequester;

/** The system album pick for the web page: with the permission granted, the picked picture goes to the listener. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemAlbumPickTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedPictureIsHandedToTheListener() throws Exception {
        List<Bitmap> received = new ArrayList<>();
        SysAlbumSelectActivity picker = openPicker(received);
        ShadowActivity shadow = Shadows.shadowOf(picker);
        ShadowActivity.IntentForResult albumRequest = shadow.getNextStartedActivityForResult();

        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = folder.newFile("picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(albumRequest.intent, Activity.RESULT_OK,
                new android.content.Intent().setData(Uri.fromFile(file)));

        assertEquals(1, received.size());
        assertEquals(40, received.get(0).getWidth());
        assertEquals(Color.RED, received.get(0).getPixel(5, 5));
        assertTrue(picker.isFinishing());
    }

    /**
     * The permission screen answers the album permission on its (hidden) key: 0 = refused closes the picker with no
     * second album request and no picture. The screen opens here with the permission granted: without it, it routes to
     * the permission screen by a hidden (empty) ARouter path, which ARouter refuses.
     */
    @Test
    public void refusedPermissionClosesThePickerWithoutAPicture() {
        List<Bitmap> received = new ArrayList<>();
        SysAlbumSelectActivity picker = openPicker(received);
        ShadowActivity shadow = Shadows.shadowOf(picker);
        shadow.getNextStartedActivityForResult();

        PermissionRequester.request("", 0);
        ShadowLooper.idleMainLooper();

        assertTrue(picker.isFinishing());
        assertNull(shadow.getNextStartedActivityForResult());
        assertTrue(received.isEmpty());
    }

    /** Opens the picker with the album permission granted; the pictures it hands on go to [received]. */
    private static SysAlbumSelectActivity openPicker(List<Bitmap> received) {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        // the permission it checks is a hidden string ("" here): granted
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        BitmapListenerHolder.setListener(received::add);
        return Robolectric.buildActivity(SysAlbumSelectActivity.class).setup().get();
    }
}
